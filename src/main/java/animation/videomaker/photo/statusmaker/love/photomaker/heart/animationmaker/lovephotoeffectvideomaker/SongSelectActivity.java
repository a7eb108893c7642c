/*
 * Lets the user pick one of five bundled songs and copies its asset into the app's private storage
 * as mysong.mp3, then finishes with a result. onCreate lists the "song" asset folder and creates
 * the private "myvideo" directory with a song subfolder. It stores that directory's path in
 * folderPath and Paths.basePath and fills the list from the fixed titles. A tap records the
 * position and runs CopySongTask, which copies "song/<name>" off the main thread through
 * copyAssetFolder and copyAssetFile. The task then finishes with RESULT_OK, or RESULT_CANCELED
 * when copyFailed was set.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import unnamed.Paths;
import unnamed.SongListAdapter;

public class SongSelectActivity extends Activity {

    public TextView titleText;
    public ImageView backButton;
    public Context context;
    public SongListAdapter songAdapter;
    public ListView listView;
    /**
     * Ends with a separator and is set in onCreate before any copy can start.
     */
    public String folderPath = "";
    public List<String> songNames;

    /**
     * Only these titles are shown, but the asset copied is songNames at the same position, so the
     * titles must follow the asset listing's order and have no more entries than it.
     */
    public final String[] songTitles = {"Aashiq", "Chod Diya", "Intezaar", "Pal", "Sab Tum Ho"};
    public int selectedIndex = 0;
    /** Set when the chosen song could not be copied; the caller then keeps its song. */
    public boolean copyFailed;

    /**
     * Names ending in ".jpg" are copied with the extension cut off, e.g. "a.jpg" -> folderPath +
     * "a". Every other file goes to the same mysong.mp3, replacing the previous copy. Errors are
     * logged and set copyFailed.
     */
    public final void copyAssetFile(String toFileName) {
        AssetManager assetManager = this.getAssets();
        InputStream in = null;
        FileOutputStream out = null;
        try {
            Log.i("tag", "copyFile() " + toFileName);
            in = assetManager.open(toFileName);
            String newFileName;
            if (toFileName.endsWith(".jpg")) {
                newFileName = folderPath + toFileName.substring(0, toFileName.length() - 4);
            } else {
                newFileName = folderPath + getString(R.string.song_folder_name) + "/mysong.mp3";
            }
            // FileOutputStream truncates an existing mysong.mp3, and an exception part-way through
            // leaves the partial file in place.
            out = new FileOutputStream(newFileName);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
            copyFailed = true;
            Log.e("tag", "Exception in copyFile() of " + null);
            Log.e("tag", "Exception in copyFile() " + e.toString());
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                Log.e("tag", "Exception in copyFile() " + e.toString());
            }
        }

    }

    /**
     * AssetManager.list returns an empty array for a file, so a path with no entries is copied as
     * a file, while a folder is walked entry by entry. An IOException from listing sets
     * copyFailed.
     */
    public void copyAssetFolder(String fromAssetPath) {
        AssetManager assetManager = this.getAssets();
        String[] files = null;
        try {
            Log.i("tag", "copyFileOrDir() " + fromAssetPath);
            files = assetManager.list(fromAssetPath);
            if (files.length == 0) {
                copyAssetFile(fromAssetPath);
            } else {
                String path = folderPath + getString(R.string.song_folder_name) + "/mysong.mp3";
                Log.i("tag", "path=" + path);
                File dir = new File(path);
                if (!dir.exists() && !fromAssetPath.startsWith("images") && !fromAssetPath.startsWith("sounds") && !fromAssetPath.startsWith("webkit")) {
                    if (!dir.mkdirs())
                        Log.i("tag", "could not create dir " + path);
                }
                for (int i = 0; i < files.length; i++) {
                    String p = "";
                    if (!fromAssetPath.equals(""))
                        p += fromAssetPath + "/";

                    // Entries under paths starting with images, sounds or webkit are not visited;
                    // otherwise each entry is copied as prefix plus name, e.g. "song/x" with entry
                    // "a.mp3" gives "song/x/a.mp3".
                    if (!fromAssetPath.startsWith("images") && !fromAssetPath.startsWith("sounds") && !fromAssetPath.startsWith("webkit"))
                        copyAssetFolder(p + files[i]);
                }
            }
        } catch (IOException e) {
            copyFailed = true;
            Log.e("tag", "I/O Exception", e);
        }
    }

    /**
     * The default back behaviour; because no result was set, the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_select);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        titleText = (TextView) findViewById(R.id.title);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_file)));

        backButton = (ImageView) findViewById(R.id.back);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080, getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0, 0, 0);
        backButton.setLayoutParams(backParams);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AssetManager assetManager = getAssets();
        String[] allFiles = null;
        try {
            allFiles = assetManager.list("song");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // all files
        songNames = Arrays.asList(allFiles);

        // getDir returns the private "myvideo" directory, creating it if needed; its path with a
        // trailing slash is written to both Paths.basePath and folderPath.
        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        File directory = contextWrapper.getDir("myvideo", Context.MODE_PRIVATE);

        if (!directory.exists()) {
            directory.mkdir();
        }
        Paths.basePath = directory.getAbsolutePath() + "/";
        folderPath = directory.getAbsolutePath() + "/";
        // The song subfolder must exist before copyAssetFile writes mysong.mp3 into it.
        File file = new File(folderPath + getString(R.string.song_folder_name));
        if (!file.exists()) {
            file.mkdir();
        }

        listView = (ListView) findViewById(R.id.listView);


        songAdapter = new SongListAdapter(context, songTitles);
        listView.setAdapter(songAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Written on the main thread before the task starts; doInBackground reads it to
                // choose the asset.
                selectedIndex = position;
                new CopySongTask().execute("");

            }
        });

    }

    // Copies the chosen song from the assets into the app folder, then returns to the caller
    public class CopySongTask extends AsyncTask<Object, Void, Object> {

        /**
         * Runs on the main thread after the copy and closes the screen with a result based on
         * copyFailed; the empty Intent carries no data.
         */
        @Override
        protected void onPostExecute(Object response) {
            setResult(copyFailed ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent());
            finish();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object... params) {
            // Runs off the main thread; the string argument is ignored and the asset name comes
            // from selectedIndex.
            copyAssetFolder("song/" + songNames.get(selectedIndex));
            return "Executed";
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
