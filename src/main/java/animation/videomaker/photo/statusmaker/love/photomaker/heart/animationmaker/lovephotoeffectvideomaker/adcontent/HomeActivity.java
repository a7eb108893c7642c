/*
 * Runs the home screen of a photo-to-video app. On creation it clears leftover temporary folders
 * on external storage, starts a background check of the store listing's version, loads a Facebook
 * interstitial and an AdMob native ad, shuffles a list of promoted apps into a RecyclerView, and
 * wires the screen's buttons. Picking a photo uses request code 100, and the image then goes to
 * cropping under code 222. Code 111 carries a video URI that is turned into a file path before
 * cropping. When cropping returns, the preview opens and the Facebook interstitial shows if it is
 * loaded. Back opens an exit screen under code 333, and a positive answer there finishes the
 * activity.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.CreationActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.CropActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PreviewActivity;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivty;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderTask;
import unnamed.AdLoaderClientFactory;
import unnamed.AdRequestSpec;
import unnamed.AdVideoController;
import unnamed.AdmobInterstitial;
import unnamed.AdsClientRegistry;
import unnamed.AppListHelper;
import unnamed.BaseActivity;
import unnamed.DimenUtils;
import unnamed.HomeFacebookAdListener;
import unnamed.HomeInterstitialListener;
import unnamed.HomeNativeAdListener;
import unnamed.HomeNativeAdLoadedListener;
import unnamed.HomeVideoCallbacks;
import unnamed.ImagePickerLauncher;
import unnamed.LoadedNativeAd;
import unnamed.MediationAdapterCreator;
import unnamed.NativeAdImage;
import unnamed.NativeAdImpl;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdLoader;
import unnamed.NativeAdOptionsParcel;
import unnamed.NativeAdOptionsSpec;
import unnamed.PageConnection;
import unnamed.Paths;
import unnamed.PickedImage;
import unnamed.PickerConfig;
import unnamed.PromoApp;
import unnamed.PromoAppAdapter;
import unnamed.RemoteAdLoaderBuilder;
import unnamed.UpdateLaterClickListener;
import unnamed.UpdateNowClickListener;
import unnamed.VideoOptionsSpec;
import unnamed.VideoPathResolver;

public class HomeActivity extends BaseActivity {
    /**
     * Gallery and creations buttons, bound in onCreate to the ivgallery and ivcreation views; the
     * gallery one launches the image picker and the creations one opens CreationActivity.
     */
    public ImageView apicture, acreation;
    /**
     * Replaced by the picker's result list when request code 100 returns; only its first element
     * is read, as the path handed to cropping.
     */
    public ArrayList<PickedImage> limages = new ArrayList<>();
    public RecyclerView rv_applistsplash;
    public PromoAppAdapter adapterapp;
    /**
     * Reassigned to a fresh list in onCreate, filled with promo entries, shuffled, and then handed
     * to adapterapp as its data.
     */
    public ArrayList<PromoApp> dataall = new ArrayList<>();
    /**
     * Stays null until the first onResume, and is replaced by a new, freshly loading interstitial
     * on every resume; the creations button checks for null and for a loaded ad before showing it.
     */
    public AdmobInterstitial mInterstitialAd;
    /**
     * later and update are assigned only when the update dialog is built in
     * UpdateCheckTask.onPostExecute, so they hold views from the most recent dialog.
     */
    public ImageView later;
    public RelativeLayout update;
    /**
     * Created once per onCreate and loaded there; it is shown only after cropping returns (request
     * code 222), and only if it has finished loading.
     */
    public com.facebook.ads.InterstitialAd mFacebookInterstitial;

    /**
     * Installed version name, compared for plain string equality with the store's version; it
     * stays null if the package lookup throws.
     */
    public String currentVersion;

    /** Store page address, followed by a package name; the update check reads this app's page. */
    public static String storeUrl = "https://play.google.com/store/apps/details?id=";

    /**
     * Sets up the whole screen in order: full-screen window and layout, version lookup and update
     * check, temp-folder cleanup, Facebook interstitial, native ad loader, the promo list, and
     * finally the click and back handlers. The version is read before the check task is started,
     * so the comparison in onPostExecute has a value to use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        try {
            // Flag 0 asks for no extra package details; only versionName is needed.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new UpdateCheckTask().execute();
        // Creates the app's own folder at the external storage root, named by the app_name string,
        // with any missing parents; nothing is done when it already exists.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Builds the path root/app_name/temp_folder from string resources.
        String temp_folder = Environment.getExternalStorageDirectory()
                + "/" + getResources().getString(R.string.app_name) + "/" + getString(R.string.temp_folder);
        if (temp_folder != null) {
            // The final character of the built path is dropped before it is used, so a path ending
            // in "a/b/" becomes "a/b"; the directory is then deleted with all its contents if it
            // exists.
            File dir = new File(temp_folder.substring(0, temp_folder.length() - 1));
            if (dir.exists()) {
                deleteRecursive(dir);
            }
        }

        // A second leftover directory, "temp" directly under the app folder, is cleared the same
        // way on every creation.
        String tempSuffix = "/temp";
        File file = new File(new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + tempSuffix).getAbsolutePath());
        if (file.exists()) {
            deleteRecursive(file);
        }

        // The unit id comes from the fb_interstitial string; the listener is attached before
        // loading so load callbacks reach HomeFacebookAdListener.
        mFacebookInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        mFacebookInterstitial.setAdListener(new HomeFacebookAdListener(this));

        if (mFacebookInterstitial != null) {
            // Loading is requested only when no ad is already loaded, so a ready ad is not
            // replaced.
            if (!mFacebookInterstitial.isAdLoaded()) {
                mFacebookInterstitial.loadAd();
            }
        }

        // This container is handed to the loaded-ad listener, which receives it along with the
        // activity.
        final LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        // Native ad loader assembled step by step: listener, options, ad listener, then the request.
        String nativeAdUnitId = getString(R.string.admob_native);
        // Fails fast when the context is null, before any loader object is built.
        Paths.checkNotNull(this, "context cannot be null");
        AdLoaderClientFactory clientFactory = AdsClientRegistry.instance.loaderClientFactory;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // Builds the remote loader builder from the registry's client factory, this context, the
        // admob_native unit id and a mediation adapter creator. The three setters below configure
        // it before buildAdLoader is called.
        RemoteAdLoaderBuilder loaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderTask(clientFactory, this,
                nativeAdUnitId, adapterCreator).create(this, false);
        HomeNativeAdLoadedListener loadedListener = new HomeNativeAdLoadedListener(this, nativeAdContainer);
        try {
            // Each setter below catches its own RemoteException and only logs it, so a failure in
            // one step still lets the later steps and the ad request go ahead without that part.
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            Paths.logWarning("Failed to add google native ad listener", e);
        }

        // Video options are built from a builder left at its defaults and then wrapped into the
        // native ad options, so no option here departs from the builder defaults.
        VideoOptionsSpec.Builder videoOptionsBuilder = new VideoOptionsSpec.Builder();
        VideoOptionsSpec videoOptions = new VideoOptionsSpec(videoOptionsBuilder, null);
        NativeAdOptionsSpec.Builder adOptionsBuilder = new NativeAdOptionsSpec.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptionsSpec adOptions = adOptionsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            Paths.logWarning("Failed to specify native ad options", e);
        }
        // Ad-level events such as load failures go to HomeNativeAdListener, separate from the
        // loaded listener that receives the ad itself.
        HomeNativeAdListener adListener = new HomeNativeAdListener(this);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            Paths.logWarning("Failed to set AdListener.", e);
        }
        // Stays null when building the loader throws; the request below is then skipped and no
        // native ad is loaded for this screen.
        NativeAdLoader loader = null;
        try {
            loader = new NativeAdLoader(this, loaderBuilder.buildAdLoader());
        } catch (RemoteException e) {
            Paths.logError("Failed to build AdLoader.", e);
        }
        if (loader != null) {
            // Sends a request built with default settings; the loaded ad arrives asynchronously
            // through loadedListener.
            loader.loadAd(new AdRequestSpec.Builder().build());
        }

        // A new list is created here, so entries from an earlier list object are not carried over.
        dataall = new ArrayList<>();

        // Each of the 56 blocks that follow reassigns the same three locals and appends one promo
        // entry; the entries are added in source order and shuffled afterwards.
        String appName = "DJ Photo Editor";
        String icon2 = "https://lh3.googleusercontent.com/example-icon-01=s180";
        String appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp01";
        // Argument order for addApp: display name, icon address, then store page address.
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Couple Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-02=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp02";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Beach Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-03=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp03";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Desert Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-04=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp04";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Girl Friend Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-05=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp05";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Bicycle Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-06=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp06";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Sky Driving Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-07=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp07";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Christmas Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-08=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp08";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Friendship Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-09=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp09";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Garden Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-10=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp10";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Bedroom Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-11=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp11";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Animal Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-12=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp12";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Honeymoon Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-13=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp13";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Christmas Photo Frame";
        icon2 = "https://lh3.googleusercontent.com/example-icon-14=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp14";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Famous Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-15=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp15";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Car Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-16=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp16";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Forest Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-17=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp17";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Mahakal Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-18=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp18";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Space Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-19=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp19";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Wolf Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-20=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp20";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Train Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-21=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp21";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Snow Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-22=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp22";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Waterfall Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-23=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp23";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Tiger Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-24=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp24";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Sunset Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-25=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp25";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Sky Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-26=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp26";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Vehicle Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-27=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp27";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Wild Animal Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-28=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp28";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Village Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-29=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp29";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Selfie Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-30=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp30";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Romantic Love Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-31=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp31";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Island Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-32=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp32";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Miss You Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-33=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp33";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Interior Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-34=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp34";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Mountain Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-35=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp35";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Night Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-36=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp36";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Peacock Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-37=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp37";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Nature Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-38=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp38";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Ship Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-39=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp39";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Scooty Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-40=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp40";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Rain Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-41=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp41";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "City Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-42=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp42";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Lion Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-43=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp43";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Love Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-44=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp44";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Shiva Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-45=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp45";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Bird Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-46=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp46";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Guitar Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-47=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp47";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Airplane Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-48=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp48";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Candle Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-49=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp49";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Horse Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-50=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp50";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "National Park Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-51=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp51";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Jeepcy Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-52=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp52";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Moon Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-53=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp53";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Bullet Bike Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-54=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp54";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "Bike Photo Editor";
        icon2 = "https://lh3.googleusercontent.com/example-icon-55=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp55";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);

        appName = "New Year Photo Editor";
        icon2 = "http://lh3.googleusercontent.com/example-icon-56=s180";
        appUrl = "https://play.google.com/store/apps/details?id=com.example.photoapp56";
        AppListHelper.addApp(appName, icon2, appUrl, dataall);


        // The shuffle happens once per onCreate, so the promo list can appear in a different order
        // each time the screen is created.
        Collections.shuffle(dataall);
        rv_applistsplash = (RecyclerView) findViewById(R.id.rv_applistsplash);
        // Declares that adapter changes don't alter the RecyclerView's own size, which lets it
        // skip a full relayout when items change.
        rv_applistsplash.setHasFixedSize(true);

        // The adapter gets the shuffled list object itself, in its shuffled order.
        adapterapp = new PromoAppAdapter(HomeActivity.this, dataall);
        rv_applistsplash.setAdapter(adapterapp);

        // The "more apps" link opens the developer's store page only when a network is connected
        // or connecting; offline, a short toast is shown instead.
        findViewById(R.id.txtMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no active network, and that case
                // counts as not connected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    try {
                        // ACTION_VIEW lets the system choose a handler for the store address;
                        // ActivityNotFoundException is thrown when no installed app can handle it,
                        // which triggers the long toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(HomeActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(HomeActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        apicture = (ImageView) findViewById(R.id.ivgallery);
        acreation = (ImageView) findViewById(R.id.ivcreation);

        apicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets up the picker for a single image chosen through folder browsing, with the
                // camera hidden, a white background and the screen kept on.
                HomeActivity activity = HomeActivity.this;
                ImagePickerLauncher imagePicker = new ImagePickerLauncher(activity);
                PickerConfig config = imagePicker.config;
                config.folderMode = true;
                config.folderTitle = "Select Image";
                config.multipleMode = false;
                // maxSize 1 together with multipleMode false means the result list holds at most
                // one image, which is why onActivityResult reads only element 0.
                config.maxSize = 1;
                config.showDoneButton = true;
                config.showCamera = false;
                config.backgroundColor = "#ffffff";
                config.doneTitle = "Done";
                // The same code, 100, is stored both locally and in the config, and the config
                // copy is the one the checks below use.
                int requestCode = 100;
                config.requestCode = 100;
                config.keepScreenOn = true;
                Intent intent;
                // The cameraOnly flag chooses the screen: the camera screen opens with its
                // animation suppressed, and otherwise the picker screen opens; both get the config
                // under the ImagePickerConfig extra.
                if (!config.cameraOnly) {
                    intent = new Intent(imagePicker.activity, ImagePickerActivity.class);
                    intent.putExtra("ImagePickerConfig", imagePicker.config);
                } else {
                    intent = new Intent(imagePicker.activity, CameraActivty.class);
                    intent.putExtra("ImagePickerConfig", imagePicker.config);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
                // A configured request code takes precedence over the default one
                int configuredCode = imagePicker.config.requestCode;
                // A nonzero configured code replaces the local default. Here the config holds 100,
                // so the request goes out as 100 and its result lands in the requestCode == 100
                // branch of onActivityResult.
                if (configuredCode != 0) {
                    requestCode = configuredCode;
                }
                if (imagePicker.config.cameraOnly) {
                    // overridePendingTransition(0, 0) removes the window transition for the
                    // camera-only launch, matching the NO_ANIMATION flag on its intent.
                    imagePicker.activity.overridePendingTransition(0, 0);
                }
                imagePicker.activity.startActivityForResult(intent, requestCode);
            }
        });
        acreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creations screen is started first, and the interstitial is shown only if it
                // exists and has finished loading, so a slow ad never blocks navigation.
                startActivity(new Intent(HomeActivity.this, CreationActivity.class));
                if (mInterstitialAd != null) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
            }
        });
        // Back asks on the exit screen; its yes (RESULT_OK for 333) closes the app.
        backPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivityForResult(new Intent(HomeActivity.this, ExityActivity.class), 333);
            }
        });
    }

    /**
     * Raw AsyncTask: doInBackground returns the store's version string, or null on any failure,
     * and onPostExecute gets that value on the main thread to decide whether to show the update
     * dialog. As an inner class it reads currentVersion and storeUrl and writes later and update.
     */
    public class UpdateCheckTask extends AsyncTask {
        // Reads the version name published on the store listing of this app.
        @Override
        public Object doInBackground(Object... objects) {
            // Stays null if any step below throws, because the catch swallows every exception;
            // onPostExecute treats null as "no update".
            String newVersion = null;
            try {
                // The address is storeUrl followed by this app's package name and an hl language
                // query parameter.
                PageConnection connection = DimenUtils.connect(
                        storeUrl + getPackageName() + "&hl=it");
                PageConnection.PageRequest request = connection.request;
                DimenUtils.checkTrue(true, "Timeout milliseconds must be 0 (infinite) or greater");
                // 30000 ms is a 30-second timeout for fetching the page.
                request.timeoutMillis = 30000;
                // A fixed desktop browser user-agent header and a Referer header are set before
                // fetching; each value is first passed through a not-null check.
                DimenUtils.checkNotNull("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                        "User agent must not be null");
                ((PageConnection.PageBase) connection.request).setHeader("User-Agent",
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                DimenUtils.checkNotNull("http://www.google.com", "Referrer must not be null");
                ((PageConnection.PageBase) connection.request).setHeader("Referer", "http://www.google.com");
                // Takes the eighth element (index 7) that matches the two-class CSS selector and
                // reads its own text without child text. If the page has fewer than eight matches,
                // get(7) throws, the catch swallows it, and null is returned.
                newVersion = connection.fetch().select(".hAyfc .htlgb").get(7).ownText();
            } catch (Exception e) {
            }
            return newVersion;
        }

        @Override
        public void onPostExecute(Object result) {
            String newVersion = (String) result;
            super.onPostExecute(result);
            // A null or empty result ends here silently, so a failed fetch never shows the dialog.
            if (newVersion != null && !newVersion.isEmpty()) {
                // This is plain string inequality rather than a version ordering: "1.2" installed
                // against "1.3" listed shows the dialog, and so would "1.3" installed against
                // "1.2" listed.
                if (!currentVersion.equals(newVersion)) {
                    final Dialog dialog = new Dialog(HomeActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The window background is transparent so that the dialog layout's own shape
                    // shows without the default frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.ad_update_dailog);
                    // Not cancelable, so back presses and outside taps don't dismiss it; it closes
                    // only through the listeners on its two views.
                    dialog.setCancelable(false);
                    later = (ImageView) dialog.findViewById(R.id.tvlater);
                    update = (RelativeLayout) dialog.findViewById(R.id.tvupdate);
                    // Both listeners get this task and the dialog, so they can reach the activity
                    // and dismiss the dialog.
                    later.setOnClickListener(new UpdateLaterClickListener(this, dialog));
                    update.setOnClickListener(new UpdateNowClickListener(this, dialog));
                    // Any exception thrown by show is swallowed, and the screen simply continues
                    // without the dialog.
                    try {
                        dialog.show();
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * A new AdMob interstitial is built and loaded on every resume, replacing the one that was
     * shown or left loading. loadAd is called before setAdListener, so the listener is attached
     * after the request has already started.
     */
    @Override
    public void onResume() {
        super.onResume();
        mInterstitialAd = new AdmobInterstitial(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequestSpec.Builder().build());
        mInterstitialAd.setAdListener(new HomeInterstitialListener(this));
    }

    /**
     * Forwards to the dispatcher so the callback registered in onCreate runs and opens the exit
     * screen rather than closing the activity directly.
     */
    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    /**
     * Deletes depth-first: children are removed before their directory, because a directory can be
     * deleted only once it is empty.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            // listFiles returns null for unreadable directories; the loop is then skipped and the
            // directory delete is still attempted.
            File[] children = fileOrDirectory.listFiles();
            if (children != null)
                for (File child : children) {
                    deleteRecursive(child);
                }
        }
        // The boolean result is ignored, so a file that can't be deleted is left in place without
        // any error.
        fileOrDirectory.delete();
    }

    /**
     * Routes finished activities by request code: 111 (video URI, then cropping), 222 (cropping
     * done, then preview), 100 (image picked, then cropping) and 333 (exit confirmed, then
     * finish).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every non-OK result stops here, including cancelled picks and a declined exit screen, so
        // none of the branches below runs.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The path starts empty and is set by exactly one branch of the URI handling before it is
        // passed to cropping.
        String path = "";
        // Turns the returned video URI into a file path, trying document providers first and then
        // plain content and file URIs.
        if (requestCode == 111) {
            Intent i = new Intent(HomeActivity.this, CropActivity.class);
            Uri selectedVideoUri = data.getData();
            // Document URIs exist only from KitKat onward; older releases go to the plain
            // content/file handling in the outer else.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (DocumentsContract.isDocumentUri(HomeActivity.this, selectedVideoUri)) {
                    if ("com.android.externalstorage.documents".equals(selectedVideoUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(selectedVideoUri);
                        // The document id has the form "volume:relative path". For example,
                        // "primary:DCIM/clip.mp4" splits into type "primary" and "DCIM/clip.mp4",
                        // giving external-storage-root + "/DCIM/clip.mp4".
                        String[] split = docId.split(":");
                        String type = split[0];
                        if ("primary".equalsIgnoreCase(type)) {
                            path = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            // Volumes other than primary get no real path; the text "Select Video
                            // Only" is stored in path and still sent to cropping.
                            path = "Select Video Only";
                        }
                    } else if ("com.android.providers.downloads.documents".equals(selectedVideoUri.getAuthority())) {
                        final String id = DocumentsContract.getDocumentId(selectedVideoUri);
                        // Recent versions prefix the id: "raw:" before a file path, "msf:" before
                        // a media store id.
                        if (id.startsWith("raw:")) {
                            // Example: id "raw:/storage/emulated/0/Download/a.mp4" loses its
                            // four-character prefix and becomes
                            // "/storage/emulated/0/Download/a.mp4".
                            path = id.substring(4);
                        } else if (id.startsWith("msf:")) {
                            // Example: id "msf:42" becomes a query on the external Files
                            // collection with selection _id=? and argument "42".
                            path = VideoPathResolver.getDataColumn(HomeActivity.this, MediaStore.Files.getContentUri("external"), "_id=?", new String[]{id.substring(4)});
                        } else {
                            // A plain numeric id, for example "17", is appended to the public
                            // downloads content URI and its data column is read; an id that isn't
                            // numeric makes Long.valueOf throw NumberFormatException.
                            final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                            path = VideoPathResolver.getDataColumn(HomeActivity.this, contentUri, null, null);
                        }
                    } else if ("com.android.providers.media.documents".equals(selectedVideoUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(selectedVideoUri);
                        String[] split = docId.split(":");
                        // The part before the colon selects the media collection, and the part
                        // after it is the row id.
                        String type = split[0];

                        Uri contentUri = null;
                        // A type other than image, video or audio leaves contentUri null before
                        // the query.
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        final String selection = "_id=?";
                        // Example: docId "video:35" queries the external video collection with
                        // _id=35.
                        final String[] selectionArgs = new String[]{
                                split[1]
                        };
                        path = VideoPathResolver.getDataColumn(HomeActivity.this, contentUri, selection, selectionArgs);
                    } else {
                        path = "Select Video Only";
                    }
                } else {
                    // Non-document URIs: content URIs have their data column queried, and file
                    // URIs already carry a path.
                    if ("content".equalsIgnoreCase(selectedVideoUri.getScheme())) {
                        if ("com.google.android.apps.photos.content".equals(selectedVideoUri.getAuthority())) {
                            // For the com.google.android.apps.photos.content authority, the last
                            // path segment of the URI is used as the path.
                            path = selectedVideoUri.getLastPathSegment();
                        } else {
                            path = VideoPathResolver.getDataColumn(HomeActivity.this, selectedVideoUri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(selectedVideoUri.getScheme())) {
                        // For a file URI, getPath gives the filesystem path directly.
                        path = selectedVideoUri.getPath();
                    } else {
                        path = "Select Video Only";
                    }
                }
            } else {
                // Before KitKat there are no document URIs, so only the content and file cases
                // apply, handled the same way as the non-document branch above.
                if ("content".equalsIgnoreCase(selectedVideoUri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(selectedVideoUri.getAuthority())) {
                        path = selectedVideoUri.getLastPathSegment();
                    } else {
                        path = VideoPathResolver.getDataColumn(HomeActivity.this, selectedVideoUri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(selectedVideoUri.getScheme())) {
                    path = selectedVideoUri.getPath();
                } else {
                    path = "Select Video Only";
                }
            }
            // Whatever path was resolved, including the "Select Video Only" text, goes to
            // CropActivity under the "path" extra, and cropping reports back under 222.
            i.putExtra("path", path);
            startActivityForResult(i, 222);
        } else if (requestCode == 222) {
            // Cropping finished: the preview opens first, and the Facebook interstitial is then
            // shown on top of it, but only if it has loaded.
            Intent intenturi = new Intent(HomeActivity.this, PreviewActivity.class);
            startActivity(intenturi);
            if (mFacebookInterstitial != null && mFacebookInterstitial.isAdLoaded()) {
                mFacebookInterstitial.show();
            }

        } else if (requestCode == 100 && data != null) {
            // The picker's result list replaces limages, and only the first image's path is handed
            // to cropping, whose result comes back under 222.
            limages = data.getParcelableArrayListExtra("ImagePickerImages");
            Intent i = new Intent(HomeActivity.this, CropActivity.class);
            i.putExtra("path", limages.get(0).path);
            startActivityForResult(i, 222);
        } else if (requestCode == 333) {
            // An OK result from the exit screen (code 333) finishes this activity.
            finish();
        }
    }

    /**
     * Binds a loaded native ad to its view. It registers video callbacks, picks either the media
     * view or the image view, registers each asset view by id, fills each one or hides it when the
     * ad lacks that asset, and attaches the ad last.
     */
    public static void populateAdView(HomeActivity activity, LoadedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        AdVideoController vc = nativeAd.getVideoController();

        // Video lifecycle events are sent to HomeVideoCallbacks for this activity.
        vc.setVideoCallbacks(new HomeVideoCallbacks(activity));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Ads with video use the MediaView and remove the static image from the layout; ads
        // without video use the image view and remove the MediaView.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            try {
                // The image view shows the first image's drawable; any exception raised while
                // reading it is ignored, and the view stays without an image.
                NativeAdImpl nativeAdInternal = (NativeAdImpl) nativeAd;
                NativeAdImage firstImage = (NativeAdImage) nativeAdInternal.images.get(0);
                mainImageView.setImageDrawable(firstImage.drawable);
            } catch (Exception exception) {

            }
        }
        // Each asset view is registered with the ad view by its layout id before its content is
        // filled below.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon uses GONE, which collapses its space, while the other optional assets
        // below use INVISIBLE, which keeps their space in the layout.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        NativeAdImage icon = nativeAdImpl.icon;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price, store, star rating and advertiser each follow the same rule: when the ad supplies
        // no value the view is hidden, and otherwise it is filled and made visible.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
