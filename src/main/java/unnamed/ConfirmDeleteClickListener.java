/*
 * Handles the confirm button of a video's delete dialog: it deletes the file at the video's path,
 * closes the dialog, then leaves the video screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PlayVideo;

import java.io.File;

public class ConfirmDeleteClickListener implements View.OnClickListener {

  public final PlayVideo video;

  public final Dialog dialog;

  public ConfirmDeleteClickListener(PlayVideo video, Dialog dialog) {
    this.video = video;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The boolean result is not checked, so the dialog closes and the screen leaves even when the
    // file was already gone.
    new File(video.videoPath).delete();
    dialog.dismiss();
    video.onBackPressed();
  }
}
