/*
 * Sets up an UploadController on its worker thread. It builds the store, scheduler, session
 * tracker, network monitor and event processor in that order. The first four are attached to the
 * controller only after their initialize call returns. It then marks the controller initialized,
 * readies storage, stores a first open time if none is set, and schedules an upload.
 */
package unnamed;

public final class UploadInitTask implements Runnable {
    public final UploadDependencies callback;
    public final UploadController owner;

    public UploadInitTask(final UploadController owner, final UploadDependencies callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final UploadController owner = this.owner;
        // Checks that this runs on the worker thread before any controller state is touched.
        owner.app.worker().checkOnWorkerThread();
        final UploadStore store = new UploadStore(owner);
        store.initialize();
        owner.store = store;
        // Set after the store exists and before the scheduler is built, so later components see
        // the controller's metadata source.
        owner.app.config.metadataSource = owner.metadataSource;
        final UploadScheduler scheduler = new UploadScheduler(owner);
        scheduler.initialize();
        owner.scheduler = scheduler;
        final UploadSessionTracker tracker = new UploadSessionTracker(owner);
        tracker.initialize();
        owner.sessionTracker = tracker;
        final UploadNetworkMonitor monitor = new UploadNetworkMonitor(owner);
        monitor.initialize();
        owner.networkMonitor = monitor;
        owner.eventProcessor = new UploadEventProcessor(owner);
        // A mismatch between the two counters is only logged, and startup goes on.
        if (owner.initializedComponents != owner.expectedComponents) {
            owner.app.logger().error.log("Not all upload components initialized", owner.initializedComponents, owner.expectedComponents);
        }
        owner.initialized = true;
        owner.app.worker().checkOnWorkerThread();
        owner.storage().ensureReady();
        // A stored 0 means no first open time yet, so only the first run writes the current clock
        // time.
        if (owner.app.preferences().firstOpenTime.get() == 0L) {
            owner.app.preferences().firstOpenTime.set(owner.app.clock.currentTimeMillis());
        }
        // Runs last, once every component and the storage are ready.
        owner.scheduleUpload();
    }
}
