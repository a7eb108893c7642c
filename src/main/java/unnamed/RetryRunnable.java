/*
 * Task that calls notifyState(1) on the owning RetryController's handler.
 */
package unnamed;

public final class RetryRunnable implements Runnable {

    public final RetryController owner;

    @Override
    public final void run() {
        this.owner.handler.notifyState(1);
    }
    public RetryRunnable(RetryController owner){
        this.owner=owner;
    }
}
