// Stand-in for the measurement service's timed log source: its logger writes to the log.
package unnamed;

public class TimedLogSource {
    public static class Logger {
        public void record(String tag, long timestamp) {
            Paths.logInfo(tag + " at " + timestamp);
        }

        public void recordSource(String source) {
            Paths.logInfo(source);
        }
    }

    public final Logger logger = new Logger();
}
