/*
 * Task that records a tag with its timestamp on the owner's logger, then records the owner's
 * string form.
 */
package unnamed;

public final class LogEntryRunnable implements Runnable {

    public final TimedLogSource owner;
    public final String tag;

    public final long timestamp;

    @Override
    public final void run() {
        // The timestamp is the one given at construction, not the time at which run executes.
        this.owner.logger.record(tag,timestamp);
        TimedLogSource source = this.owner;
        source.logger.recordSource(source.toString());
    }
    public LogEntryRunnable(TimedLogSource owner,String tag,long timestamp){
        this.owner = owner;
        this.tag = tag;
        this.timestamp = timestamp;
    }
}
