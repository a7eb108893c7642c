/*
 * Runs a preview screen where a looping Lottie animation plays over a song, with an audio
 * visualizer, a color picker for the visualizer, mutually exclusive particle and visualizer
 * panels, a horizontal thumbnail strip and an export option dialog. onCreate wires every view,
 * sizes most of them against a 1080x1920 reference screen, starts the MediaPlayer, and copies the
 * ffmpeg binary for the device CPU from assets into the app files directory. One MediaPlayer is
 * shared by the visualizer, the edit button's play/pause toggle, the song picker result and the
 * lifecycle callbacks. exportVideo runs ffmpeg on a background executor to mux a video with
 * Paths.songPath and saves the output path in preferences on success.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.utils.VisualizerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.ColorAdapter;
import unnamed.ColorDialog;
import unnamed.ColorItem;
import unnamed.ColorPickerBuilder;
import unnamed.CpuArch;
import unnamed.DimenUtils;
import unnamed.DisplayOptions;
import unnamed.FfmpegAsyncTask;
import unnamed.FfmpegCallback;
import unnamed.FfmpegLoader;
import unnamed.FfmpegLog;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.LogUtils;
import unnamed.MemoryCache;
import unnamed.BitmapSizePool;
import unnamed.NextClickListener;
import unnamed.OkClickListener;
import unnamed.OpenVideoListener;
import unnamed.Paths;
import unnamed.PreviewClickListener;
import unnamed.PreviousClickListener;
import unnamed.TenClickListener;
import unnamed.AdListener;
import unnamed.VideoThumbAdapter;
import unnamed.VisualizerItem;

/**
 * Fields are public so the listener classes built with this activity can reach the views and
 * player directly.
 */
public class PreviewActivity extends Activity {


    public ConstraintLayout saveLayout;
    public String imagePath;
    public Context context;
    /**
     * Static, so the flag outlives this activity instance; exportVideo's success callback sets it
     * to true.
     */
    public static boolean shouldRefreshAudio;
    public RelativeLayout headLayout,rlFrame,rlParticle,rlProgress,parentLayout,barLayout,rlVisualizer;
    public ImageView backButton,doneButton,songButton,particleButton,editButton,playPauseButton,visualizerButton,middleImage;
    public LinearLayout btnContainer;
    public ToggleButton visualizerToggle;
    public RecyclerView recyclerView;
    public List<String> videoThumbs;
    public VideoThumbAdapter adapter;
    public ImageLoader imageLoader;
    /**
     * Created and started in onCreate, reused through reset when a new song is picked, paused and
     * restarted by onPause and onResume, and released in onDestroy, after which it cannot be used.
     */
    public MediaPlayer mediaPlayer;
    public VisualizerView visualizerView;
    /**
     * Read by initVisualizer each time it rebuilds the renderer, so changing it has no visible
     * effect until initVisualizer runs again.
     */
    public int visualizerColor;
    /**
     * Built with no Looper argument while the activity is being created, so it posts to the thread
     * that creates the activity; exportVideo uses it to delay opening the saved video.
     */
    public Handler handler = new Handler();
    public LottieAnimationView animView;
    public ImageView colorButton;
    public TextView msgText,progressText,noTextView,noTextView1;
    public SeekBar progressSeek;
    public com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Keeps the screen awake while the preview plays, because no touch input is expected
        // during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new AdListener(this));
        // The ad was constructed just above, so the null check always passes; a load is requested
        // only when no ad is loaded yet.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }

        imagePath=null;
        context=this;
        saveLayout=(ConstraintLayout)findViewById(R.id.main_save);
        // Default visualizer color until the picker's callback replaces it.
        visualizerColor= Color.parseColor("#f44336");
        rlFrame=(RelativeLayout)findViewById(R.id.rl_frame);
        btnContainer=(LinearLayout)findViewById(R.id.btn_container);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outmetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(outmetrics);

