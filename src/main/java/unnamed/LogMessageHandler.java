/*
 * Handler that logs the value stored under the map's "string" key.
 */
package unnamed;

import java.util.Map;

public final class LogMessageHandler
implements MessageHandler
<Object> {
	@Override
	public final void handle(Object object, Map<String, String> map) {
		// A missing key yields the text "null" rather than an exception.
		String message = String.valueOf(map.get("string"));
		Paths.logInfo("Received log message: " + message);
	}
}
