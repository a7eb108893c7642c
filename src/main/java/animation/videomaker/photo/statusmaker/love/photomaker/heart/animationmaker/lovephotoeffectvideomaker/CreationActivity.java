/*
 * Lists the app's saved MP4 videos in a grid and opens a chosen one in PlayVideo. onCreate loads
 * banner ads, sets up the shared image loader, sizes the header from the screen and starts
 * VideoLoadTask. The task fills the two static lists off the main thread. On the main thread it
 * then reverses them and either hands them to ThumbnailAdapter or shows the empty-list text.
 * playVideo reads the same path list by index, so indices only mean something once the task has
 * finished.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdRequestSpec;
import unnamed.DisplayOptions;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.AdmobInterstitial;
import unnamed.InterstitialListener;
import unnamed.ThumbnailAdapter;

public class CreationActivity extends Activity {

	public TextView titleText,noImageText;
	public ImageView backButton;
	public Context context;
	public RelativeLayout headerLayout;

	public AdmobInterstitial interstitialAd;
	public ProgressDialog progressDialog;

	public ImageLoader imageLoader;

	public GridView videoGrid;
	/**
	 * Static, so both lists outlive this activity. VideoLoadTask clears and refills them together,
	 * so index i in each list refers to the same file.
	 */
	public static ArrayList<String> videoPaths = new ArrayList<String>();
	public static ArrayList<String> videoNames = new ArrayList<String>();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_creation);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView = (AdView) findViewById(R.id.adView2);
		AdRequestSpec adRequest2 = new AdRequestSpec.Builder().build();
		mAdView.loadAd(adRequest2);

		context = CreationActivity.this;
		// The loader is a shared instance. init gives later display calls default options that
		// cache in memory and on disk and reset the target view before loading.
		imageLoader = ImageLoader.getInstance();
		ImageLoaderConfig.Builder builder = new ImageLoaderConfig.Builder(this);
		DisplayOptions.Builder defaultDisplayOptions = new DisplayOptions.Builder();
		defaultDisplayOptions.cacheInMemory = true;
		defaultDisplayOptions.cacheOnDisk = true;
		defaultDisplayOptions.resetViewBeforeLoading = true;
		builder.defaultDisplayImageOptions = defaultDisplayOptions.build();
		imageLoader.init(builder.build());
		headerLayout = (RelativeLayout) findViewById(R.id.header);
		noImageText = (TextView) findViewById(R.id.txtNoImageFound);
		videoGrid  = (GridView)findViewById(R.id.lvImageList);
		progressDialog = new ProgressDialog(CreationActivity.this);
		new VideoLoadTask().execute();
		titleText = (TextView) findViewById(R.id.title);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_file)));
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();				
			}
		});
		// Header height is 150/1920 of the screen height: a 1280 px tall screen gives
		// 1280*150/1920 = 100 px. The back button is a square 90/1080 of the width, e.g. 60 px on
		// a 720 px wide screen.
		headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*1080/1080, getResources().getDisplayMetrics().heightPixels*150/1920));
		RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080, getResources().getDisplayMetrics().widthPixels*90/1080);
		buttonParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		buttonParam.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonParam.setMargins(10, 0, 0, 0);
		backButton.setLayoutParams(buttonParam);
	}

	@Override
	public void onResume() {
		super.onResume();
		interstitialAd = new AdmobInterstitial(CreationActivity.this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialListener(CreationActivity.this));

	}

	/**
	 * Opens PlayVideo with fromEdit false and the absolute path at this index of videoPaths; the
	 * index must be inside the list. This activity finishes, and the interstitial built in
	 * onResume is shown only if it has already loaded.
	 */
	public void playVideo(int position) {
		File file = new File(videoPaths.get(position));
		Intent intent = new Intent(CreationActivity.this, PlayVideo.class);
		intent.putExtra("fromEdit", false);
		intent.putExtra("path", file.getAbsolutePath());
		startActivity(intent);
		finish();
		if(interstitialAd != null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * doInBackground scans the folder off the main thread, and onPreExecute and onPostExecute
	 * update the UI on it.
	 */
	public class VideoLoadTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		public void onPreExecute() {

			progressDialog = new ProgressDialog(CreationActivity.this);
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();
		}

		@Override
		public Boolean doInBackground(Void... params) {

			// Clearing first stops a repeat scan from appending duplicates to the static lists.
			videoPaths.clear();
			videoNames.clear();

			// The folder is <external storage>/<app_name>/Video. If it is absent or listFiles
			// returns null, both lists stay empty.
			File dirImages = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)+"/"+"Video");

			if (dirImages.exists()) {

				File[] listFile = dirImages.listFiles();

				if (listFile != null) {
					for (File file : listFile) {
						if (file.getName().endsWith("mp4")) {
							// only videos larger than 10 KB are listed
							double length = file.length() / 1024;
							// file.length() / 1024 is integer division done before widening to
							// double, so the limit is in whole kibibytes. A 11,000-byte file gives
							// 10 and is skipped, and a 11,264-byte file gives 11 and is listed.
							// The suffix test has no dot, so any name ending in "mp4" passes.
							if(length > 10){
								videoPaths.add(file.getAbsolutePath());
								videoNames.add(file.getName());
							}
						}
					}
				}
			}

			return true;
		}

		@Override
		public void onPostExecute(Boolean success) {

			// Close dialog
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// Both lists are reversed the same way, so paths and names stay paired, and the grid
			// shows them in the reverse of listFiles order.
			Collections.reverse(videoPaths);
			Collections.reverse(videoNames);
			if (videoPaths.size() != 0) {
				videoGrid.setAdapter(new ThumbnailAdapter(context, imageLoader, videoPaths, videoNames));
			}
			// With no videos the adapter is never set, and the grid is hidden in favour of the
			// empty-list text.
			if (videoNames.size() <= 0) {
				noImageText.setVisibility(View.VISIBLE);
				videoGrid.setVisibility(View.GONE);
			} else {
				noImageText.setVisibility(View.GONE);
				videoGrid.setVisibility(View.VISIBLE);
			}
		}
	}
}