        parentLayout = (RelativeLayout) findViewById(R.id.main_parent);
        barLayout = (RelativeLayout) findViewById(R.id.rl_bar);
        rlProgress = (RelativeLayout) findViewById(R.id.rl_progress);
        rlProgress.setVisibility(View.GONE);
        animView=(LottieAnimationView)findViewById(R.id.anim_view);
        // Software rendering draws the animation on the CPU instead of the hardware pipeline.
        animView.setRenderMode(RenderMode.SOFTWARE);
        colorButton=(ImageView)findViewById(R.id.color);
        msgText=(TextView)findViewById(R.id.txt_msg);
        progressText=(TextView)findViewById(R.id.txt_pro);
        middleImage=(ImageView)findViewById(R.id.middle);
       progressSeek=(SeekBar)findViewById(R.id.pro_seek);
       noTextView=(TextView)findViewById(R.id.no_txt);
       noTextView1=(TextView)findViewById(R.id.no_txt1);

        Typeface typeface=Typeface.createFromAsset(getAssets(),getString(R.string.font_file));
        noTextView.setTypeface(typeface);
        noTextView1.setTypeface(typeface);
        progressText.setTypeface(typeface);
        msgText.setTypeface(typeface);
        rlParticle=(RelativeLayout)findViewById(R.id.rl_particle);
        rlVisualizer=(RelativeLayout)findViewById(R.id.rl_visualizer);
        editButton =(ImageView)findViewById(R.id.img_edit) ;
        visualizerToggle=(ToggleButton)findViewById(R.id.toggle_visualizer);
        playPauseButton=(ImageView)findViewById(R.id.play_pause);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // A grid with one span in horizontal orientation lays the thumbnails out as a single
        // scrolling row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        String[] array = null;
        try {
            // Each file name in the vid_thumb assets folder becomes one entry of the thumbnail
            // list given to the adapter further down.
            array = getAssets().list("vid_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        videoThumbs= Arrays.asList(array);
        playPauseButton.setVisibility(View.GONE);

        // The same fixed file name is read again in onActivityResult, so a newly picked song is
        // found by overwriting this file, not by a new path.
        String path = Paths.basePath + getString(R.string.song_folder_name) + "/mysong.mp3";
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(path));
            // The stream type has to be set before prepare for MediaPlayer to use it; prepare is
            // synchronous and blocks until the file is ready.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            // If any step throws IOException, the trace is printed and onCreate continues with a
            // player that never started.
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        visualizerView=(VisualizerView)findViewById(R.id.visualizerView);
        // The visualizer is bound to the player before initVisualizer installs its renderer.
        visualizerView.setPlayer(mediaPlayer);
        initVisualizer();

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the picker's options by hand, then repeats the picker's own show sequence
                // inline, reading and writing the builder's fields directly.
                ColorPickerBuilder picker = new ColorPickerBuilder(PreviewActivity.this);
                ArrayList<String> colorCodes = new ArrayList<>();
                colorCodes.add("#82B926");
                colorCodes.add("#a276eb");
                colorCodes.add("#6a3ab2");
                colorCodes.add("#666666");
                colorCodes.add("#FFFF00");
                colorCodes.add("#3C8D2F");
                colorCodes.add("#FA9F00");
                colorCodes.add("#FF0000");
                // None of the eight codes above equals this value, so the default-selection loop
                // further down marks no item when this list is used.
                picker.defaultColor = Color.parseColor("#f84c44");
                picker.colors = new ArrayList<>();
                // Declared here and reused as the index of the default-selection loop below, which
                // starts from zero.
                int position = 0;
                for (int i = 0; i < colorCodes.size(); i++) {
                    picker.colors.add(new ColorItem(Color.parseColor(colorCodes.get(i)), false));
                }
                // With eight colors and five columns, the grid shows two rows: five swatches, then
                // three.
                picker.columns = 5;
                picker.roundColorButton = true;
                picker.colorListener = new ColorPickerBuilder.ColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                        // Stores the chosen color and rebuilds the renderer so the next visualizer
                        // frame uses it.
                        visualizerColor = color;
                        initVisualizer();
                    }
                };

                // Builds and shows the color picker dialog
                WeakReference<Activity> activityRef = picker.activityRef;
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        ArrayList<ColorItem> colors = picker.colors;
                        // Falls back to the default_colors resource array only when no colors were
                        // supplied; here eight were added, so this branch is skipped.
                        if (colors == null || colors.isEmpty()) {
                            WeakReference<Activity> contextRef = picker.activityRef;
                            if (contextRef != null) {
                                Context pickerContext = contextRef.get();
                                if (pickerContext != null) {
                                    picker.colorArray = pickerContext.getResources().obtainTypedArray(R.array.default_colors);
                                    picker.colors = new ArrayList<>();
                                    for (int i = 0; i < picker.colorArray.length(); i++) {
                                        picker.colors.add(new ColorItem(picker.colorArray.getColor(i, 0), false));
                                    }
                                }
                            }
                        }
                        TextView titleView = (AppCompatTextView) picker.dialogView.findViewById(R.id.title);
                        String title = picker.title;
                        // The title and its padding are applied only when a title was set; a
                        // padding of 0 dp converts to 0 px on every side.
                        if (title != null) {
                            titleView.setText(title);
                            float padding = 0;
                            titleView.setPadding(DimenUtils.dpToPx(padding, activity), DimenUtils.dpToPx(padding, activity),
                                    DimenUtils.dpToPx(padding, activity), DimenUtils.dpToPx(padding, activity));
                        }
                        // The dialog is held only through a weak reference, so the show step below
                        // checks it again before use.
                        picker.dialogRef = new WeakReference<>(new ColorDialog(activity, picker.dialogView));
                        GridLayoutManager manager = new GridLayoutManager(activity, picker.columns);
                        picker.recyclerView.setLayoutManager(manager);
                        ColorAdapter newAdapter = picker.colorAdapter = new ColorAdapter(picker.colors);
                        picker.recyclerView.setAdapter(newAdapter);
                        // Margins are converted from dp to pixels and passed to the adapter only
                        // when at least one of the four is non-zero.
                        if (picker.buttonMarginBottom != 0 || picker.buttonMarginLeft != 0
                                || picker.buttonMarginTop != 0 || picker.buttonMarginRight != 0) {
                            ColorAdapter colorAdapter = picker.colorAdapter;
                            int left = DimenUtils.dpToPx(picker.buttonMarginLeft, activity);
                            int right = DimenUtils.dpToPx(picker.buttonMarginRight, activity);
                            int top = DimenUtils.dpToPx(picker.buttonMarginTop, activity);
                            int bottom = DimenUtils.dpToPx(picker.buttonMarginBottom, activity);
                            colorAdapter.marginLeft = left;
                            colorAdapter.marginTop = top;
                            colorAdapter.marginRight = right;
                            colorAdapter.marginBottom = bottom;
                        }
                        if (picker.roundColorButton) {
                            // roundColorButton was set to true above, so the round drawable always
                            // replaces any other button drawable here.
                            picker.buttonDrawable = R.drawable.round_button;
                        }
                        int buttonDrawable = picker.buttonDrawable;
                        if (buttonDrawable != 0) {
                            picker.colorAdapter.buttonDrawable = buttonDrawable;
                        }
                        int defaultColor = picker.defaultColor;
                        if (defaultColor != 0) {
                            ColorAdapter colorAdapter = picker.colorAdapter;
                            // Selects every item whose color equals the default and refreshes that
                            // row; if several match, selectedPosition ends on the last match.
                            for (; position < colorAdapter.colors.size(); position++) {
                                ColorItem item = colorAdapter.colors.get(position);
                                if (item.color == defaultColor) {
                                    item.selected = true;
                                    colorAdapter.selectedPosition = position;
                                    colorAdapter.refreshItem(position);
                                }
                            }
                        }
                        picker.positiveButton.setText(picker.positiveText);
                        picker.negativeButton.setText(picker.negativeText);
                        picker.positiveButton.setOnClickListener(new NextClickListener(picker));
                        picker.negativeButton.setOnClickListener(new PreviousClickListener(picker));
                        WeakReference<ColorDialog> dialogRef = picker.dialogRef;
                        if (dialogRef != null) {
                            Dialog dialog = dialogRef.get();
                            // The dialog is shown only while the activity is not finishing.
                            if (dialog != null && !activity.isFinishing()) {
                                dialog.show();
                                WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
                                // Copying the current window attributes keeps the dialog's other
                                // window settings and changes only its size to wrap its content.
                                dialogParams.copyFrom(dialog.getWindow().getAttributes());
                                dialogParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                dialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(dialogParams);
                            }
                        }
                    }
                }
            }
        });





       headLayout=(RelativeLayout)findViewById(R.id.head);
        // Sizes are scaled from a 1080x1920 design: width times 1080/1080 is the full screen
        // width, and on a 720x1280 screen the height is 1280*150/1920 = 100 px.
        RelativeLayout.LayoutParams headParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080,
                getResources().getDisplayMetrics().heightPixels * 150 / 1920);
        headLayout.setLayoutParams(headParams);

        particleButton=(ImageView)findViewById(R.id.particle);
        songButton=(ImageView)findViewById(R.id.song);
        visualizerButton=(ImageView)findViewById(R.id.visualizer);

        visualizerToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // GONE rather than INVISIBLE, so the visualizer gives up its layout space when
                // hidden.
                if(isChecked)
                    visualizerView.setVisibility(View.VISIBLE);
                else
                    visualizerView.setVisibility(View.GONE);
            }
        });



        // Integer division truncates, e.g. on a 720 px wide screen the toggle is 720*98/1080 = 65
        // px wide; the margins are raw pixels and do not scale.
        RelativeLayout.LayoutParams visualCont = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 98 / 1080,
                getResources().getDisplayMetrics().heightPixels * 56 / 1920);
        visualCont.setMargins(0, 30, 20, 0);
        visualCont.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        visualizerToggle.setLayoutParams(visualCont);

        RelativeLayout.LayoutParams colorParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 246 / 1080,
                getResources().getDisplayMetrics().heightPixels * 106 / 1920);
        colorParam.setMargins(10, 25, 0, 0);
        colorButton.setLayoutParams(colorParam);

        particleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the particle button toggles its panel; opening it first hides the
                // visualizer panel, so at most one of the two is shown.
                if(rlParticle.getVisibility()==View.VISIBLE)
                    rlParticle.setVisibility(View.GONE);
                else {
                    if (rlVisualizer.getVisibility() == View.VISIBLE)
                        rlVisualizer.setVisibility(View.GONE);
                    rlParticle.setVisibility(View.VISIBLE);
                }
            }
        });
        songButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent songIntent=new Intent(PreviewActivity.this,SongSelectActivity.class);
                // Request code 222 is the one onActivityResult checks before reloading the song.
                startActivityForResult(songIntent,222);
            }
        });
        visualizerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the particle button: opening the visualizer panel first hides the
                // particle panel.
                if(rlVisualizer.getVisibility()==View.VISIBLE)
                    rlVisualizer.setVisibility(View.GONE);
                else{
                    if(rlParticle.getVisibility()==View.VISIBLE)
                        rlParticle.setVisibility(View.GONE);
                    rlVisualizer.setVisibility(View.VISIBLE);
                }
            }
        });

        // The particle and visualizer panels share the same 150/1920 height and both sit directly
        // above the button bar, so they occupy the same spot, which is why only one is shown at a
        // time.
        RelativeLayout.LayoutParams particleLayoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920);
        particleLayoutParams.addRule(RelativeLayout.ABOVE, R.id.btn_container);
        particleLayoutParams.setMargins(0, 0, 0, 0);
        rlParticle.setLayoutParams(particleLayoutParams);

        RelativeLayout.LayoutParams contParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);
        contParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contParam.setMargins(0, 0, 0, 0);
        btnContainer.setLayoutParams(contParam);

        RelativeLayout.LayoutParams vslParam = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920);
        vslParam.addRule(RelativeLayout.ABOVE, R.id.btn_container);
        vslParam.setMargins(0, 0, 0, 20);
        rlVisualizer.setLayoutParams(vslParam);



        // Both dimensions are scaled from the screen width, so the buttons keep their 172:161
        // shape on any screen height; a new params object is built for each button.
        LinearLayout.LayoutParams particleparams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 172 / 1080,
                getResources().getDisplayMetrics().widthPixels * 161 / 1080);
        particleparams.setMargins(40, 0, 40, 5);
        particleButton.setLayoutParams(particleparams);

        particleparams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 172 / 1080,
                getResources().getDisplayMetrics().widthPixels * 161 / 1080);
        particleparams.setMargins(40, 0, 40, 5);
        songButton.setLayoutParams(particleparams);

        particleparams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 172 / 1080,
                getResources().getDisplayMetrics().widthPixels * 161 / 1080);
        particleparams.setMargins(40, 0, 40, 5);
        visualizerButton.setLayoutParams(particleparams);

        backButton=(ImageView)findViewById(R.id.back);

        RelativeLayout.LayoutParams bkLayoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080,
                getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        bkLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bkLayoutParams.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0, 0, 0);
        backButton.setLayoutParams(bkLayoutParams);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back arrow through the same path as the system back key.
                onBackPressed();
            }
        });


        // Mirrors the back button on the right edge, with the same 90/1080 square size and 20/1080
        // margin.
        doneButton=(ImageView)findViewById(R.id.done);
        RelativeLayout.LayoutParams dnLayoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 90 / 1080,
                getResources().getDisplayMetrics().widthPixels * 90 / 1080);
        dnLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        dnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dnLayoutParams.setMargins(0, 0, getResources().getDisplayMetrics().widthPixels * 20 / 1080, 0);
        doneButton.setLayoutParams(dnLayoutParams);

        Bitmap bitmap= BitmapFactory.decodeFile(imagePath);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                final PreviewActivity activity=PreviewActivity.this;
                LayoutInflater inflater = activity.getLayoutInflater();
                // The option dialog fills the whole window and centers its main layout inside it.
                View dialoglayout = inflater.inflate(R.layout.option,null);
                final Dialog dialog = new Dialog(activity,R.style.MaterialDialogSheet);
                dialog.setContentView(dialoglayout);
                dialog.setCancelable(true);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();

                RelativeLayout mainlay=(RelativeLayout)dialoglayout.findViewById(R.id.main_lay);
                // The inner panel is 1050/1080 of the screen width and 703/1920 of its height,
                // e.g. 1050 by 703 px on a 1080x1920 screen.
                RelativeLayout.LayoutParams mainlayLayout = new RelativeLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels * 1050 / 1080,
                        activity.getResources().getDisplayMetrics().heightPixels * 703 / 1920);
                mainlayLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                mainlay.setLayoutParams(mainlayLayout);

                Typeface typeface=Typeface.createFromAsset(activity.getAssets(),activity.getString(R.string.font_file));
                TextView titleText=(TextView)dialoglayout.findViewById(R.id.title);
                titleText.setTypeface(typeface);
                TextView msgText=(TextView)dialoglayout.findViewById(R.id.msg);
                msgText.setTypeface(typeface);
                RelativeLayout.LayoutParams msgtxtlayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                msgtxtlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Pushes the message down by 270/1920 of the screen height, e.g. 270 px on a 1920
                // px tall screen.
                msgtxtlayout.setMargins(0,  activity.getResources().getDisplayMetrics().heightPixels * 270 / 1920, 0, 0);
                msgText.setLayoutParams(msgtxtlayout);
                ImageView tenButton=(ImageView)dialoglayout.findViewById(R.id.ten);
                // Each of the three buttons gets the activity and the dialog.
                tenButton.setOnClickListener(new OkClickListener(activity,dialog));
                ImageView okButton=(ImageView)dialoglayout.findViewById(R.id.ok);
                okButton.setOnClickListener(new PreviewClickListener(activity,dialog));
                ImageView cancelButton=(ImageView)dialoglayout.findViewById(R.id.cancel);
                cancelButton.setOnClickListener(new TenClickListener(activity,dialog));

                LinearLayout.LayoutParams twoBtnLayout = new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels *  426 / 1080, activity.getResources().getDisplayMetrics().heightPixels * 130 / 1920);
                twoBtnLayout.gravity = Gravity.CENTER;
                twoBtnLayout.setMargins(0, 10, 0, 0);

                // The three buttons share one LayoutParams object, so a later change to it would
                // resize all three.
                cancelButton.setLayoutParams(twoBtnLayout);
                okButton.setLayoutParams(twoBtnLayout);
                tenButton.setLayoutParams(twoBtnLayout);



            }

        });

        // Shows the static croppedBitmap held by CropActivity.
        editButton.setImageBitmap(CropActivity.croppedBitmap);

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the photo pauses or resumes both the song and the animation together;
                // the play/pause overlay is visible only while paused.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    animView.pauseAnimation();
                    playPauseButton.setVisibility(View.VISIBLE);
                }
                else{
                    mediaPlayer.start();
                    animView.playAnimation();
                    playPauseButton.setVisibility(View.GONE);
                }
            }
        });

        ImageLoaderConfig.Builder builder = new ImageLoaderConfig.Builder(this.getApplicationContext());
        MemoryCache memoryCache = new MemoryCache();
        // Only warns when a cache size was already set; the explicit memory cache is assigned
        // either way.
        if (builder.memoryCacheSize != 0) {
            LogUtils.warn("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        builder.memoryCache = memoryCache;
        DisplayOptions.Builder displayOptionsBuilder = new DisplayOptions.Builder();
        displayOptionsBuilder.cacheInMemory = true;
        displayOptionsBuilder.cacheOnDisk = true;
        // RGB_565 stores two bytes per pixel instead of four, halving thumbnail memory at the cost
        // of alpha.
        displayOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptionsBuilder.displayer(new BitmapSizePool(400));
        builder.defaultDisplayImageOptions = displayOptionsBuilder.build();
        ImageLoaderConfig config = builder.build();
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a single shared instance, and the same instance is handed to the
        // thumbnail adapter.
        imageLoader.init(config);

        adapter = new VideoThumbAdapter(this, videoThumbs, imageLoader);
        recyclerView.setAdapter(adapter);

        // Image assets referenced by the animation JSON are resolved from this folder, so the
        // folder and JSON below must belong to the same animation.
        animView.setImageAssetsFolder("vid_img/image0/" );
        animView.setAnimation("vid_json/video_0.json");
        // The animation loops until it is stopped.
        animView.setRepeatCount(ValueAnimator.INFINITE);
        animView.playAnimation();

        // Copies the bundled ffmpeg binary for this CPU into the app files and makes it executable
        FfmpegLoader.getInstance(context);
        FfmpegLoader ffmpegLoader = FfmpegLoader.getInstance(context);
        int abiIndex = -1;
        // Maps the ABI string to an index; any ABI not listed leaves it at -1.
        switch (Build.CPU_ABI) {
            case "x86_64":
                abiIndex = 1;
                break;
            case "x86":
                abiIndex = 0;
                break;
            case "armeabi-v7a":
                abiIndex = 3;
                break;
            case "arm64-v8a":
                abiIndex = 2;
                break;
            default:
                break;
        }
        CpuArch arch;
        // Indices 0 and 1 select the x86 binary, 2 and 3 both select ARMv7, and -1 selects NONE,
        // which skips installation and only logs an error.
        if (abiIndex != 0 && abiIndex != 1) {
            if (abiIndex != 2 && abiIndex != 3) {
                arch = CpuArch.NONE;
            } else {
                arch = CpuArch.ARMv7;
            }
        } else {
            arch = CpuArch.x86;
        }
        if (arch == CpuArch.NONE) {
            if (FfmpegLog.enabled) {
                Log.e(FfmpegLog.TAG, "arch not supported");
            }
        } else {
            File filesDir = ffmpegLoader.contextProvider.context.getFilesDir();
            File ffmpegFile = new File(filesDir, "ffmpeg");
            // The stored version records which binary is installed.
            SharedPreferences ffmpegPrefs = ffmpegLoader.contextProvider.context.getSharedPreferences("ffmpeg_prefs", Context.MODE_PRIVATE);
            int installedVersion = ffmpegPrefs.getInt("ffmpeg_version", 0);
            // The binary is copied when the file is missing or the stored version is below 17;
            // after a successful copy, 17 is stored so later launches skip it.
            if (!ffmpegFile.exists() || installedVersion < 17) {
                String archFolder = arch == CpuArch.x86 ? "x86/" : "arm/";
                FfmpegLog.debug("file does not exist, creating it...");
                boolean written = false;
                try {
                    InputStream assetStream = ffmpegLoader.contextProvider.context.getAssets().open(archFolder + "ffmpeg");
                    try {
                        InputStream input = new BufferedInputStream(assetStream);
                        OutputStream output = new FileOutputStream(ffmpegFile);
                        byte[] buffer = new byte[1024];
                        // Copies in 1024-byte chunks until read returns a negative count at end of
                        // stream, writing only the bytes actually read.
                        while (true) {
                            int read = input.read(buffer, 0, 1024);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        output.close();
                        input.close();
                        written = true;
                    } catch (IOException e) {
                        FfmpegLog.error("error while writing ff binary file", e);
                    }
                    // A failed write returns before the version is recorded, so the copy is tried
                    // again on the next launch; the return ends onCreate, but this block comes
                    // last, so no setup is skipped.
                    if (!written) {
                        return;
                    }
                    FfmpegLog.debug("successfully wrote ffmpeg file!");
                    ffmpegPrefs.edit().putInt("ffmpeg_version", 17).apply();
                } catch (IOException e) {
                    FfmpegLog.error("error while opening assets", e);
                    return;
                }
            }
            // Tries chmod first and falls back to setExecutable only if the file is still not
            // executable; any failure logs and returns.
            if (!ffmpegFile.canExecute()) {
                try {
                    try {
                        Runtime.getRuntime().exec("chmod -R 777 " + ffmpegFile.getAbsolutePath()).waitFor();
                    } catch (InterruptedException e) {
                        FfmpegLog.error("interrupted exception", e);
                        return;
                    } catch (IOException e) {
                        FfmpegLog.error("io exception", e);
                        return;
                    }
                    if (!ffmpegFile.canExecute() && !ffmpegFile.setExecutable(true)) {
                        if (FfmpegLog.enabled) {
                            Log.e(FfmpegLog.TAG, "unable to make executable");
                        }
                        return;
                    }
                } catch (SecurityException e) {
                    FfmpegLog.error("security exception", e);
                    return;
                }
            }
            FfmpegLog.debug("ffmpeg is ready!");
        }

    }

    /**
     * Rebuilds the visualizer's renderer list from scratch, so repeated calls after a color or
     * song change never stack renderers.
     */
    public void initVisualizer(){

        visualizerView.renderers.clear();
        Paint mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.argb(88, 0, 128, 255));

        mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(5f);
        mLinePaint.setAntiAlias(true);

        mLinePaint.setColor(visualizerColor);

        // The single renderer added uses the 5 px anti-aliased paint in visualizerColor; the first
        // paint built above is replaced before use.
        VisualizerItem renderer=new VisualizerItem(2,mLinePaint,false);
        visualizerView.renderers.add(renderer);
    }

    // Muxes the given video with the selected song into a timestamped mp4
    public void exportVideo(File imageFile) {

        // The output folder is <external storage>/<app name>/Video. mkdir creates only that last
        // level.
        String extStore = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+"/Video";
        // Only the last directory level is created, so the app-name folder must already exist for
        // the Video folder to be made.
        File folder = new File(extStore);
        if (!folder.exists()) {
            folder.mkdir();
        }
        final String folderPath = folder.getAbsolutePath();
        Long tsLong = System.currentTimeMillis();
        // The pattern gives a name like myvideo_DD-MM-YYYY_HH-MM-SS.mp4 using only digits and
        // separators, so toUpperCase leaves it unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss");
        String dateStr = sdf.format(new Date(tsLong));
        final String fileName = folderPath + "/myvideo_" + dateStr.toUpperCase() + ".mp4";

        final File outputFile = new File(fileName);
        // Two exports within the same second produce the same name, and the earlier file is
        // deleted first.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        FfmpegLoader ffmpeg = FfmpegLoader.getInstance(this);
                // Fourteen arguments: the video stream of the first input is copied unchanged, the
                // first audio stream of the song is encoded to AAC, and -shortest ends the output
                // at the shorter of the two.
                String[] cmd = new String[]{"-i", imageFile.getAbsolutePath(), "-i", Paths.songPath, "-c:v", "copy", "-c:a", "aac", "-map", "0:v:0", "-map", "1:a:0", "-shortest", outputFile.getAbsolutePath()};

                FfmpegCallback callback = new FfmpegCallback() {
                    @Override
                    public void onProgress(String message) {

                    }

                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onStart() {

                        // The only visible progress before success is this status text.
                        noTextView1.setText("Analyzing data...");

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String message) {

                        // The output path is stored under key "pathh" in preferences "app_prefs".
                        // commit writes synchronously, before the video is opened.
                        SharedPreferences pref = context.getSharedPreferences("app_prefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        // The saved path is stored under key pathh in app_prefs; commit writes
                        // synchronously, so the value is on disk before the video is opened.
                        editor.putString("pathh", outputFile.getAbsolutePath());
                        editor.commit();
                        shouldRefreshAudio=true;
                        final String savedPath = outputFile.getAbsolutePath();


                        progressText.setText("100%");
                        progressSeek.setProgress(100);
                        // The open step waits 1000 ms so the user sees 100% first.
                        handler.postDelayed(new OpenVideoListener(PreviewActivity.this, savedPath), 1000);


                    }
                };

                // Prepends the ffmpeg binary path to the arguments
                String[] binary = new String[1];
                File filesDir = ffmpeg.contextProvider.context.getFilesDir();
                binary[0] = new File(filesDir, "ffmpeg").getAbsolutePath();
                // Builds a 15-slot String array: slot 0 holds the ffmpeg binary path and slots 1
                // to 14 hold the fourteen cmd arguments, so the sizes must change together if cmd
                // does.
                Object[] merged = (Object[]) Array.newInstance(binary.getClass().getComponentType(), 15);
                System.arraycopy(binary, 0, merged, 0, 1);
                System.arraycopy(cmd, 0, merged, 1, 14);
                String[] fullCmd = (String[]) merged;
                long timeout = ffmpeg.timeout;
                // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks
                // instead of waiting in the default serial queue.
                new FfmpegAsyncTask(fullCmd, null, timeout, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for request 222, sent by the song button, reloads the
            // player.
            if (requestCode == 222) {
                String path = Paths.basePath + getString(R.string.song_folder_name) + "/mysong.mp3";
                // Updating the shared song path makes the next exportVideo call mux the newly
                // picked song.
                Paths.songPath=path;
                try {
                    // reset returns the used player to its idle state, which setDataSource
                    // requires before a new source can be set.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(path));
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepare();
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();

                   // The visualizer is bound again only when the player did not start.
                   if(!mediaPlayer.isPlaying())
                       visualizerView.setPlayer(mediaPlayer);

                    // Rebuilds the renderer so the visualizer draws the new song in the current
                    // color.
                    initVisualizer();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground; onResume starts it again.
        if(mediaPlayer!=null)
        mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, where the player was already started.
        if(mediaPlayer!=null)
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources; the field still points at the released instance.
        if(mediaPlayer!=null)
        mediaPlayer.release();
    }


}
