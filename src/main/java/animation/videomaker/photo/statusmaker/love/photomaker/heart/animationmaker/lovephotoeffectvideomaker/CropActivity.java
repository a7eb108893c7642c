/*
 * Loads the image named by the "path" extra into a crop view. The user can then choose square,
 * 16:9 or 9:16 framing and rotate in 90-degree steps. On OK the crop is stored in the static
 * croppedBitmap and CopySongTask runs. That task copies the first entry of the "song" asset folder
 * into the app-private "myvideo" directory as <song_folder_name>/mysong.mp3. It then returns
 * RESULT_OK with a null "cropUrl" and finishes, so callers read the crop from croppedBitmap and
 * not from the intent.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import unnamed.Paths;

public class CropActivity extends Activity implements View.OnClickListener{

	public Button squareButton, landscapeButton, portraitButton;
	public ImageView okButton, rotateButton, backButton;
	public TextView titleText;
	public RelativeLayout headerLayout;

	public ProgressBar progressBar;
	public CropImageView cropImageView;
	public List<String> assetSongs;
	public String imagePath, workDirPath = "";
	/**
	 * Static so the caller can still read it after this activity finishes. onClick sets it before
	 * CopySongTask starts.
	 */
	public static Bitmap croppedBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		imagePath = getIntent().getStringExtra("path");

		titleText = (TextView) findViewById(R.id.title);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_file)));

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager mgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		mgr.getDefaultDisplay().getMetrics(metrics);

		File folder = new File(Environment.getExternalStorageDirectory(),getString(R.string.app_name));
		if (!folder.exists()) {
			folder.mkdirs();
		}

		headerLayout  = (RelativeLayout) findViewById(R.id.head);
		// Header height is 150/1920 of the screen height, e.g. 150 px on a 1920 px tall screen.
		// The buttons are squares 90/1080 of the width, with a 20/1080 side margin (20 px on a
		// 1080 px wide screen).
		headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*1080/1080, getResources().getDisplayMetrics().heightPixels*150/1920));
		rotateButton = (ImageView) findViewById(R.id.rotate);
		backButton = (ImageView) findViewById(R.id.back);
		RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080, getResources().getDisplayMetrics().widthPixels*90/1080);
		buttonParam.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonParam.setMargins(getResources().getDisplayMetrics().widthPixels*20/1080, 0,0,0);
		backButton.setLayoutParams(buttonParam);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		ContextWrapper cw = new ContextWrapper(getApplicationContext());
		File directory = cw.getDir("myvideo", MODE_PRIVATE);
		if (!directory.exists()) {
			directory.mkdir();
		}
		// copyAssetFile and copyAssetDir build every output path from Paths.basePath, so it must
		// point at this private directory, trailing slash included, before any copy runs.
		Paths.basePath = directory.getAbsolutePath() + "/";
		String[] data = null;
		try {
			// These are the names under the asset folder "song". CopySongTask copies only the
			// first one, so the list needs at least one entry by the time OK is pressed.
			data = getAssets().list("song");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		assetSongs = Arrays.asList(data);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		okButton = (ImageView) findViewById(R.id.btnOk);

		buttonParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080, getResources().getDisplayMetrics().widthPixels*90/1080);
		buttonParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		buttonParam.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonParam.setMargins(0,0,getResources().getDisplayMetrics().widthPixels*20/1080, 0);
		okButton.setLayoutParams(buttonParam);
		okButton.setOnClickListener(this);
		new LoadBitmapTask().execute(imagePath);

		squareButton = (Button) findViewById(R.id.square);
		squareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
			}
		});
		landscapeButton = (Button) findViewById(R.id.landscape);
		landscapeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
			}
		});

		portraitButton = (Button) findViewById(R.id.portrait);
		portraitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
			}
		});

		rotateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
			}
		});
		RelativeLayout.LayoutParams rotateParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080, getResources().getDisplayMetrics().widthPixels*90/1080);
		rotateParam.addRule(RelativeLayout.CENTER_VERTICAL);
		rotateParam.addRule(RelativeLayout.LEFT_OF,R.id.btnOk);
		// The rotate button sits to the left of OK, with a bottom margin of 30/1080 of the width,
		// e.g. 30 px on a 1080 px wide screen.
		rotateParam.setMargins(0, 0, 0,getResources().getDisplayMetrics().widthPixels*30/1080);
		rotateButton.setLayoutParams(rotateParam);
	}

	/**
	 * doInBackground decodes the imagePath field directly. The argument passed to execute holds
	 * the same value but is not read.
	 */
	public class LoadBitmapTask extends AsyncTask<String, Void, Bitmap> {

		public Context context;
		public DisplayMetrics metrics;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			context = getApplicationContext();
			metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public Bitmap doInBackground(String... params) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Default options decode at full size. decodeFile returns null when the file is
			// missing or cannot be decoded, which leads to the "crop fail" toast.
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
			return bitmap;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);

			if (bitmap != null) {
				cropImageView.setImageBitmap(bitmap);
			} else {
				Toast.makeText(context, "crop fail", Toast.LENGTH_SHORT).show();
			}

			progressBar.setVisibility(View.GONE);

		}
	}

	public class CopySongTask extends AsyncTask<String, Void, String> {

		@Override
		public void onPreExecute() {

			ContextWrapper cw = new ContextWrapper(getApplicationContext());
			File directory = cw.getDir("myvideo", MODE_PRIVATE);
			if (!directory.exists()) {
				directory.mkdir();
			}
			Paths.basePath = directory.getAbsolutePath() + "/";
			workDirPath = directory.getAbsolutePath() + "/";
			// The song folder must exist before copyAssetFile opens a FileOutputStream inside it,
			// because that stream does not create parent folders.
			File ff = new File(workDirPath + getString(R.string.song_folder_name));
			if (!ff.exists()) {
				ff.mkdir();
			}

		}

		@Override
		public String doInBackground(String... params) {
			// Builds "song/<first name>". copyAssetDir treats that path as a file when the asset
			// manager lists no children under it.
			copyAssetDir("song/" + assetSongs.get(0));
			return "Executed";
		}

		@Override
		public void onPostExecute(String result) {
			// The crop is not put in the result intent. The extra is null, and the receiver relies
			// on croppedBitmap instead.
			Intent intent = new Intent();
			intent.putExtra("cropUrl", (String) null);
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		public void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}

	@Override
	public void onClick(View v) {		
		if(v.getId() == R.id.btnOk) {
			// Read on the main thread before the task starts, so croppedBitmap is already set when
			// setResult and finish run.
			croppedBitmap = cropImageView.getCroppedBitmap();
			new CopySongTask().execute("");
		}
	}

	/**
	 * Streams one asset in 1 KB chunks. Errors are logged and swallowed, so callers cannot tell
	 * whether the copy succeeded.
	 */
	public final void copyAssetFile(String filename) {
		AssetManager assetManager = getAssets();

		InputStream in = null;
		OutputStream out = null;
		String newFileName = null;
		try {
			Log.i("tag", "copyFile() " + filename);
			in = assetManager.open(filename);
			if (filename.endsWith(".jpg"))
			{
				// For ".jpg" assets the last four characters are dropped: "frames/a.jpg" becomes
				// basePath + "frames/a". Every other asset goes to the same mysong.mp3, so each
				// such copy overwrites the one before.
				newFileName = Paths.basePath + filename.substring(0, filename.length() - 4);
			} else {
				newFileName = Paths.basePath + getString(R.string.song_folder_name) + "/mysong.mp3";
			}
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
			Log.e("tag", "Exception in copyFile() of null");
			Log.e("tag", "Exception in copyFile() " + e.toString());
		} finally {
			// Closes any stream left open when an exception stopped the copy before the close
			// calls in the try block.
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e) {
				Log.e("tag", "Exception in copyFile() " + e.toString());
			}
		}

	}

	/**
	 * Walks an asset path recursively. A path with no listed children goes to copyAssetFile;
	 * otherwise each child is visited as path + "/" + child.
	 */
	public void copyAssetDir(String path) {
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			Log.i("tag", "copyFileOrDir() " + path);
			files = assetManager.list(path);
			if (files.length == 0) {
				// if it's a file it will not have sub list.
				copyAssetFile(path);
			} else {
				String fullPath = Paths.basePath + getString(R.string.song_folder_name) + "/mysong.mp3";
				Log.i("tag", "path=" + fullPath);
				File dir = new File(fullPath);
				if (!dir.exists() && !path.startsWith("images")
						&& !path.startsWith("sounds")
						&& !path.startsWith("webkit")) {
					if (!dir.mkdirs()) // if the directory is not created
					{
						Log.i("tag",
								"could not create dir " + fullPath);
					}
				}
				for (int i = 0; i < files.length; i++) {
					String p = "";
					// An empty path means the asset root, so its children are visited by bare name
					// with no leading slash.
					if (!path.equals(""))
					{
						p += path + "/";
					}

					// Paths starting with "images", "sounds" or "webkit" are not descended into,
					// so nothing under them is copied.
					if (!path.startsWith("images")
							&& !path.startsWith("sounds")
							&& !path.startsWith("webkit")) {
						copyAssetDir(p + files[i]);
					}
				}
				
			}
		} catch (IOException e) {
			Log.e("tag", "I/O Exception", e);
		}
	}

}
