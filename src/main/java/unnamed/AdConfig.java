/*
 * Reads one JSON object from the stream through JsonUtil.readObject and keeps it whole, leaving
 * its keys for callers to look up.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry of a server response's "ad_configs", kept as the JSON object it was sent as. */
public final class AdConfig {
    public final JSONObject json;

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        json = JsonUtil.readObject(reader);
    }
}
