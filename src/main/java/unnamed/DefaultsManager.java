/*
 * Loads every key and value of the preferences file named after a package into values. Each load
 * replaces the map that an earlier load put there.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Default values kept for one package, in the preferences file named after it.
 */
public class DefaultsManager {
    /**
     * Null until the first load.
     */
    public Map<String, ?> values;

    /** The flag is passed as false and read by nothing. */
    public void load(Context context, String packageName, boolean flag) {
        values = context.getSharedPreferences(packageName, Context.MODE_PRIVATE).getAll();
    }
}
