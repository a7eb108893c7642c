/*
 * Click listener that closes its dialog; the stored video reference is held but not used by the
 * click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PlayVideo;

public class DismissOnClickListener implements View.OnClickListener {

  public final PlayVideo video;

  public final Dialog dialog;

  public DismissOnClickListener(PlayVideo video, Dialog dialog) {
    this.video = video;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
