// Stand-in for the device's video encoder under Robolectric (registered through
// src/test/resources/robolectric.properties, beside AviMuxerShadow). Robolectric's MediaCodec gives
// no input surface; this one hands out a surface over a bitmap, and every frame posted on it comes
// out of the codec as one JPEG.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.ByteArrayOutputStream;

@Implements(MediaCodec.class)
public class FrameEncoderShadow extends ShadowMediaCodec {

  @RealObject
  MediaCodec codec;

  @Implementation
  protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
    // Buffers big enough for one JPEG frame; the codec passes each one through unchanged.
    addEncoder(name, new CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
    super.__constructor__(name, nameIsType, encoder);
  }

  @Implementation
  protected Surface createInputSurface() {
    MediaFormat format = codec.getInputFormat();
    return new FrameSurface(codec, format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
  }

  @Implementation
  protected void signalEndOfInputStream() {
    // A real encoder fed by an input surface throws IllegalStateException from dequeueInputBuffer;
    // this one instead queues an empty buffer flagged end-of-stream.
    codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
  }

  static class FrameSurface extends Surface {
    final MediaCodec codec;
    final Bitmap bitmap;
    long frames;

    FrameSurface(MediaCodec codec, int width, int height) {
      this.codec = codec;
      this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
      return new Canvas(bitmap);
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
      ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
      int index = codec.dequeueInputBuffer(-1);
      codec.getInputBuffer(index).put(jpeg.toByteArray());
      codec.queueInputBuffer(index, 0, jpeg.size(), frames++ * 1000000 / 30, 0);
    }

    @Override
    public void release() {
      // Only the bitmap is recycled; Surface.release, which frees the native surface, is not
      // called.
      bitmap.recycle();
    }
  }
}
