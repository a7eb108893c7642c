// Stand-in for the measurement service's logger: error messages go to the log and are kept.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeasurementLogger {
    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(String message, Object... args) {
            messages.add(message);
            Log.e("Measurement", message + " " + Arrays.toString(args));
        }
    }

    public final Channel error = new Channel();
}
