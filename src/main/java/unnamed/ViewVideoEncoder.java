/*
 * Extends VideoEncoder to turn the save layout into video frames. encodeTo sizes the encoder from
 * the layout, prepares the output file, then steps the animation one frame per main-looper
 * message. Each step sets the progress, captures and draws the layout, drains the encoder and
 * reports progress. After the last frame it drains once more with true, releases the encoder and
 * reports the file.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.IOException;

/**
 * Records the save layout into an MP4 at 30 frames a second across one run of the animation. Each
 * frame is a main-thread message, so the views are drawn where they live and the progress shows
 * between frames.
 */
public class ViewVideoEncoder extends VideoEncoder {

  public final Context context;

  public final LottieAnimationView animView;

  public final Handler handler = new Handler(Looper.getMainLooper());

  public ViewVideoEncoder(Context context, ConstraintLayout saveLayout, LottieAnimationView animView) {
    this.context = context;
    this.layout = saveLayout;
    this.animView = animView;
  }

  public void encodeTo(final File file) {
    // Read at call time, so a layout that has not been measured yet gives 0 by 0; both values are
    // set before prepare runs.
    WIDTH = layout.getWidth();
    HEIGHT = layout.getHeight();
    try {
      // A failure to prepare is rethrown unchecked, so no frame is ever posted.
      prepare(file);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    // E.g. a 2000 ms animation gives round(2000 * 30 / 1000f) = 60 frames; the duration is
    // multiplied by 30 before the float division.
    final int frames = Math.round(animView.getDuration() * 30 / 1000f);
    handler.post(new Runnable() {
      // The frame counter lives in the runnable itself, which is reposted for every frame.
      int frame;

      @Override
      public void run() {
        if (frame < frames) {
          // Progress runs 0, 1/frames, and so on up to (frames-1)/frames, so a progress of exactly
          // 1 is never drawn.
          animView.setProgress((float) frame / frames);
          drawFrame(captureView(layout));
          // Drains after every frame; only the final call passes true, just before release.
          drainEncoder(false);
          frame++;
          listener.onProgress(percentOf(frame, frames));
          // Posting again instead of looping gives the main thread back after each frame.
          handler.post(this);
        } else {
          // With zero frames this branch runs on the first call, so an empty video is still
          // finished and reported.
          drainEncoder(true);
          release();
          // listener comes from VideoEncoder and must be set before encodeTo, because both
          // branches call it.
          listener.onFinished(file);
        }
      }
    });
  }
}
