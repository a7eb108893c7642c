/*
 * Task that releases a Surface on behalf of a VideoSurfaceHost.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaser implements Runnable {

    public final VideoSurfaceHost owner;
    public final Surface surface;

    @Override
    public final void run() {
        VideoSurfaceHost host = this.owner;
        // If the host has no event listener, run throws a NullPointerException and the surface is
        // not released.
        if (host.eventListener == null) {
            throw null;
        }
        this.surface.release();
    }
    public SurfaceReleaser(VideoSurfaceHost owner,Surface surface){
        this.owner=owner;
        this.surface=surface;
    }
}
