/*
 * Plays one saved video full screen with a custom control bar, share and delete actions, and a
 * back route to HomeActivity. onCreate picks the path, wires every listener, sizes each control
 * from the screen size against a 1080x1920 reference, and starts playback once the player is
 * prepared. The path comes from the "pathh" preference when the "fromEdit" extra is true or
 * absent, and from the "path" extra otherwise. Play, pause and seeking all go through the shared
 * handler: starting posts progressRunnable, which re-posts itself every 100 ms while the video
 * plays, and pausing or dragging removes it. Each touch on the video shows the bar and hides it
 * again 4 s later, and onCreate ends by deleting leftover temp folders on external storage.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.ConfirmDeleteClickListener;
import unnamed.DismissOnClickListener;
import unnamed.DisplayOptions;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;

public class PlayVideo extends Activity {
    public RelativeLayout bottomLayout;
    /**
     * Assigned in onCreate after the listeners that use it are installed but before the first
     * post; every progress post and removal goes through this one instance, so removeCallbacks
     * cannot cancel the 4 s hides, which are posted on separate Handlers.
     */
    public Handler handler;
    public ImageView playPauseIcon;
    public Typeface font;
    public RelativeLayout footerLayout;
    public int thumbSize;

    public ImageLoader imageLoader;

    /**
     * The same string is parsed as a URI for playback and wrapped in a File for sharing.
     */
    public String videoPath;
    /**
     * Overwritten in onCreate from the intent; true means the path is read from preferences.
     */
    public boolean fromEdit = true;
    public RelativeLayout cardView;

    public RelativeLayout cardLayout;
    public ImageView backButton, playButton, deleteButton, shareButton;

    public TextView totalText,progressText;
    public VideoView videoView;
    public SeekBar seekBar;
    public Bitmap thumbBitmap;
    // Keeps the seek bar and time labels in sync while the video plays
    public Runnable progressRunnable = new Runnable() {

        // Refreshes and re-posts only while playing, so a pause, completion or a not-yet-prepared
        // player ends the chain by itself. Setting the max to the duration on each tick makes the
        // seek bar's progress a position in milliseconds.
        public void run() {
            if (PlayVideo.this.videoView != null && PlayVideo.this.videoView.isPlaying()) {
                PlayVideo.this.seekBar.setMax(PlayVideo.this.videoView.getDuration());
                int currentPosition = PlayVideo.this.videoView.getCurrentPosition();
                PlayVideo.this.seekBar.setProgress(currentPosition);
                PlayVideo.this.totalText.setText(formatTime(videoView.getDuration()));
                try {
                    progressText.setText(formatTime(currentPosition) + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                PlayVideo.this.handler.postDelayed(PlayVideo.this.progressRunnable, 100);
            }
        }
    };

    /**
     * Whole minutes, then the seconds left after them: 125000 ms gives 2 and 125 - 120 = 5, so
     * "02:05". Minutes do not roll into hours, so 3,900,000 ms gives "65:00". Conversion truncates
     * toward zero, so an input of -1 gives "00:00".
     */
    @SuppressLint("NewApi")
    public static String formatTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_playanimatio);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cardView = (RelativeLayout)findViewById(R.id.card_view);
        cardLayout = (RelativeLayout)findViewById( R.id.rl_card0);
        playPauseIcon = (ImageView)findViewById(R.id.play_pause);

        // Loaded once from assets and shared by the title and both time labels.
        font = Typeface.createFromAsset(getAssets(), getString(R.string.font_file));
        TextView txt = (TextView)findViewById(R.id.textView1);
        txt.setTypeface(font);


        // Default display options (memory and disk caching on, view reset before each load) are
        // built and passed to the loader's init each time this screen is created.
        this.imageLoader = ImageLoader.getInstance();
        ImageLoaderConfig.Builder imageloaderbulder = new ImageLoaderConfig.Builder(this);
        DisplayOptions.Builder displayOptionsBuilder = new DisplayOptions.Builder();
        displayOptionsBuilder.cacheInMemory = true;
        displayOptionsBuilder.cacheOnDisk = true;
        displayOptionsBuilder.resetViewBeforeLoading = true;
        imageloaderbulder.defaultDisplayImageOptions = displayOptionsBuilder.build();
        imageLoader.init(imageloaderbulder.build());

        fromEdit = getIntent().getBooleanExtra("fromEdit", true);

        // When the extra is missing its default of true applies, so the preference is read; a
        // missing preference yields an empty string.
        if (fromEdit) {
            SharedPreferences preferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            videoPath = preferences.getString("pathh", "");
        } else {
            videoPath = getIntent().getStringExtra("path");

        }

        videoView = (VideoView) findViewById(R.id.grid);
        deleteButton = (ImageView) findViewById(R.id.delete);
        shareButton = (ImageView) findViewById(R.id.share);
        backButton = (ImageView) findViewById(R.id.back);
        bottomLayout = (RelativeLayout) findViewById(R.id.vidbtm);
        totalText = (TextView) findViewById(R.id.total);
        progressText = (TextView) findViewById(R.id.prog);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        totalText.setTypeface(font);
        progressText.setTypeface(font);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);

        // Thumb edge is 40/1080 of the screen width: 40 px on a 1080 px wide screen, and 26 px on
        // a 720 px one after integer division.
        thumbSize = getResources().getDisplayMetrics().widthPixels * 40 / 1080;
        // Scaled without filtering to a square of that size.
        this.seekBar.setThumb(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(thumbBitmap, thumbSize, thumbSize, false)));

        // Toggles play and pause with the same icon and refresh handling as the play button. It
        // then shows the control bar and queues a hide 4 s later on a fresh Handler. Earlier
        // queued hides are not removed, so a hide from an earlier touch can fire before 4 s have
        // passed since the latest one.
        videoView.setOnTouchListener(new View.OnTouchListener() {
                                         public boolean onTouch(View view, MotionEvent motionEvent) {
                                             if (((VideoView) view).isPlaying()) {
                                                 playButton.setBackgroundResource(R.drawable.playerplay);
                                                 playPauseIcon.setVisibility(View.VISIBLE);
                                                 ((VideoView) view).pause();
                                                 // Stops the 100 ms refresh chain so the labels and
                                                 // bar freeze at the paused position.
                                                 handler.removeCallbacks(progressRunnable);
                                             } else {
                                                 playButton.setBackgroundResource(R.drawable.playerpause);
                                                 playPauseIcon.setVisibility(View.GONE);
                                                 ((VideoView) view).start();
                                                 handler.postDelayed(progressRunnable, 100);
                                             }

                                             bottomLayout.setVisibility(View.VISIBLE);
                                             (new Handler()).postDelayed(new Runnable() {
                                                 public void run() {
                                                     bottomLayout.setVisibility(View.INVISIBLE);
                                                 }
                                             }, 4000L);
                                             // Returning false leaves the event unconsumed, so the
                                             // view's own touch handling still runs.
                                             return false;
                                         }
                                     }
        );
        // Goes through onBackPressed, so the back button also leads to HomeActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View view) {
                                              PlayVideo.this.onBackPressed();
                                          }
                                      }
        );
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                                               }

                                               // Stops the refresh while dragging so the runnable
                                               // does not move the thumb under the finger.
                                               public void onStartTrackingTouch(SeekBar seekBar) {
                                                   handler.removeCallbacks(progressRunnable);
                                               }

                                               public void onStopTrackingTouch(SeekBar seekBar) {

                                                   // A paused video is started, so every seek ends in
                                                   // playback; the progress is taken as milliseconds
                                                   // because the runnable sets the max to the duration.
                                                   if (!videoView.isPlaying()) {
                                                       videoView.start();
                                                   }
                                                   // Removing before posting leaves a single refresh
                                                   // chain even if one was already queued.
                                                   handler.removeCallbacks(progressRunnable);
                                                   videoView.seekTo(seekBar.getProgress());
                                                   handler.postDelayed(progressRunnable, 100);
                                               }
                                           }
        );
        // Assigned after the touch listener that reads it; that listener only runs on input, after
        // onCreate has returned.
        playButton = (ImageView) findViewById(R.id.play);
        // A square of 66/1080 of the width with side margins of 20/1080, e.g. 44 px with 13 px
        // margins on a 720 px wide screen.
        RelativeLayout.LayoutParams playButtonParms = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 66 / 1080, getResources().getDisplayMetrics().widthPixels * 66 / 1080);
        playButtonParms.addRule(RelativeLayout.CENTER_VERTICAL);
        playButtonParms.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0, getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0);
        playButton.setLayoutParams(playButtonParms);
        // 143/1920 of the screen height tall, e.g. 95 px at a height of 1280, and spanning the
        // video view's left and right edges.
        RelativeLayout.LayoutParams bottomLayoutParms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 143 / 1920);
        bottomLayoutParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayoutParms.addRule(RelativeLayout.ALIGN_LEFT, R.id.grid);
        bottomLayoutParms.addRule(RelativeLayout.ALIGN_RIGHT, R.id.grid);
        bottomLayoutParms.setMargins(0, 0, 0,  getResources().getDisplayMetrics().heightPixels * 1 / 1920);
        bottomLayout.setLayoutParams(bottomLayoutParms);
        // Must exist before the post at the end of the playback setup below.
        handler = new Handler();
        // Resets the time label and the bar to the start; the refresh chain ends by itself because
        // isPlaying is then false.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setBackgroundResource(R.drawable.playerplay);
                progressText.setText("00:00");
                seekBar.setProgress(0);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View view) {
                                              if (videoView.isPlaying()) {
                                                  playButton.setBackgroundResource(R.drawable.playerplay);
                                                  playPauseIcon.setVisibility(View.VISIBLE);
                                                  videoView.pause();
                                                  handler.removeCallbacks(progressRunnable);
                                              } else {
                                                  playButton.setBackgroundResource(R.drawable.playerpause);
                                                  playPauseIcon.setVisibility(View.GONE);
                                                  videoView.start();
                                                  handler.postDelayed(progressRunnable, 100);
                                              }
                                          }
                                      }
        );
        (new Handler()).postDelayed(new HideControlsRunnable(), 4000L);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(videoPath));
        // setVideoURI begins preparing the player; once it is ready, playback and the refresh
        // chain start here.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
                handler.postDelayed(progressRunnable, 100);
            }
        });
        // Runs before preparation is done: if the video is not playing yet, the runnable does
        // nothing and does not re-post, which leaves onPrepared to start the chain.
        handler.postDelayed(progressRunnable, 100);

        shareButton.setOnClickListener(new View.OnClickListener() {

                                           public void onClick(View view) {
                                               Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                               // Grants the receiving app read access to the
                                               // content URI.
                                               shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                               File file = new File(videoPath);
                                               // The authority is the package name plus
                                               // ".provider"; FileProvider.getUriForFile throws
                                               // IllegalArgumentException for a file outside that
                                               // provider's configured paths.
                                               Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
                                               shareIntent.setType("video/*");
                                               shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                               // The text names the app and ends with a store link
                                               // built from the package name.
                                               String shareText = "It is amazing app " + getResources().getString(R.string.app_name) + ". It is easy to edit your photo. You should try this app. click the below link to download this app and share to your friends... https://play.google.com/store/apps/details?id=" + PlayVideo.this.getApplicationContext().getPackageName();
                                               shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                               // Starts only when some activity can handle the
                                               // send, so startActivity cannot throw
                                               // ActivityNotFoundException here.
                                               if (shareIntent.resolveActivity(PlayVideo.this.getApplicationContext().getPackageManager()) != null) {
                                                   startActivity(shareIntent);
                                               }
                                           }
                                       }
        );
        deleteButton.setOnClickListener(new View.OnClickListener() {

                                            public void onClick(View view) {
                                                PlayVideo activity = PlayVideo.this;
                                                View dialogView = activity.getLayoutInflater().inflate(R.layout.delete_dialog, null);
                                                // The dialog window fills the screen, and main_lay
                                                // inside it is centred at 1050/1080 of the width by
                                                // 685/1920 of the height, e.g. 700 x 456 on a
                                                // 720x1280 screen.
                                                Dialog dialog = new Dialog(activity, R.style.MaterialDialogSheet);
                                                dialog.setContentView(dialogView);
                                                dialog.setCancelable(true);
                                                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                dialog.getWindow().setGravity(Gravity.CENTER);
                                                dialog.show();
                                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 1050) / 1080, (getResources().getDisplayMetrics().heightPixels * 685) / 1920);
                                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                                ((RelativeLayout) dialogView.findViewById(R.id.main_lay)).setLayoutParams(layoutParams);
                                                TextView tv = (TextView) dialogView.findViewById(R.id.msg);
                                                // The font is loaded from assets again here rather
                                                // than reusing the field.
                                                tv.setTypeface(Typeface.createFromAsset(getAssets(), PlayVideo.this.getString(R.string.font_file)));
                                                RelativeLayout.LayoutParams itmparms2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                itmparms2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                                itmparms2.setMargins(0, (270 * PlayVideo.this.getResources().getDisplayMetrics().heightPixels) / 1920, 0, 0);
                                                tv.setLayoutParams(itmparms2);
                                                ImageView btn_cancel = (ImageView) dialogView.findViewById(R.id.cancel);
                                                // Each of the cancel and OK handlers is given this
                                                // activity and the open dialog.
                                                btn_cancel.setOnClickListener(new DismissOnClickListener(activity, dialog));
                                                ImageView btn_ok = (ImageView) dialogView.findViewById(R.id.ok);
                                                btn_ok.setOnClickListener(new ConfirmDeleteClickListener(activity, dialog));
                                                // Both buttons are 284/1080 of the width by 120/1920
                                                // of the height, with a 10 px bottom margin; the
                                                // right margins differ: 35/1080 for cancel and
                                                // 25/1080 for OK.
                                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((284 * activity.getResources().getDisplayMetrics().widthPixels) / 1080, (120 * activity.getResources().getDisplayMetrics().heightPixels) / 1920);
                                                param.setMargins(0, 0, (35 * activity.getResources().getDisplayMetrics().widthPixels) / 1080, 10);
                                                btn_cancel.setLayoutParams(param);
                                                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams((284 * activity.getResources().getDisplayMetrics().widthPixels) / 1080, (120 * activity.getResources().getDisplayMetrics().heightPixels) / 1920);
                                                param2.setMargins(0, 0, (25 * activity.getResources().getDisplayMetrics().widthPixels) / 1080, 10);
                                                btn_ok.setLayoutParams(param2);
                                            }
                                        }
        );
        footerLayout = (RelativeLayout) findViewById(R.id.rll);
        // Full width and 150/1920 of the height, e.g. 150 px on a 1920 px tall screen.
        footerLayout.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920));

        // Back, share and delete are each squares of 90/1080 of the width; back hugs the left,
        // delete the right edge, and share sits to the left of delete.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080, getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0, 0, 0);
        backButton.setLayoutParams(backParams);

        RelativeLayout.LayoutParams shareParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080, getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        shareParams.addRule(RelativeLayout.LEFT_OF, R.id.delete);
        shareParams.addRule(RelativeLayout.CENTER_VERTICAL);
        shareParams.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0, 0, 0);
        shareButton.setLayoutParams(shareParams);

        RelativeLayout.LayoutParams deleteparams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080, getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        deleteparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        deleteparams.addRule(RelativeLayout.CENTER_VERTICAL);
        deleteparams.setMargins(0, 0, (getResources().getDisplayMetrics().widthPixels * 20) / 1080, 0);
        deleteButton.setLayoutParams(deleteparams);

        // The card holding the video is 1032/1080 of the width by 1683/1920 of the height, centred
        // horizontally.
        RelativeLayout.LayoutParams cardLayoutParms = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 1032) / 1080, (getResources().getDisplayMetrics().heightPixels * 1683) / 1920);
        cardLayoutParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardView.setLayoutParams(cardLayoutParms);
        RelativeLayout.LayoutParams videoParms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        videoView.setLayoutParams(videoParms);
        // The centre overlay icon is a square of 110/1080 of the width, e.g. 73 px on a 720 px
        // wide screen.
        RelativeLayout.LayoutParams playPauseIconParms = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 110) / 1080, (getResources().getDisplayMetrics().widthPixels * 110) / 1080);
        playPauseIconParms.addRule(RelativeLayout.CENTER_IN_PARENT);
        playPauseIcon.setLayoutParams(playPauseIconParms);

        // Builds <external storage>/<app name>/<temp_folder resource> and removes that folder with
        // all its contents if present.
        StringBuilder str = new StringBuilder();
        str.append(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
        str.append("/");
        str.append(getString(R.string.temp_folder));
        if (str != null) {
            File temp = new File(str.toString());
            if (temp.exists()) {
                deleteRecursive(temp);

            }
        }
        // Also removes a literal "temp" folder under the same app directory; if the resource names
        // the same folder, it is already gone and the exists check skips it.
        File tempFiles = new File(new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/temp").getAbsolutePath());
            if (tempFiles.exists()) {
                deleteRecursive(tempFiles);
        }
    }

    /**
     * Depth first: children go before their directory because File.delete fails on a non-empty
     * directory. listFiles returns null on an I/O error, and then only the directory itself is
     * tried. The results of delete are ignored, so a failure is not reported.
     */
    public void deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children)
                    deleteRecursive(child);
            }

        }
        file.delete();
    }

    /**
     * Posted once during onCreate on its own Handler, so the control bar hides 4 s after the
     * screen opens.
     */
    class HideControlsRunnable implements Runnable {
        HideControlsRunnable() {
        }

        public void run() {
            PlayVideo.this.bottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * super.onBackPressed finishes this activity; HomeActivity is then started with CLEAR_TOP,
     * which brings an existing instance forward and closes the activities above it, and with
     * NEW_TASK because the start uses the application context.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent backIntent = new Intent(getApplicationContext(), HomeActivity.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backIntent);
        finish();
    }
}
