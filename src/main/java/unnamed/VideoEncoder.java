/*
 * Activity base that draws views into bitmaps and encodes them into an MP4 file with an H.264
 * encoder that takes its input from a surface. prepare must run first. It rounds the static size
 * down to even numbers, configures and starts the encoder, and creates the muxer. Frames are then
 * drawn onto the encoder's input surface with drawFrame, and drainEncoder moves encoded output
 * into the muxer. The muxer starts once the encoder reports its output format. release frees the
 * encoder, surface and muxer in that order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoEncoder extends BaseActivity {

  public Listener listener;

  public ConstraintLayout layout;

  /**
   * Static, so shared by all instances. prepare lowers it by one when it is odd.
   */
  public static int WIDTH = 1920;

  public static int HEIGHT = 1080;

  public MediaCodec.BufferInfo bufferInfo;

  public MediaCodec encoder;

  public MediaMuxer muxer;

  /**
   * Stays -1 until the encoder reports its output format and the muxer adds a track.
   */
  public int trackIndex;

  public boolean muxerStarted;

  public Surface inputSurface;

  /**
   * Timestamp for the next written sample, in microseconds. It is advanced by the drain loop
   * rather than taken from frame timing.
   */
  public long presentationTimeUs;

  public Bitmap captureView(View v) {
    // The bitmap takes the layout's size, not v's, so v is drawn onto a canvas of the layout's
    // dimensions.
    Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    v.draw(c);
    System.runFinalization();
    Runtime.getRuntime().gc();
    System.gc();
    return b;
  }

  public float percentOf(int currentStep, int totalSteps) {
    if (totalSteps == 0) {
      return 0.0f;
    }
    // Example: step 3 of 12 gives 25.0. A zero total returns 0 rather than dividing by zero.
    return currentStep * 100f / totalSteps;
  }

  public void drawFrame(Bitmap bitmap) {
    // A null dirty rect locks the whole surface. Unlocking in finally posts the frame and frees
    // the surface for the next lock, even if drawing throws.
    Canvas canvas = inputSurface.lockCanvas(null);
    try {
      canvas.drawBitmap(bitmap, 0, 0, null);

    } finally {
      inputSurface.unlockCanvasAndPost(canvas);
    }
  }

  public void prepare(File outPutFile) throws IOException {

    bufferInfo = new MediaCodec.BufferInfo();

    // Odd sizes are rounded down by one; for example, 1081 becomes 1080.
    WIDTH = WIDTH % 2 == 0 ? WIDTH : (WIDTH - 1);
    HEIGHT = HEIGHT % 2 == 0 ? HEIGHT : (HEIGHT - 1);

    MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);

    // The surface colour format means frames arrive through the input surface rather than byte
    // buffers.
    mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    // 2,000,000 bits per second at 30 frames per second, with a key frame interval of 30 seconds.
    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
    mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
    mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 30);

    encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
    encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    // MediaCodec requires createInputSurface to be called after configure and before start.
    inputSurface = encoder.createInputSurface();
    encoder.start();

    muxer = new MediaMuxer(outPutFile.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    // The muxer is not started here. It can only start after a track is added, which needs the
    // encoder's output format.
    trackIndex = -1;
    muxerStarted = false;
  }

  /**
   * Moves all available encoded output into the muxer. Without endOfStream it returns as soon as
   * no output is ready. With endOfStream it first signals end of input, then keeps polling until
   * the end-of-stream buffer comes out.
   */
  public void drainEncoder(boolean endOfStream) {
    Log.d("view_for_video", "drainEncoder(" + endOfStream + ")");

    if (endOfStream) {
      Log.d("view_for_video", "sending EOS to encoder");
      encoder.signalEndOfInputStream();
    }

    while (true) {
      // Re-read each time the inner loop breaks on INFO_OUTPUT_BUFFERS_CHANGED, so indexes refer
      // to the current array.
      ByteBuffer[] outputBuffers = encoder.getOutputBuffers();
      while (true) {
        // Waits up to 10,000 µs (10 ms) for an output buffer.
        int index = encoder.dequeueOutputBuffer(bufferInfo, 10000);
        if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
          if (!endOfStream) {
            return;
          } else {
            Log.d("view_for_video", "no output available, spinning to await EOS");
          }
        } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
          // fetch the output buffers again
          break;
        } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
          // The muxer takes one format for the track, so a second format change is treated as an
          // error.
          if (muxerStarted) {
            throw new RuntimeException("format changed twice");
          }
          MediaFormat newFormat = encoder.getOutputFormat();
          Log.d("view_for_video", "encoder output format changed: " + newFormat);

          trackIndex = muxer.addTrack(newFormat);
          muxer.start();
          muxerStarted = true;
        } else if (index < 0) {
          // Other negative codes are logged, and polling continues.
          Log.w("view_for_video", "unexpected result from encoder.dequeueOutputBuffer: " + index);

        } else {

          ByteBuffer encodedData = outputBuffers[index];
          if (encodedData == null) {
            throw new RuntimeException("encoderOutputBuffer " + index +
                " was null");
          }

          // Codec config data already travels in the format given to addTrack. It is dropped by
          // zeroing its size.
          if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            Log.d("view_for_video", "ignoring BUFFER_FLAG_CODEC_CONFIG");
            bufferInfo.size = 0;
          }

          if (bufferInfo.size != 0) {
            if (!muxerStarted) {
              throw new RuntimeException("muxer hasn't started");
            }

            ((Buffer) encodedData).position(bufferInfo.offset);
            ((Buffer) encodedData).limit(bufferInfo.offset + bufferInfo.size);
            // Replaces the encoder's timestamp with one that steps 33,333 µs per sample, about 30
            // fps. For example, the third written sample gets 66,666.
            bufferInfo.presentationTimeUs = presentationTimeUs;
            presentationTimeUs = presentationTimeUs + 33333;

            muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
            Log.d("view_for_video", "sent " + bufferInfo.size + " bytes to muxer");
          }

          // Each dequeued buffer is returned to the encoder, including ones that were not written.
          encoder.releaseOutputBuffer(index, false);

          // The end-of-stream buffer ends the drain after it has been written and released.
          if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            return;
          }
        }
      }
    }

  }

  /**
   * Each resource is set to null after it is freed, so a second call does nothing. The muxer is
   * stopped only if it was started.
   */
  public void release() {
    if (encoder != null) {
      encoder.stop();
      encoder.release();
      encoder = null;
    }

    if (inputSurface != null) {
      inputSurface.release();
      inputSurface = null;
    }

    if (muxer != null) {
      if (muxerStarted) {
        muxer.stop();
      }
      muxer.release();
      muxer = null;
    }
  }

  /**
   * Progress and completion callbacks for an encoding run.
   */
  public interface Listener {

    void onProgress(float progress);

    void onFinished(File file);

  }
}
