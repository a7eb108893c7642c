/*
 * Callback contract that decides whether an activity is tracked and receives that activity's pause
 * and resume events.
 */
package unnamed;

import android.app.Activity;

public interface ActivityTracker {

	boolean shouldTrack(Activity activity);

	void onActivityPaused(Activity activity);

	void onActivityResumed(Activity activity);
}
