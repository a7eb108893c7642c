/*
 * Drives the gallery-to-crop-to-preview flow under Robolectric. Home's gallery button starts a
 * picker for a result, and the picked path is fed back so Home starts CropActivity. CropActivity's
 * OK keeps the crop in the static CropActivity.croppedBitmap and copies a bundled song into the
 * app's song folder. setUp makes AsyncTasks run inline and media report a fixed length, so after
 * each click a test only has to idle the main looper to see the result. Later steps rely on state
 * that earlier ones leave in static fields such as Paths.songPath and Paths.basePath.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.Paths;
import unnamed.PickedImage;

@RunWith(RobolectricTestRunner.class)
public class CropSongTest {

    @Before
    public void setUp() {
        // Runs every AsyncTask body on the calling thread, so work started by a click has already
        // finished when idle() delivers its onPostExecute on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As on a device: a file that is no image decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Every MediaPlayer source reports a 2000 ms duration and no preparation delay, so the
        // activities' players can prepare and play without decoding real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Writes a black w×h PNG under the shadow external storage root and returns it. mkdirs on the
     * parent lets a name such as "DCIM/x.png" create its folder, and ImageIO writes it on the JVM
     * rather than through Android's bitmap code.
     */
    private static File image(String name, int w, int h) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * Reads a whole asset into memory in 4096-byte chunks, so a copied song can be compared byte
     * for byte with the bundled one.
     */
    private static byte[] asset(Activity a, String name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = a.getAssets().open(name)) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }

    /**
     * Runs every task already posted to the main looper; the paused looper runs nothing posted by
     * clicks or AsyncTask results until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts CropActivity through its lifecycle with the "path" extra the gallery flow passes,
     * then idles so that an image load posted during setup has finished.
     */
    private static CropActivity crop(String path) {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        idle();
        return crop;
    }

    /**
     * The file a crop or a song pick writes: the song_folder_name folder under Paths.basePath,
     * always named mysong.mp3.
     */
    private static File song(Activity a) {
        return new File(Paths.basePath + a.getString(R.string.song_folder_name) + "/mysong.mp3");
    }

    @Test
    public void galleryListsTheImagesAndOpensCropOnThePickedOne() throws Exception {
        // Two images in different folders show that the picker lists both; the second one is the
        // one picked.
        File first = image("DCIM/first.png", 400, 300);
        File second = image("Pictures/second.png", 30, 20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivgallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Home asks the picker under request code 100; the crop is later started under 222.
        assertEquals(100, pick.requestCode);

        // The picker is built from the very intent Home started, so it sees whatever extras Home
        // put on it.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Items are found by the absolute path text they show; the lookup gives -1 when no item
        // has it, hence the >= 0 checks.
        int index = shadowOf(list).findIndexOfItemContainingText(second.getAbsolutePath());
        assertTrue(index >= 0 && shadowOf(list).findIndexOfItemContainingText(first.getAbsolutePath()) >= 0);
        shadowOf(list).performItemClick(index);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Handing the picker's result intent back to Home is what makes Home start CropActivity
        // for the picked path.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(222, next.requestCode);
        assertEquals(second.getAbsolutePath(), next.intent.getStringExtra("path"));
    }

    @Test
    public void cropModesRotateAndOkKeepTheCropAndTheFirstSong() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivgallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        ArrayList<PickedImage> picked = new ArrayList<>();
        // The picker is skipped here: the result intent is built by hand with the
        // "ImagePickerImages" parcelable list that Home reads.
        picked.add(new PickedImage(image("DCIM/photo.png", 400, 300).getAbsolutePath()));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", picked));
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, open).setup().get();
        idle();
        // Before any mode is chosen, the crop frame covers the whole 400×300 image.
        Bitmap whole = crop.cropImageView.getCroppedBitmap();
        assertEquals(400, whole.getWidth());
        assertEquals(300, whole.getHeight());
        crop.findViewById(R.id.square).performClick();
        // Square mode takes the largest 1:1 frame, which the 300 px height limits to 300×300.
        Bitmap square = crop.cropImageView.getCroppedBitmap();
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        crop.findViewById(R.id.landscape).performClick();
        // Landscape is 16:9: the full 400 px width gives a height of 400×9/16 = 225.
        Bitmap wide = crop.cropImageView.getCroppedBitmap();
        assertEquals(400, wide.getWidth());
        assertEquals(225, wide.getHeight());
        // Rotating first turns the image to 300×400, so the portrait frame is taken from the
        // turned image.
        crop.findViewById(R.id.rotate).performClick();
        crop.findViewById(R.id.portrait).performClick();

        crop.findViewById(R.id.btnOk).performClick();
        idle();
        // Rotated to 300x400, the largest 9:16 frame is 225x400.
        assertEquals(225, CropActivity.croppedBitmap.getWidth());
        assertEquals(400, CropActivity.croppedBitmap.getHeight());
        // OK copies the first entry of assetSongs from the "song" asset folder; the byte
        // comparison shows the file is an exact copy.
        assertArrayEquals(asset(crop, "song/" + crop.assetSongs.get(0)), Files.readAllBytes(song(crop).toPath()));
        // The song's folder lies inside a folder whose name ends in "myvideo".
        assertTrue(song(crop).getParentFile().getParentFile().getName().endsWith("myvideo"));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        // Returning the crop result makes Home start the preview. Another activity is started
        // after it, so the loop drains every started intent and only checks that the preview is
        // among them.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The interstitial shown over the preview is started after it.
        String started = "";
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            started += i.getComponent().getClassName() + " ";
        }
        assertTrue(started, started.contains(PreviewActivity.class.getName()));
    }

    @Test
    public void aPathThatIsNotAnImageShowsCropFail() throws Exception {
        // A file whose bytes are text; with invalid image data disallowed, decoding it yields
        // null.
        File text = new File(Environment.getExternalStorageDirectory(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes("UTF-8"));
        }
        crop(text.getAbsolutePath());
        // The toast CropActivity shows when the path cannot be loaded as an image.
        assertEquals("crop fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void songListPickBecomesThePreviewSongAndBackChangesNothing() throws Exception {
        // Cropping and pressing OK leaves the bitmap and first song that PreviewActivity opens
        // with; the preview is built with no intent.
        CropActivity crop = crop(image("DCIM/photo.png", 40, 30).getAbsolutePath());
        crop.findViewById(R.id.btnOk).performClick();
        idle();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.song).performClick();
        ShadowActivity.IntentForResult open = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(SongSelectActivity.class.getName(), open.intent.getComponent().getClassName());

        // Recorded before the selector opens, to show that cancelling leaves Paths.songPath
        // unchanged.
        String songBefore = Paths.songPath;
        SongSelectActivity back = Robolectric.buildActivity(SongSelectActivity.class, open.intent).setup().get();
        back.findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        shadowOf(preview).receiveResult(open.intent, Activity.RESULT_CANCELED, shadowOf(back).getResultIntent());
        assertEquals(songBefore, Paths.songPath);
        // After back, the song file still holds the first song's bytes.
        assertArrayEquals(asset(back, "song/" + back.songNames.get(0)), Files.readAllBytes(song(back).toPath()));

        SongSelectActivity list = Robolectric.buildActivity(SongSelectActivity.class, open.intent).setup().get();
        ListView songs = list.findViewById(R.id.listView);
        // The selector lists five songs, and the item at index 2 carries the given title.
        assertEquals(5, songs.getAdapter().getCount());
        assertEquals(2, shadowOf(songs).findIndexOfItemContainingText("Intezaar"));
        // Idling lets the copy of the chosen song finish before the file is compared.
        shadowOf(songs).performItemClick(2);
        idle();
        assertArrayEquals(asset(list, "song/" + list.songNames.get(2)), Files.readAllBytes(song(list).toPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // An OK result points Paths.songPath at the copied file and sets the preview's player
        // playing.
        shadowOf(preview).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(song(list).getPath(), Paths.songPath);
        assertTrue(preview.mediaPlayer.isPlaying());
    }
}
