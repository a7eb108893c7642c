/*
 * Robolectric tests for the saved videos screen and the player. setUp creates the app's Video
 * folder on external storage and runs AsyncTask work inline. Each test writes zero-filled files of
 * chosen sizes there, opens CreationActivity or PlayVideo, and checks the list, the empty state,
 * play, pause, seek, sharing through a content URI, and deletion with its confirm dialog. Only
 * files of at least 11264 bytes are expected in the list.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.SeekBar;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private File dir;

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so background work started by the activities
        // finishes during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The folder the tests expect CreationActivity to read: the app_name string plus /Video
        // under external storage.
        dir = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/Video");
        // mkdirs also creates the app_name folder when it is missing.
        dir.mkdirs();
    }

    /**
     * Writes only zero bytes, so the file size is all that matters.
     */
    private File video(String name, int bytes) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private static CreationActivity openCreations() {
        CreationActivity a = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Advances the main looper clock by one second, running messages that setup queued with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    private static PlayVideo openPlayer(Intent intent) {
        // setup runs create, start and resume with the given intent.
        return Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
    }

    private static PlayVideo openPlayer(File f) {
        // Opens the player directly on a file, with fromEdit set to false.
        return openPlayer(new Intent(RuntimeEnvironment.getApplication(), PlayVideo.class)
                .putExtra("fromEdit", false).putExtra("path", f.getAbsolutePath()));
    }

    @Test
    public void creationsListBigVideosAndATapPlaysOne() throws Exception {
        video("myvideo_1.mp4", 12 * 1024);
        video("myvideo_2.mp4", 20 * 1024);
        video("myvideo_3.mp4", 11263); // 10 KB after integer division: skipped
        List<String> expected = new ArrayList<>();
        // The expected list keeps files of 11264 bytes or more, which is 11 KB after integer
        // division by 1024, in listFiles order.
        for (File f : dir.listFiles()) {
            if (f.length() >= 11264) expected.add(f.getAbsolutePath());
        }
        // The screen is expected to list the files in reverse listFiles order.
        Collections.reverse(expected);

        CreationActivity a = openCreations();
        // videoPaths is static, so its contents carry over between activity instances in the same
        // process.
        assertEquals(expected, CreationActivity.videoPaths);
        assertEquals(2, a.videoGrid.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.videoGrid.getVisibility());
        assertEquals(View.GONE, a.noImageText.getVisibility());

        // The second row, which must match expected.get(1) below.
        View row = a.videoGrid.getChildAt(1);
        row.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        while (!started.getComponent().getClassName().equals(PlayVideo.class.getName())) {
            started = shadowOf(a).getNextStartedActivity(); // the interstitial's screen comes first
        }
        // The list screen finishes itself when it opens the player.
        assertTrue(a.isFinishing());
        PlayVideo p = openPlayer(started);
        // The player must load the tapped file's path as its video URI.
        assertEquals(expected.get(1), shadowOf(p.videoView).getVideoURIString());
    }

    @Test
    public void creationsWithoutVideosShowTheNoVideoText() throws Exception {
        // 5 KB is below the 11 KB limit, so the list is empty.
        video("myvideo_small.mp4", 5 * 1024);
        CreationActivity a = openCreations();
        assertEquals(View.VISIBLE, a.noImageText.getVisibility());
        assertEquals(View.GONE, a.videoGrid.getVisibility());
    }

    @Test
    public void playerPlaysPausesSeeksAndShares() throws Exception {
        File f = video("myvideo_1.mp4", 12 * 1024);
        PlayVideo p = openPlayer(f);

        // The first click starts playback, swaps in the pause drawable and hides the centre icon;
        // the second click undoes all three.
        p.playButton.performClick();
        assertTrue(p.videoView.isPlaying());
        assertEquals(R.drawable.playerpause, shadowOf(p.playButton.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, p.playPauseIcon.getVisibility());
        p.playButton.performClick();
        assertFalse(p.videoView.isPlaying());
        assertEquals(R.drawable.playerplay, shadowOf(p.playButton.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, p.playPauseIcon.getVisibility());

        // A progress of 4000 must seek to position 4000, so the progress is used as the position
        // directly.
        p.seekBar.setMax(10000);
        p.seekBar.setProgress(4000);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(p.seekBar).getOnSeekBarChangeListener();
        // Start and stop tracking are both called, as in a real drag; stopping must seek and
        // resume playback.
        seek.onStartTrackingTouch(p.seekBar);
        seek.onStopTrackingTouch(p.seekBar);
        assertEquals(4000, p.videoView.getCurrentPosition());
        assertTrue(p.videoView.isPlaying());

        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.example.share";
        share.activityInfo.name = "Share";
        shadowOf(p.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("video/*"), share);
        p.shareButton.performClick();
        Intent sent = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // A content URI whose authority is the package name plus .provider.
        assertEquals(p.getPackageName() + ".provider", uri.getAuthority());
        // Queries the URI to prove the provider maps it back to this file's name and size.
        try (Cursor c = p.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("myvideo_1.mp4", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(12 * 1024, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void deleteCancelKeepsTheVideoAndOkRemovesItAndLeaves() throws Exception {
        File f = video("myvideo_1.mp4", 12 * 1024);
        PlayVideo p = openPlayer(f);

        p.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog without deleting the file or leaving the screen.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(f.exists());
        assertFalse(p.isFinishing());

        p.deleteButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // OK must delete the file, finish the player and open HomeActivity.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(f.exists());
        assertTrue(p.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }
}
