/*
 * As a Runnable, it can be posted to a handler or a thread. run starts PlayVideo from the held
 * activity, with a fromEdit extra set to true and no other data in the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PlayVideo;

/**
 * Opens the player on the saved video at path. Coming from the editor, the player reads that path
 * from the preferences where the export stored it.
 */
public class OpenVideoListener implements Runnable {

  public final Activity activity;

  public final String path;

  public OpenVideoListener(Activity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public void run() {
    Intent intent = new Intent(activity, PlayVideo.class);
    intent.putExtra("fromEdit", true);
    activity.startActivity(intent);
  }
}
