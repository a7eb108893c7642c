// Stand-in for the measurement service's retry controller: the handler told of each state.
package unnamed;

public class RetryController {
    public interface Handler {
        void notifyState(int state);
    }

    public final Handler handler;

    public RetryController(Handler handler) {
        this.handler = handler;
    }
}
