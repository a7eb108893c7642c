/*
 * Parses a server JSON response into its action list, ad configs and common config in one pass
 * over a pull parser. Several kinds of parse error are rethrown as one checked exception, and the
 * reader is closed whether parsing succeeds or not.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class AdServerResponse {
  public final List<ServerAction> actions;
  public final List<AdConfig> adConfigs;
  public final CommonConfig commonInfo;

  public static AdServerResponse parse(Reader reader)
      throws ServerResponseParseException {
    try {
      return new AdServerResponse(new JsonReader(reader));
    } catch (IOException | IllegalStateException | JSONException
        | NumberFormatException | AssertionError e) {
      throw new ServerResponseParseException("unable to parse ServerResponse", e);
    } finally {
      // Closing runs on success and on failure; an error from close is dropped so it cannot
      // replace the parse result or the parse exception.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }
  }

  public AdServerResponse(JsonReader jsonReader)
      throws IOException, JSONException {
    CommonConfig commonInfo = null;
    // Stays the shared empty list when the response has no ad_configs key.
    List<AdConfig> adConfigs = Collections.emptyList();
    ArrayList<ServerAction> actions = new ArrayList<>();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      if ("responses".equals(name)) {
        jsonReader.beginArray();
        // Only the first element of the responses array is read, as an object holding ad_configs
        // and common.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          name = jsonReader.nextName();
          if ("ad_configs".equals(name)) {
            adConfigs = new ArrayList<>();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
              adConfigs.add(new AdConfig(jsonReader));
            }
            jsonReader.endArray();
          } else if (name.equals("common")) {
            commonInfo = new CommonConfig(jsonReader);
          } else {
            jsonReader.skipValue();
          }
        }
        jsonReader.endObject();
      } else if (name.equals("actions")) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          jsonReader.beginObject();
          String actionName = null;
          Map<String, String> info = null;
          while (jsonReader.hasNext()) {
            name = jsonReader.nextName();
            if ("name".equals(name)) {
              actionName = jsonReader.nextString();
            } else if ("info".equals(name)) {
              info = JsonUtil.readStringMap(jsonReader);
            } else {
              jsonReader.skipValue();
            }
          }
          // Actions without a name are dropped; info may still be null for a named action.
          if (actionName != null) {
            actions.add(new ServerAction(actionName, info));
          }
          jsonReader.endObject();
        }
      } else {
        jsonReader.skipValue();
        // skipValue already consumed the whole value, so the endArray below must be bypassed.
        continue;
      }
      // Closes the array opened by either the responses branch or the actions branch.
      jsonReader.endArray();
    }
    this.actions = actions;
    this.adConfigs = adConfigs;
    // A missing common section becomes a config parsed from an empty JSON object, so commonInfo is
    // never null.
    this.commonInfo = (commonInfo == null) ? new CommonConfig(new JsonReader(new StringReader("{}"))) : commonInfo;
  }

}
