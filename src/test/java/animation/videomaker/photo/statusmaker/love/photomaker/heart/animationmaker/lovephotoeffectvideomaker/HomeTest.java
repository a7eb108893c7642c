/*
 * Tests HomeActivity and ExityActivity: clean-up of temp folders at start, the promoted-app lists,
 * the more-apps link, the exit screen, and the store-version check that runs during onCreate.
 * setUp points HomeActivity.storeUrl at a local HTTP server. The server answers with the page
 * field and logs each request's URI, User-Agent and Referer into requests, so a test sets page,
 * starts Home, then reads requests. The check runs on an AsyncTask forced inline, and its result
 * is posted to the main looper, which startHome idles before a test looks for a dialog.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.ExityActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread may replace it
     * between two Home starts.
     */
    private volatile String page = "<html></html>";
    /**
     * Filled on the server's thread and read by the tests, so adds are synchronized on the list.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void serveStorePage() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back below when building
        // storeUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("User-Agent")
                        + " " + exchange.getRequestHeaders().getFirst("Referer"));
            }
            // page is read when each request arrives, so a test can change it between two Home
            // starts.
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length passed is the byte count of the UTF-8 body, which differs from its
            // character count for non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Home appends its package name and a query to this prefix, as the request logged in
        // newerStoreVersionShowsUpdateDialogWithLaterAndUpdate shows.
        HomeActivity.storeUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/details?id=";
        // The update check runs while onCreate runs; its result comes on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Builds a page of `matches` div.hAyfc > span.htlgb blocks; the block at index 7, the eighth,
     * holds `eighth`, and the others hold "x0", "x1" and so on. Each span also nests a <b>
     * element. The tests expect a dialog only when there are at least eight blocks and the eighth
     * holds a newer version, e.g. 9 blocks with "99.0".
     */
    private static String storePage(int matches, String eighth) {
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < matches; i++) {
            html.append("<div class=\"hAyfc\"><span class=\"htlgb\">").append(i == 7 ? eighth : "x" + i)
                    .append("<b>inner</b></span></div>");
        }
        return html.append("</body></html>").toString();
    }

    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is built, then idled so the update check's posted result has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Robolectric lays out nothing by itself; measuring and laying out at 1080×1920 makes a
     * RecyclerView bind its items, so view holders exist to click.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void homeStartsFromManifestClearsTempFoldersAndListsPromotedApps() {
        Context app = RuntimeEnvironment.getApplication();
        // The app_name folder must exist after start, while both its temp_folder subfolder and its
        // literal "temp" subfolder, filled here beforehand, must be deleted.
        File root = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        File tempFolder = new File(root, app.getString(R.string.temp_folder));
        File temp = new File(root, "temp");
        assertTrue(new File(tempFolder, "old").mkdirs());
        assertTrue(new File(temp, "old").mkdirs());

        // Asking the package manager for the launch intent checks that the manifest's launcher
        // entry is HomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        assertTrue(root.isDirectory());
        assertFalse(tempFolder.exists());
        assertFalse(temp.exists());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivgallery).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivcreation).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtMore).getVisibility());
        assertTrue(home.findViewById(R.id.native_ad_container) != null);
        RecyclerView row = home.findViewById(R.id.rv_applistsplash);
        // The home row lists 56 promoted apps; the exit grid lists the same number.
        assertEquals(56, row.getAdapter().getItemCount());
        assertTrue(row.getLayoutManager() != null);
    }

    @Test
    public void moreAppsOpensDeveloperPageOnlyWithANetwork() {
        HomeActivity home = startHome();
        home.findViewById(R.id.txtMore).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", store.getDataString());

        // With no active network, Home starts nothing and shows a toast instead.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.txtMore).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotedAppOpensItsStorePageFromHomeRowAndExitGrid() {
        HomeActivity home = startHome();
        RecyclerView row = home.findViewById(R.id.rv_applistsplash);
        layOut(row);
        // Clicking position 2 must open exactly the storeUrl of dataall entry 2.
        row.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(home.dataall.get(2).storeUrl, view.getDataString());

        ExityActivity exit = Robolectric.buildActivity(ExityActivity.class).setup().get();
        RecyclerView grid = exit.findViewById(R.id.rvApplist);
        layOut(grid);
        // The exit grid's item at position 4 opens appList entry 4's store page the same way.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(exit.appList.get(4).storeUrl, view.getDataString());
    }

    @Test
    public void newerStoreVersionShowsUpdateDialogWithLaterAndUpdate() {
        // Nine blocks, so an eighth exists, and its "99.0" is newer than the installed version.
        page = storePage(9, "99.0");
        HomeActivity home = startHome();
        String pkg = home.getPackageName();
        // The single logged line joins path with query, User-Agent and Referer with spaces; a
        // missing header would show as "null".
        assertEquals("/details?id=" + pkg + "&hl=it Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6)"
                + " Gecko/20070725 Firefox/2.0.0.6 http://www.google.com", requests.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvlater).performClick();
        assertFalse(dialog.isShowing());
        // "Later" only closes the dialog and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second Home start runs the check again against the same page and shows a fresh dialog.
        home = startHome();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvupdate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // "Update" opens storeUrl followed by the package name.
        assertEquals(HomeActivity.storeUrl + pkg, store.getDataString());
    }

    @Test
    public void sameVersionOrTooFewMatchesShowNoDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The eighth block equals the installed versionName, so there is no dialog. Then only
        // seven blocks, so there is no eighth and again no dialog. Both runs still reach the
        // server, hence two requests.
        page = storePage(8, versionName);
        startHome();
        page = storePage(7, "");
        startHome();
        assertEquals(2, requests.size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensExitScreenWhereNoReturnsAndYesClosesTheApp() {
        HomeActivity home = startHome();
        // Back does not finish Home; it starts the exit screen for a result.
        home.onBackPressed();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ExityActivity.class.getName(), ask.intent.getComponent().getClassName());

        ExityActivity exit = Robolectric.buildActivity(ExityActivity.class, ask.intent).setup().get();
        RecyclerView grid = exit.findViewById(R.id.rvApplist);
        assertEquals(56, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Back on the exit screen is ignored and the screen keeps running.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // The code that "no" leaves is passed back and Home stays open; only the RESULT_OK from
        // "yes" finishes it below.
        shadowOf(home).receiveResult(ask.intent, shadowOf(exit).getResultCode(), null);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ask = shadowOf(home).getNextStartedActivityForResult();
        exit = Robolectric.buildActivity(ExityActivity.class, ask.intent).setup().get();
        exit.findViewById(R.id.yes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        shadowOf(home).receiveResult(ask.intent, shadowOf(exit).getResultCode(), null);
        assertTrue(home.isFinishing());
    }
}
