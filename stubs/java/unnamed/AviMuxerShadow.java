// Stand-in for the device's MediaMuxer under Robolectric (registered through
// src/test/resources/robolectric.properties, beside FrameEncoderShadow): it keeps the encoded frames
// of the one video track and on stop writes them into the output file as an MJPEG AVI at the
// track's frame rate, a file that ffmpeg reads whatever its name.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

@Implements(MediaMuxer.class)
public class AviMuxerShadow {

  String path;
  MediaFormat format;
  final List<byte[]> frames = new ArrayList<>();

  /**
   * outputFormat is ignored; MediaMuxer would write the container it names, such as MPEG-4.
   */
  @Implementation
  protected void __constructor__(String path, int outputFormat) {
    this.path = path;
  }

  /**
   * Each call replaces the one format and returns 0; MediaMuxer gives every added track its own
   * index.
   */
  @Implementation
  protected int addTrack(MediaFormat format) {
    this.format = format;
    return 0;
  }

  @Implementation
  protected void start() {
  }

  /**
   * trackIndex and presentation times are ignored; frames are timed by the frame rate alone.
   */
  @Implementation
  protected void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) {
    byte[] frame = new byte[info.size];
    data.get(frame);
    frames.add(frame);
  }

  @Implementation
  protected void stop() throws IOException {
    int width = format.getInteger(MediaFormat.KEY_WIDTH);
    int height = format.getInteger(MediaFormat.KEY_HEIGHT);
    int rate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
    ByteArrayOutputStream movi = new ByteArrayOutputStream();
    for (byte[] frame : frames) {
      movi.write(le("00dc", frame.length + (frame.length & 1)).array());
      movi.write(frame);
      movi.write(new byte[frame.length & 1]);
    }
    // RIFF/AVI: the main header, one MJPEG video stream header with its format, then the frames.
    ByteBuffer head = le("RIFF", 4 + 200 + 12 + movi.size(), "AVI ", "LIST", 192, "hdrl",
        "avih", 56, 1000000 / rate, 0, 0, 0, frames.size(), 0, 1, 1 << 20, width, height, 0, 0, 0, 0,
        "LIST", 116, "strl", "strh", 56, "vids", "MJPG", 0, 0, 0, 1, rate, 0, frames.size(), 1 << 20, -1, 0,
        0, height << 16 | width,
        "strf", 40, 40, width, height, 24 << 16 | 1, "MJPG", width * height * 3, 0, 0, 0, 0,
        "LIST", 4 + movi.size(), "movi");
    try (FileOutputStream out = new FileOutputStream(path)) {
      out.write(head.array());
      movi.writeTo(out);
    }
  }

  @Implementation
  protected void release() {
  }

  /** Four-character codes and little-endian ints, in order. */
  static ByteBuffer le(Object... values) {
    ByteBuffer buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
    for (Object value : values) {
      if (value instanceof String) {
        buffer.put(((String) value).getBytes());
      } else {
        buffer.putInt((Integer) value);
      }
    }
    return buffer;
  }
}
