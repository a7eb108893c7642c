// Host set-up for Robolectric's NATIVE graphics (named in
// src/test/resources/META-INF/services/org.robolectric.pluginapi.NativeRuntimeLoader, beside
// robolectric.properties). The graphics natives look up their java.nio buffer classes the first time
// a native call is handed a buffer; when that call comes from a loader thread (Glide's, Universal
// Image Loader's), the lookup can fail and the native runtime aborts the process. This loader makes
// that first call on the thread that loads the natives, before the app starts.
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import javax.annotation.Priority;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

@Priority(1)
public class MainThreadNativeRuntimeLoader extends DefaultNativeRuntimeLoader {

  @Override
  public synchronized void ensureLoaded() {
    boolean first = !loaded.get();
    super.ensureLoaded();
    if (first) {
      // The default loader only loads; here the first load also copies a 1×1 bitmap's 4 bytes.
      Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }
  }
}
