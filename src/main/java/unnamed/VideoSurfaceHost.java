/*
 * A plain holder whose single public field starts out null.
 */
package unnamed;

/**
 * Owns a video surface; SurfaceReleaser needs its event listener set.
 */
public class VideoSurfaceHost {
    public Object eventListener;
}
