/*
 * Checks that the app launches the way a launcher would start it. The application object must be
 * MyApplication, the launcher intent must resolve to HomeActivity, and that activity must reach
 * RESUMED when built from the resolved name. The test then writes the visible view tree out as
 * text, prints it, and expects ivgallery to appear in it.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.MyApplication;

/** Starts the app as its host does, from the manifest, and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestOnHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match, so the manifest must declare a launcher activity or get(0)
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The launcher intent is given the resolved component, as a real launch would carry.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type,
                launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup();
        Activity home = controller.get();
        // The cast relies on the class name assertion above.
        assertEquals(Lifecycle.State.RESUMED, ((HomeActivity) home).getLifecycle().getCurrentState());
        StringBuilder screen = new StringBuilder("Home screen:\n");
        print(home.findViewById(android.R.id.content), "  ", screen);
        System.out.println(screen);
        // ivgallery is matched as a resource entry name, which print adds only for views that have
        // an id.
        assertTrue(screen.toString().contains("ivgallery"));
    }

    private static void print(View view, String indent, StringBuilder out) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Prints only the entry name, e.g. ivgallery, without the package or type.
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A RecyclerView is summed up by its adapter's item count, because its children are
            // only the rows currently laid out.
            out.append(" (").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items)");
        }
        out.append('\n');
        // RecyclerView children are not walked, so the printout does not depend on which rows are
        // bound.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent grows by two spaces per level.
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
