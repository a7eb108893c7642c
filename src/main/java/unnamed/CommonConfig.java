/*
 * Reads the section as one JSON object through JsonUtil.readObject and keeps it unparsed, so its
 * keys are looked up later by whoever needs them.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** A server response's "common" section, kept as the JSON object it was sent as. */
public final class CommonConfig {
    public final JSONObject json;

    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        json = JsonUtil.readObject(reader);
    }
}
