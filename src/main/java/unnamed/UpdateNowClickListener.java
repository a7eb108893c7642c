/*
 * Builds a view intent from HomeActivity.storeUrl followed by the package name, starts it from the
 * clicked view's context, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

/** Opens this app's store page and closes the update dialog. */
public class UpdateNowClickListener implements View.OnClickListener {

  public final HomeActivity.UpdateCheckTask task;

  public final Dialog dialog;

  public UpdateNowClickListener(HomeActivity.UpdateCheckTask task, Dialog dialog) {
    this.task = task;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Uses the view's context, so no activity reference is needed to start the intent.
    Context context = view.getContext();
    // The two strings are simply joined, so storeUrl must end where a package name can follow,
    // e.g. with id=.
    context.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse(HomeActivity.storeUrl + context.getPackageName())));
    dialog.dismiss();
  }
}
