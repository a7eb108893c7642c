// Stand-in for the ad SDK's message handler (a message's name-value pairs).
package unnamed;

import java.util.Map;

public interface MessageHandler<T> {
    void handle(T owner, Map<String, String> params);
}
