/*
 * Click handler that dismisses the given dialog on any click; it holds the preview activity
 * alongside the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PreviewActivity;

public class TenClickListener implements View.OnClickListener {

  public final PreviewActivity activity;

  public final Dialog dialog;

  public TenClickListener(PreviewActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
