// Stand-in for the measurement service's app: its worker, config, logger, preferences and clock,
// all in this process.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class MeasurementApp {
    public static final class Worker {
        /** The work runs on its caller's thread here. */
        public void checkOnWorkerThread() {
        }
    }

    public static final class Config {
        public UploadDependencies metadataSource;
    }

    public static final class Preferences {
        public final AtomicLong firstOpenTime = new AtomicLong();
    }

    public final Config config = new Config();
    public final ClockSource clock;
    private final Worker worker = new Worker();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Preferences preferences = new Preferences();

    public MeasurementApp(ClockSource clock) {
        this.clock = clock;
    }

    public Worker worker() {
        return worker;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }
}
