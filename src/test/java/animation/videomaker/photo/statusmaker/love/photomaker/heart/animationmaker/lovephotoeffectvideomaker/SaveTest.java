/*
 * End-to-end tests of saving a video. setUp draws a 480×360 four-colour PNG, crops it through
 * CropActivity and opens PreviewActivity as a user would, then waits for the animation. A save
 * goes from the options dialog's OK through rendering of the preview, reporting progress to the
 * seek bar, and ends by starting PlayVideo with the saved file. The results are checked with the
 * ffprobe and ffmpeg found on the host's PATH. ViewVideoEncoder and FfmpegAsyncTask are also
 * driven directly, to check their callback order and counts.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.FfmpegAsyncTask;
import unnamed.FfmpegCallback;
import unnamed.Paths;
import unnamed.VideoEncoder;
import unnamed.ViewVideoEncoder;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    /**
     * Colours in the order top-left, top-right, bottom-left, bottom-right, indexed as row × 2 +
     * column.
     */
    private static final int[] QUADRANTS = {0xff0000, 0x00ff00, 0x0000ff, 0xffff00};
    private PreviewActivity preview;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Paths is static, so a song left by an earlier test is cleared; the no-song test relies
        // on this.
        Paths.songPath = null;
        // A crop of a photo, as the user makes it; it leaves the first song behind.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        // Four coloured quadrants: red, green / blue, yellow.
        BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 360; y++) {
            for (int x = 0; x < 480; x++) {
                // y < 180 picks row index 0, otherwise 2, and x < 240 adds nothing, otherwise 1;
                // e.g. (300, 200) gives 2 + 1 = 3, yellow.
                image.setRGB(x, y, QUADRANTS[(y < 180 ? 0 : 2) + (x < 240 ? 0 : 1)]);
            }
        }
        ImageIO.write(image, "png", photo);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent().putExtra("path", photo.getPath())).setup().get();
        idle();
        crop.findViewById(R.id.btnOk).performClick();
        idle();
        preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Waits up to about five seconds for Lottie's background parse to deliver a composition.
        for (int i = 0; i < 500 && preview.animView.getComposition() == null; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the selector from the song button and picks item 1. Idling lets the copy finish, and
     * the result is then handed back so the preview sets Paths.songPath.
     */
    private void pickSong() {
        preview.songButton.performClick();
        ShadowActivity.IntentForResult open = shadowOf(preview).getNextStartedActivityForResult();
        SongSelectActivity songs = Robolectric.buildActivity(SongSelectActivity.class, open.intent).setup().get();
        shadowOf((ListView) songs.findViewById(R.id.listView)).performItemClick(1);
        idle();
        shadowOf(preview).receiveResult(open.intent, shadowOf(songs).getResultCode(), shadowOf(songs).getResultIntent());
    }

    private Dialog openOptions() {
        preview.doneButton.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the host's ffprobe with errors only, printing values in CSV without section names
     * (p=0); the caller supplies which entries to show. It returns the trimmed output and fails
     * unless the exit code is 0.
     */
    private static String probe(File video, String... entries) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-of", "csv=p=0"));
        command.addAll(Arrays.asList(entries));
        command.add(video.getPath());
        Process p = new ProcessBuilder(command).start();
        String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next().trim();
        assertEquals(0, p.waitFor());
        return out;
    }

    @Test
    public void saveRendersTheAnimationWithTheSongAndOpensThePlayer() throws Exception {
        pickSong();
        final List<Integer> progress = new ArrayList<>();
        preview.progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                progress.add(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The first export, before the app's folder is on storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), preview.getString(R.string.app_name)).delete());
        Dialog dialog = openOptions();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // The progress layout is shown as soon as the save starts.
        assertEquals(View.VISIBLE, preview.rlProgress.getVisibility());

        idle();
        // More than ten updates, one of them exactly 50, each strictly greater than the one
        // before.
        assertTrue(progress.toString(), progress.size() > 10 && progress.contains(50));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i) > progress.get(i - 1));
        }
        assertEquals(100, preview.progressSeek.getProgress());
        assertEquals("100%", preview.progressText.getText().toString());

        File[] saved = new File(Environment.getExternalStorageDirectory(),
                preview.getString(R.string.app_name) + "/Video").listFiles();
        assertEquals(1, saved.length);
        // The name is "myvideo_" then three two-, two- and four-digit numbers, then three
        // two-digit numbers, joined by "-" and "_", ending in ".mp4".
        assertTrue(saved[0].getName(), saved[0].getName().matches("myvideo_\\d\\d-\\d\\d-\\d{4}_\\d\\d-\\d\\d-\\d\\d\\.mp4"));
        // 60 frames: 2 seconds of the animation at 30 a second; then the song's audio.
        String streams = probe(saved[0], "-show_entries", "stream=codec_type,nb_frames");
        // One video stream of 60 frames, two seconds at 30 a second, then one audio stream.
        assertTrue(streams, streams.matches("video,60\\s+audio,\\d+"));

        // The first frame shows the photo where it lies: each quadrant's colour at its middle.
        File frame = new File(preview.getCacheDir(), "frame.png");
        // Extracts the first video frame as a PNG with the host's ffmpeg.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", saved[0].getPath(), "-frames:v", "1", frame.getPath()).start();
        assertEquals(0, p.waitFor());
        BufferedImage pixels = ImageIO.read(frame);
        // Maps the drawable's bounds through the view's image matrix and then offsets them by the
        // view's position, giving the photo's rectangle in layout coordinates.
        RectF photoRect = new RectF(preview.editButton.getDrawable().getBounds());
        preview.editButton.getImageMatrix().mapRect(photoRect);
        photoRect.offset(preview.editButton.getLeft(), preview.editButton.getTop());
        for (int q = 0; q < 4; q++) {
            // q % 2 picks the column and q < 2 the row, matching QUADRANTS' order; sampling at 25%
            // and 75% keeps away from the borders between colours.
            int x = (int) (photoRect.left + photoRect.width() * (q % 2 == 0 ? 0.25f : 0.75f));
            int y = (int) (photoRect.top + photoRect.height() * (q < 2 ? 0.25f : 0.75f));
            int rgb = pixels.getRGB(x, y);
            // Shifts 0, 8 and 16 compare the blue, green and red channels, each allowed to differ
            // by less than 64, which leaves room for lossy encoding.
            for (int shift = 0; shift <= 16; shift += 8) {
                int channel = rgb >> shift & 0xff;
                int expected = QUADRANTS[q] >> shift & 0xff;
                assertTrue(q + " at " + x + "," + y + ": " + Integer.toHexString(rgb), Math.abs(channel - expected) < 64);
            }
        }

        // PlayVideo is found only after the looper's clock is advanced by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent player = shadowOf(preview).getNextStartedActivity();
        assertEquals(PlayVideo.class.getName(), player.getComponent().getClassName());
        assertEquals(saved[0].getPath(), Robolectric.buildActivity(PlayVideo.class, player).create().get().videoPath);
    }

    @Test
    public void withoutASongSaveAsksForOneAndTheOtherButtonsClose() {
        Dialog dialog = openOptions();
        dialog.findViewById(R.id.ok).performClick();
        // With no song chosen, OK shows a toast, closes the dialog and never shows the progress
        // layout.
        assertEquals("First select song", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, preview.rlProgress.getVisibility());

        // "ten" and "cancel" each just close the dialog, and neither starts a save.
        for (int button : new int[] {R.id.ten, R.id.cancel}) {
            dialog = openOptions();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(View.GONE, preview.rlProgress.getVisibility());
    }

    @Test
    public void encoderReportsEachFrameAndFinishesWithTheFrames() throws Exception {
        final List<Float> progress = new ArrayList<>();
        final List<File> finished = new ArrayList<>();
        // Builds an encoder directly on the preview's saveLayout and animView, bypassing the
        // dialog.
        ViewVideoEncoder encoder = new ViewVideoEncoder(preview, preview.saveLayout, preview.animView);
        encoder.listener = new VideoEncoder.Listener() {
            @Override
            public void onProgress(float percent) {
                // Every progress report must come before the finish call.
                assertTrue(finished.isEmpty());
                progress.add(percent);
            }

            @Override
            public void onFinished(File file) {
                finished.add(file);
            }
        };
        File out = new File(preview.getCacheDir(), "frames.mp4");
        encoder.encodeTo(out);
        idle();
        assertEquals(60, progress.size());
        // Sixty steps of 100/60 each: the first is about 1.667, the 30th (index 29) is exactly 50
        // and the last is 100.
        assertEquals(100f / 60, progress.get(0), 0.001f);
        assertEquals(50f, progress.get(29), 0f);
        assertEquals(100f, progress.get(59), 0f);
        assertEquals(1, finished.size());
        assertEquals(out, finished.get(0));
        // Halving and doubling rounds each side down to an even number, e.g. 1081 gives 1080,
        // which is the size the file must have.
        String size = preview.saveLayout.getWidth() / 2 * 2 + "," + preview.saveLayout.getHeight() / 2 * 2;
        assertEquals(size + ",60", probe(out, "-count_frames", "-show_entries", "stream=width,height,nb_read_frames"));

        // Released before the encoder gave its format, so before the muxer started.
        encoder.prepare(new File(preview.getCacheDir(), "none.mp4"));
        encoder.release();
        // The muxer is null after release when it was never started.
        assertNull(encoder.muxer);
    }

    @Test
    public void ffmpegFailuresReportTheOutput() throws Exception {
        final List<String> calls = new ArrayList<>();
        FfmpegCallback callback = new FfmpegCallback() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onProgress(String message) {
                calls.add("line");
            }

            @Override
            public void onSuccess(String message) {
                calls.add("success");
            }

            @Override
            public void onFailure(String message) {
                calls.add("failure: " + message);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
        String ffmpeg = new File(preview.getFilesDir(), "ffmpeg").getPath();
        // The command, then null, a 10000 ms timeout and the callback; the input file does not
        // exist, so ffmpeg exits with an error.
        new FfmpegAsyncTask(new String[] {ffmpeg, "-i", "missing.mp4", "out.mp4"}, null, 10000, callback).execute();
        idle();
        String all = calls.toString();
        assertEquals(all, "start", calls.get(0));
        assertEquals(all, "line", calls.get(1));
        // The failure message carries ffmpeg's output, including its "No such file" line for the
        // input, and it comes just before finish.
        assertTrue(all, calls.get(calls.size() - 2).startsWith("failure: ") && all.contains("missing.mp4: No such file"));
        assertEquals("finish", calls.get(calls.size() - 1));
        assertFalse(all, all.contains("success"));

        // A run past its timeout is stopped and fails.
        calls.clear();
        long start = System.currentTimeMillis();
        // -re reads the endless sine source at real speed, so only the 300 ms timeout ends the
        // run; taking under five seconds shows it was stopped.
        new FfmpegAsyncTask(new String[] {ffmpeg, "-re", "-f", "lavfi", "-i", "sine", "-f", "null", "-"}, null, 300, callback).execute();
        idle();
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertTrue(calls.toString(), calls.get(calls.size() - 2).matches("(?s)failure: .*timed out after 300 ms"));

        // A binary that is not there fails without a line.
        calls.clear();
        // A program that cannot be started gives exactly start, failure and finish, with no output
        // line.
        new FfmpegAsyncTask(new String[] {ffmpeg + "-missing"}, null, 300, callback).execute();
        idle();
        assertEquals(3, calls.size());
        assertTrue(calls.get(1), calls.get(1).startsWith("failure: Cannot run program"));
    }
}
