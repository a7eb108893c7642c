/*
 * Walks an Android JsonReader by hand to build either a flat string map or an org.json tree.
 * readObject and readValue call each other recursively, so the nesting depth follows the input.
 * Each method expects the reader to stand at the start of the value it reads, and leaves the
 * reader just past that value.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads JSON values from a JsonReader. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** Reads an object whose values are all strings. */
    public static Map<String, String> readStringMap(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // nextString also accepts a number token and returns its text, but a boolean, null or
            // nested value throws. If a name repeats, put keeps the last value.
            map.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return map;
    }

    public static JSONObject readObject(JsonReader reader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            // JSONObject.put replaces an earlier value under the same name, so a duplicate name
            // keeps its last value.
            object.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return object;
    }

    /** Numbers are kept as their text; JSONObject's getters convert them. */
    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readValue(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                // JSONObject.NULL stands in for JSON null because put with a plain null would
                // remove the key instead.
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }
}
