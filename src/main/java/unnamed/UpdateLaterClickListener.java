/*
 * Click handler that only dismisses the dialog it is given, leaving the update check task it holds
 * alone.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

public class UpdateLaterClickListener implements View.OnClickListener {

  public final HomeActivity.UpdateCheckTask task;

  public final Dialog dialog;

  public UpdateLaterClickListener(HomeActivity.UpdateCheckTask task, Dialog dialog) {
    this.task = task;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
