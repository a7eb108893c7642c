/*
 * Handles a click from the preview dialog. With a song chosen, it reloads two banner ads, makes
 * sure playback and animation are running, shows a progress overlay and encodes the save layout to
 * a temporary MP4, exporting it once encoding finishes. Without a song it shows a toast. In both
 * cases it sets the shared progress value to 20 and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PreviewActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import com.google.android.gms.ads.AdView;

import java.io.File;

public class PreviewClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, Dialog dialog) {
        this.activity=previewActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view)
    {
        if (Paths.songPath != null) {
            ((AdView) activity.findViewById(R.id.adView1)).loadAd(new AdRequestSpec.Builder().build());
            ((AdView) activity.findViewById(R.id.adView2)).loadAd(new AdRequestSpec.Builder().build());

            // Playback and animation are started only if the player is paused, and the play button
            // is hidden while they run.
            if (!activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.start();
                activity.animView.playAnimation();
                activity.playPauseButton.setVisibility(View.GONE);
            }
            activity.rlProgress.setVisibility(View.VISIBLE);
            ImageLoader.with(activity).asGif().load(Integer.valueOf(R.drawable.loading_gif1)).into(activity.middleImage);
            // A clickable overlay consumes taps, so views beneath it cannot be pressed during
            // encoding.
            activity.rlProgress.setClickable(true);
            final ViewVideoEncoder videoEncoder = new ViewVideoEncoder(activity.context, activity.saveLayout, activity.animView);
            videoEncoder.listener = new VideoEncoder.Listener() {
                @Override
                public void onProgress(float v) {
                    Log.i("sjvideo", "onProgressChange: " + v);
                    // The cast truncates, so a progress of 42.7 is shown as 42%.
                    int val = (int) v;
                    activity.progressSeek.setProgress(val);
                    activity.progressText.setText(val + "%");
                }

                @Override
                public void onFinished(File file) {
                    // The file goes to exportVideo only when songPath is not the empty string.
                    if (!Paths.songPath.equals("")) {
                        activity.exportVideo(file);
                    }
                }

            };
            File folderPath = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name) + "/temp");
            if (!folderPath.exists()) {
                folderPath.mkdirs();
            }
            // Every run writes to the same myvideo.mp4 path inside the temp folder.
            videoEncoder.encodeTo(new File(folderPath.getAbsolutePath() + "/myvideo.mp4"));
        } else {
            Toast.makeText(activity.getApplicationContext(), "First select song", Toast.LENGTH_SHORT).show();
        }
        Paths.progressValue = 20;
        dialog.dismiss();
    }
}
