/*
 * An immutable pair of an action name and its info map; the map is stored without a copy.
 */
package unnamed;

import java.util.Map;

/** A named action of a server response, with its string info (null when none was sent). */
public final class ServerAction {
    public final String name;
    public final Map<String, String> info;

    public ServerAction(String name, Map<String, String> info) {
        this.name = name;
        this.info = info;
    }
}
