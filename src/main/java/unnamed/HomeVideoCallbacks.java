/*
 * Subclasses AdVideoController.VideoCallbacks without overriding any callback, so every video
 * event gets the base class's handling; the activity reference is only stored.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

/**
 * The native ad video's callbacks on home: home does nothing on video events.
 */
public class HomeVideoCallbacks extends AdVideoController.VideoCallbacks {
    public final HomeActivity activity;

    public HomeVideoCallbacks(HomeActivity activity) {
        this.activity = activity;
    }
}
