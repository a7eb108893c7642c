/*
 * Tests PreviewActivity on its own. setUp recreates what a crop leaves behind: the static
 * CropActivity.croppedBitmap, plus the first asset song copied to mysong.mp3 under a private
 * "myvideo" directory set as Paths.basePath. It then starts the activity and waits for its Lottie
 * animation. Lottie parses off the main thread and delivers through the main looper, so the
 * helpers alternate idling and sleeping until a new composition or drawable shows up. Tests click
 * the activity's buttons and check the player, the animation, the panels, the visualizer colour
 * and the installed ffmpeg binary.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.Paths;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private PreviewActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every player source reports 2000 ms with no preparation delay, so the preview's song can
        // start playing at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // What a crop leaves behind: the cropped photo and the first song under the app's folder.
        Context app = RuntimeEnvironment.getApplication();
        // Any bitmap serves; a later test checks that the photo view shows this very instance.
        CropActivity.croppedBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // The trailing "/" is needed because file paths are built by appending to basePath.
        Paths.basePath = app.getDir("myvideo", Context.MODE_PRIVATE).getAbsolutePath() + "/";
        File song = new File(Paths.basePath + app.getString(R.string.song_folder_name) + "/mysong.mp3");
        song.getParentFile().mkdirs();
        // Copies whichever file comes first in the asset listing of "song", replacing any copy
        // left by an earlier test.
        try (InputStream in = app.getAssets().open("song/" + app.getAssets().list("song")[0])) {
            Files.copy(in, song.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Passing null makes any loaded composition count, so setUp returns only once an animation
        // is shown.
        awaitComposition(null);
    }

    /** Lottie parses off the main thread: waits for a composition other than the given one. */
    private LottieComposition awaitComposition(LottieComposition old) throws InterruptedException {
        // 500 tries of 10 ms give up after about five seconds plus idle time, then fail the test.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LottieComposition c = activity.animView.getComposition();
            // Comparing by identity with `old` lets a caller wait for a replacement after
            // switching animations, not just for any composition.
            if (c != null && c != old) {
                return c;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no animation loaded");
    }

    /** True when the animation's image asset decodes from the folder the view looks it up in. */
    private boolean findsImage(String id) throws Exception {
        // The asset's file name is joined to the view's image-assets folder, so this passes only
        // when that folder matches the file names in the animation's JSON.
        LottieImageAsset image = activity.animView.getComposition().getImages().get(id);
        try (InputStream in = activity.getAssets().open(activity.animView.getImageAssetsFolder() + image.getFileName())) {
            return BitmapFactory.decodeStream(in) != null;
        }
    }

    /**
     * The particle button opens the thumbnail panel; measuring and laying it out at 1080×200 is
     * what creates its child views.
     */
    private RecyclerView openThumbnails() {
        activity.particleButton.performClick();
        RecyclerView recycler = activity.recyclerView;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 200);
        return recycler;
    }

    @Test
    public void opensWithPhotoSongAndAnimation() throws Exception {
        assertSame(CropActivity.croppedBitmap, ((BitmapDrawable) activity.editButton.getDrawable()).getBitmap());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        // Robolectric caps an endless repeat at one: after 5 s the animation has played on from its
        // first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.animView.getFrame() > 0);
        // image_0 is an image of the first animation.
        assertTrue(findsImage("image_0"));
        // The play/pause overlay stays hidden while playback runs.
        assertEquals(View.GONE, activity.playPauseButton.getVisibility());
    }

    @Test
    public void tappingThePhotoPausesAndResumesBoth() {
        // One tap on the photo pauses both the song and the animation and shows the overlay; a
        // second tap undoes all three.
        activity.editButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(activity.animView.isAnimating());
        assertEquals(View.VISIBLE, activity.playPauseButton.getVisibility());

        activity.editButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.animView.isAnimating());
        assertEquals(View.GONE, activity.playPauseButton.getVisibility());
    }

    @Test
    public void particleAndVisualizerPanelsShowOneAtATime() throws Exception {
        // The visualizer panel is opened first, so opening the particle panel must close it.
        activity.visualizerButton.performClick();
        RecyclerView recycler = openThumbnails();
        assertEquals(View.VISIBLE, activity.rlParticle.getVisibility());
        assertEquals(View.GONE, activity.rlVisualizer.getVisibility());
        // Two thumbnails are laid out. The second one's drawable arrives asynchronously, so the
        // loop sleeps and idles for up to about five seconds.
        assertEquals(2, recycler.getChildCount());
        ImageView thumb = (ImageView) recycler.getChildAt(1);
        for (int i = 0; i < 500 && thumb.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumb.getDrawable());

        activity.visualizerButton.performClick();
        assertEquals(View.VISIBLE, activity.rlVisualizer.getVisibility());
        assertEquals(View.GONE, activity.rlParticle.getVisibility());
        // Its own button closes an open panel.
        activity.visualizerButton.performClick();
        assertEquals(View.GONE, activity.rlVisualizer.getVisibility());
    }

    @Test
    public void secondThumbnailPlaysItsOwnAnimation() throws Exception {
        // Index 0 counts starts and index 1 counts repeats of whatever composition the view plays.
        final int[] startsAndRepeats = new int[2];
        activity.animView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                startsAndRepeats[0]++;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                startsAndRepeats[1]++;
            }
        });
        LottieComposition first = activity.animView.getComposition();
        // Child 1 is the second thumbnail; clicking it loads another composition, which
        // awaitComposition waits for.
        openThumbnails().getChildAt(1).performClick();
        awaitComposition(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // image_1 belongs to the second animation, so the view now looks up the new animation's
        // images.
        assertTrue(findsImage("image_1"));
        // It started and looped (Robolectric stops an endless repeat after one).
        assertEquals(1, startsAndRepeats[0]);
        assertEquals(1, startsAndRepeats[1]);
    }

    @Test
    public void toggleHidesAndShowsTheVisualizer() {
        activity.visualizerButton.performClick();
        activity.visualizerToggle.performClick();
        assertEquals(View.GONE, activity.visualizerView.getVisibility());
        activity.visualizerToggle.performClick();
        assertEquals(View.VISIBLE, activity.visualizerView.getVisibility());
    }

    /**
     * Opens the colour dialog, lays out its list so items exist, clicks the item at `position` and
     * then the given button, and returns the dialog so the caller can check it closed.
     */
    private Dialog pickColour(int position, int button) {
        activity.colorButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.color_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(position).performClick();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void chosenColourPaintsTheVisualizerAndCancelKeepsIt() {
        // The visualizer starts with a single renderer painted in this default colour.
        assertEquals(Color.parseColor("#f44336"), activity.visualizerView.renderers.get(0).paint.getColor());
        Dialog dialog = pickColour(2, R.id.positive);
        assertFalse(dialog.isShowing());
        // Confirming a colour repaints the one renderer instead of adding another.
        assertEquals(1, activity.visualizerView.renderers.size());
        assertEquals(Color.parseColor("#6a3ab2"), activity.visualizerView.renderers.get(0).paint.getColor());

        dialog = pickColour(4, R.id.negative);
        assertFalse(dialog.isShowing());
        // "negative" after picking item 4 keeps both visualizerColor and the paint at the colour
        // last confirmed.
        assertEquals(Color.parseColor("#6a3ab2"), activity.visualizerColor);
        assertEquals(Color.parseColor("#6a3ab2"), activity.visualizerView.renderers.get(0).paint.getColor());
    }

    @Test
    public void installsExecutableFfmpegThatRunsDebiansFfmpeg() throws Exception {
        File ffmpeg = new File(activity.getFilesDir(), "ffmpeg");
        assertTrue(ffmpeg.canExecute());
        // Installation records 17 under "ffmpeg_version" in the "ffmpeg_prefs" preferences; the
        // default 0 would mean nothing was recorded.
        assertEquals(17, activity.getSharedPreferences("ffmpeg_prefs", 0).getInt("ffmpeg_version", 0));
        // Build.CPU_ABI is armeabi-v7a here, so the arm binary is the one installed.
        try (InputStream in = activity.getAssets().open("arm/ffmpeg")) {
            assertArrayEquals(readAll(in), Files.readAllBytes(ffmpeg.toPath()));
        }
        // Runs the installed file as a host process with stderr merged into stdout; the "\\A"
        // delimiter makes the Scanner return the whole output as one token.
        Process p = new ProcessBuilder(ffmpeg.getPath(), "-version").redirectErrorStream(true).start();
        String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        assertEquals(0, p.waitFor());
        assertTrue(out, out.startsWith("ffmpeg version"));
    }

    /**
     * Reads a stream to its end in 4096-byte chunks so the asset can be compared with the
     * installed file.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
