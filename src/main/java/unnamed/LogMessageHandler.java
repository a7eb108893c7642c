package unnamed;

import java.util.Map;

public final class LogMessageHandler
implements MessageHandler
<Object> {
	@Override
	public final void handle(Object object, Map<String, String> map) {
		// A missing "string" key logs as the text "null" via String.valueOf(Object).
		String message = String.valueOf((String)map.get("string"));
		Paths.logInfo(message.length() != 0 ? "Received log message: ".concat(message) : new String("Received log message: "));
	}
}
