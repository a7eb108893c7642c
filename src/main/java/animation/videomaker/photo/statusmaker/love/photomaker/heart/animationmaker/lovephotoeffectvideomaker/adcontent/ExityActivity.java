/*
 * Shows a full-screen confirmation screen with a grid of promoted apps above two buttons. onCreate
 * fills a list with entries, each made of a display name, an icon image link and a store listing
 * link, shuffles it, and hands it to an adapter shown in a three-column grid. The yes button sets
 * RESULT_OK before finishing, so a caller that started this screen for a result can tell it apart
 * from the no button, which finishes with the default canceled result. The back key is ignored, so
 * these two buttons are the only way to leave the screen.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.AppListHelper;
import unnamed.PromoApp;
import unnamed.PromoAppAdapter;

/**
 * Keeps its whole state in three public fields, all set up in onCreate. No other method in this
 * class reads or changes them, and onBackPressed only blocks the back key.
 */
public class ExityActivity extends BaseActivity {
    /**
     * Set in onCreate from the rvApplist view, so it stays null until onCreate has run past the
     * findViewById call.
     */
    public RecyclerView recyclerView;
    /**
     * Created once in onCreate, after the list is complete and shuffled, and null before then.
     */
    public PromoAppAdapter adapter;
    /**
     * The list made by this initializer is replaced by a new empty one inside the first addApp
     * call of onCreate. This instance is therefore never the one the grid shows.
     */
    public ArrayList<PromoApp> appList = new ArrayList<>();

    /**
     * Builds the screen in one pass: layout, window flag, list contents, list order, grid setup
     * and button handlers. The list must be complete and shuffled before the adapter is
     * constructed near the end, because nothing later in this method tells the adapter that its
     * data changed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the super call; leaving it out makes the activity fail at runtime
        // with an exception.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below. Otherwise they return
        // null and the method calls on their results throw.
        setContentView(R.layout.activity_exity);
        // Passing the same constant as both flags and mask turns on only the fullscreen bit and
        // leaves every other window flag unchanged, which hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Java evaluates the arguments before calling addApp, so the assignment in the last
        // argument first gives the field a fresh empty list, and this first entry is added to it.
        // Each later call passes that same list. Every call gives a display name, an icon image
        // link and a store listing link, in that order. There are 56 calls in all, and the order
        // written here is lost at the shuffle below.
        AppListHelper.addApp("DJ Photo Editor", "https://lh3.googleusercontent.com/3t0souo3iVp5MfMYENUJPJJaAnpOXM3aRWz6a2-N2Nc9xxFD2HiqP4SNXnRmneq8m554=s180", "https://play.google.com/store/apps/details?id=djphotoeditor.djphotoframe.photoeditorapp", appList = new ArrayList<>());
        // Each following call must keep passing appList. An entry passed with any other list would
        // never reach the adapter or appear in the grid.
        AppListHelper.addApp("Couple Photo Editor", "https://lh3.googleusercontent.com/QPv7D4Rn8Aym0GPRrlaH2dwZ64lQ9sg94ZI_24VBRIscheG6TcmuqrBkualFrHfnMik=s180", "https://play.google.com/store/apps/details?id=couplephotoeditor.couplephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Beach Photo Editor", "https://lh3.googleusercontent.com/-CFWdLtqclRc6k0YAOubxIWTe6NR8lfxjT1ZBWR_ZfXuF30A2Ptgd1ZZ1PpgRihee5M=s180", "https://play.google.com/store/apps/details?id=beachphotoeditor.beachphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Desert Photo Editor", "https://lh3.googleusercontent.com/owCkI418Bl5KCajmtdO17n_gMcUmQ5OBHVdSfbGKrcb8LzMsybpVQZxQ4Ug9DMlstgnw=s180", "https://play.google.com/store/apps/details?id=desertphotoeditor.desertphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Girl Friend Photo Editor", "https://lh3.googleusercontent.com/8r-xxuqln9cjD2ypD8sYfcmbHvCg3e6S0IEQcfeifTrqiix88inJStdmm-mO2-Y2Z8k=s180", "https://play.google.com/store/apps/details?id=girlfriendphotoeditor.girlfriendphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Bicycle Photo Editor", "https://lh3.googleusercontent.com/a0dK8jXvvi-CqI-S9Z_Q7Zs52jnEIb1w_b_KyA9NhbdI-RrSlQyASKAMCb_69nybKg=s180", "https://play.google.com/store/apps/details?id=bicycalphotoeditor.bicycalphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Sky Driving Photo Editor", "https://lh3.googleusercontent.com/eOpV5tdzB38pVaIKgImjCOQkeV4GNQsBrWG9p3bPAtAPLuPZ45OS-st2JgACL6iT4uao=s180", "https://play.google.com/store/apps/details?id=skydrivingphotoeditor.skydrivingphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Christmas Photo Editor", "https://lh3.googleusercontent.com/OatfEILSRUqD5m8rB1Z0W9A8Ky7bftXbrMBevV0j0M0xSHhjILOZr-wq7uHWqm1jMkA=s180", "https://play.google.com/store/apps/details?id=christmasphotoeditor.christmasphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Friendship Photo Editor", "https://lh3.googleusercontent.com/I8GfUXbJXcKR9tk_5o1osp6YaD8wprXLduwrfCtCTTN_84dnzOoSlEtKIHVSlqGRiEI=s180", "https://play.google.com/store/apps/details?id=frienshipphotoeditor.frienshipphotoframe.photoeditorapp", appList);

        // To add or drop a promoted app, add or delete one call in this block. No index, count or
        // column setting elsewhere in this class depends on how many entries there are.
        AppListHelper.addApp("Garden Photo Editor", "https://lh3.googleusercontent.com/TuymDGofUAn7AO03PorEcEvy_8NlsPVWFOWlcTMdnw03soCoOfJChveSvyDn4GuqEQ=s180", "https://play.google.com/store/apps/details?id=gardenphotoeditor.gardenphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Bedroom Photo Editor", "https://lh3.googleusercontent.com/EkJ1lrsOctL0jgZEKxxxpuglRMgiAIlV_GD8Y1tYQG4n2owLRyavpuWTjokmeNEV_Mg=s180", "https://play.google.com/store/apps/details?id=bedroomphotoeditor.bedroomphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Animal Photo Editor", "https://lh3.googleusercontent.com/3ToFl2PX3BKO2bzivMitIVWf1pllZrZRkB7daZ8VfejvlnqOm4hNqLIlVVUf6YEEOg=s180", "https://play.google.com/store/apps/details?id=animalphotoeditor.animalphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Honeymoon Photo Editor", "https://lh3.googleusercontent.com/PwfUcYNOCljrbNPN3vYmLNPaxL0eQCWWjMUnS7NiXSJDt6cJuHqsvVGp2JjI8UpxvG8=s180", "https://play.google.com/store/apps/details?id=honeymoonphotoeditor.honeymoonphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Christmas Photo Frame", "https://lh3.googleusercontent.com/HjBHxhGEE4WFVxiVE9YPztIW3GGeCibTqbHTvhEIwgnB7qS0dK5dUhUD95jbsbeZ4l4=s180", "https://play.google.com/store/apps/details?id=christmasphotoframe.christmasphotoeditor.photoeditorapp", appList);
        AppListHelper.addApp("Famous Photo Editor", "https://lh3.googleusercontent.com/Tcym_ec0z2R5Yukjj8gOv5jeXemdGb6lprprW7bu9WE2mne1CWSRVQHYBs7GEFDn1g=s180", "https://play.google.com/store/apps/details?id=famousphotoeditor.famousphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Car Photo Editor", "https://lh3.googleusercontent.com/G3_LMaqw28fqCn8wgthrcMCdJOMt7WJu5HRgZJ4Q-T7hDP9QrYUmXriJozSxVwM6kt8=s180", "https://play.google.com/store/apps/details?id=carphotoeditor.carphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Forest Photo Editor", "https://lh3.googleusercontent.com/Zwgcmj4f5H_jQY5Znxa3NZe1zEAYasG9W458xfY00znHrYywz_DKSnHoifDP2MaCITE=s180", "https://play.google.com/store/apps/details?id=forestphotoeditor.forestphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Mahakal Photo Editor", "https://lh3.googleusercontent.com/pCCzUB7co0p2WIdePtzzD9MWB1SmfAUgZMidWiM2Fe0-_7-4Pi5edb1_G5jBDM8d5sc=s180", "https://play.google.com/store/apps/details?id=mahakalphotoeditor.mahakalphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Space Photo Editor", "https://lh3.googleusercontent.com/Zxif3vPEbqZfWHMiJCCSGeQvm_-eWt6P76MIGt4sJj1_GzeC3q2x9oudHhauERuUe_U=s180", "https://play.google.com/store/apps/details?id=spacephotoeditor.spacephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Wolf Photo Editor", "https://lh3.googleusercontent.com/cWFH8JdchkwyFAPtLrwp87sEH1ca65XRejGVcIMMJTuUYKxjaVVKgLyPu0YklvYV6XnC=s180", "https://play.google.com/store/apps/details?id=wolfphotoeditor.wolfphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Train Photo Editor", "https://lh3.googleusercontent.com/P3uZB59twxm4A_ZBU_90IYPLmOql-KOMJBWHViq2LB705ek5NzlAmwknQXRSXBY-L8s=s180", "https://play.google.com/store/apps/details?id=trainphotoeditor.trainphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Snow Photo Editor", "https://lh3.googleusercontent.com/DS-Am0vcj91DDJ4rfTkdyFcS0VsdCI3xtGXSm_I6_R5qdV3nPUacr4zYkz4Vw-Y191d1=s180", "https://play.google.com/store/apps/details?id=snowphotoeditor.snowphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Waterfall Photo Editor", "https://lh3.googleusercontent.com/8bVbUJbfzWcHOG3l6A-XLC5sPe01dw3594ITYFWVGRqpM1qZEW0TITS1IPjrmXCA3mg=s180", "https://play.google.com/store/apps/details?id=waterfallphotoeditor.waterfallphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Tiger Photo Editor", "https://lh3.googleusercontent.com/eCoxMhmJG3FzHX4WIT_csoK-SNpknzr2ONB9F83I_9uFISVzWPIJaveNDli3Kh8xbmvW=s180", "https://play.google.com/store/apps/details?id=tigerphotoeditor.tigerphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Sunset Photo Editor", "https://lh3.googleusercontent.com/T3n9XxPNhW5APmKD8APqWoEWqT7TJxqOxwdl7Bt_AP2uPAjVYwemAwdBym-Q5NysdA=s180", "https://play.google.com/store/apps/details?id=sunsetphotoeditor.sunsetphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Sky Photo Editor", "https://lh3.googleusercontent.com/LT_o0sK_JmQWYjIpQBx_8a8wITv0AZclxwbC8mqE-4NX2yybQAZZ9eVeUVd93qkHwSs=s180", "https://play.google.com/store/apps/details?id=skyphotoeditor.skyphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Vehicle Photo Editor", "https://lh3.googleusercontent.com/Vzucfq0GH1vBeVtKqa0Kg3hsqHm59766FJqDny9cLp7DYog3BNRSqJ68PbmNm-F-9lYf=s180", "https://play.google.com/store/apps/details?id=vehicalphotoeditor.vehicalphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Wild Animal Photo Editor", "https://lh3.googleusercontent.com/fW9r4V-gE0AyyqrLHmKUE_DRSeZa6HzrBCdLi4NzYRlnroFZe4LyI1bCPr929Yd6pDI=s180", "https://play.google.com/store/apps/details?id=wildanimalphotoeditor.wildanimalphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Village Photo Editor", "https://lh3.googleusercontent.com/988fS6feSNNLOlr_EJp2Ik_DaUCylegPTN2-qkTKfvqkwM6qCMCHIGiPy-S44R0Dw0A=s180", "https://play.google.com/store/apps/details?id=villagephotoeditor.villagephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Selfie Photo Editor", "https://lh3.googleusercontent.com/58qRsk6xTe17jcDIuKW43lt9x3erGhuffciKvGI4zFW9gx403_k4n5xAwDdqF3rGe82-=s180", "https://play.google.com/store/apps/details?id=selfiephotoeditor.selfiephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Romantic Love Photo Editor", "https://lh3.googleusercontent.com/lnMfRLwGJnaj3ZmlCAACu5yhfLFH-PV4Xq8O873YuXUNfFNeFTuPVBRoe3uKIsPPjA=s180", "https://play.google.com/store/apps/details?id=romanticlovephotoeditor.romanticlovephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Island Photo Editor", "https://lh3.googleusercontent.com/MDCXSy2Ua_0bKRHjji8M0xEWMZs5lEdpudGxTbt5H5EF-tdWBVthQCVoyhPV4Fvi75yN=s180", "https://play.google.com/store/apps/details?id=islandphotoeditor.islandphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Miss You Photo Editor", "https://lh3.googleusercontent.com/FHlLS8WsFp5dWryeFngpPA9-NTHizQiQXOk7TCXGY1Iwq7AREWxG9loYvd9uDUIU9oFw=s180", "https://play.google.com/store/apps/details?id=missyouphotoeditor.missyouphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Interior Photo Editor", "https://lh3.googleusercontent.com/PMQZPI_jHQDDc7V_FYUARghrML86wyFDWNaKPk-JYxswPwfg_GXCpW9wV5JH-F1sjKbL=s180", "https://play.google.com/store/apps/details?id=interierorphotoeditor.interierorphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Mountain Photo Editor", "https://lh3.googleusercontent.com/7ORSwnCCzFafYuzuHs9c-bN6aWCooFRMHSfIYI02HLsURxiZ7lPrMwsuu0m1e05AAA=s180", "https://play.google.com/store/apps/details?id=mountainphotoeditor.mountainphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Night Photo Editor", "https://lh3.googleusercontent.com/7lOHaQPGE08H1qCkIqkWj9m-zOm7DlKZNBSTF3PF3MZsf87VNypcc4BbMlojrR2VRg=s180", "https://play.google.com/store/apps/details?id=nightphotoeditor.nightphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Peacock Photo Editor", "https://lh3.googleusercontent.com/evbRMYD9DElIBqV-4O7DDnHI_Gz6Pllrb3rRqQqdOY_hul3QYYPfG66wqVBfckcceD8=s180", "https://play.google.com/store/apps/details?id=peacockphotoeditor.peacockphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Nature Photo Editor", "https://lh3.googleusercontent.com/iuS3vkR3p-fSr-cto1WRoDFsn-7_Mw6w9Zlem7tAV1lohW59ZAGW4DrCW9gZzzO4FDlA=s180", "https://play.google.com/store/apps/details?id=naturephotoeditor.naturephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Ship Photo Editor", "https://lh3.googleusercontent.com/LkeZno1GUyKoHhYfUeNSWHf3a5YLqSw46mcxOmwmtwl7zxRtniEt2CAQ5nan44BxyI0=s180", "https://play.google.com/store/apps/details?id=shipphotoeditor.shipphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Scooty Photo Editor", "https://lh3.googleusercontent.com/cgtqhTQ-TuQa0Jc6b0YPKSOSJ4iGX55umMpRxyYBOjDXmd7y6gulr2-hpo-HPUoNVA=s180", "https://play.google.com/store/apps/details?id=scootyphotoeditor.scootyphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Rain Photo Editor", "https://lh3.googleusercontent.com/Aey441u7JcWT-30kiJ0cP3REINNBsTUvBysAO4rOx-b8VsBKiLj_z-6fyNT0JhX55A=s180", "https://play.google.com/store/apps/details?id=rainphotoeditor.rainphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("City Photo Editor", "https://lh3.googleusercontent.com/TaIDIAO-8AYx5jWJyhZVBlrzTK3RTShIzeV0Ry5k0487uZMDJVIm1tXvuBE013WBn58=s180", "https://play.google.com/store/apps/details?id=cityphotoeditor.cityphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Lion Photo Editor", "https://lh3.googleusercontent.com/BCnZjwprP7Oaz4CzoTCIKi7Jm5MChLRZ6Tc8NtB4j3nEoW1M5hgaMlbCbucmSqfzb5s=s180", "https://play.google.com/store/apps/details?id=lionphotoeditor.lionphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Love Photo Editor", "https://lh3.googleusercontent.com/O1jY6sVcK3rIUv7Sm7VJysMF87Vk09aDbp7OzHqLln0FlFCrtLxSUv2UbkCfcL8vDMk=s180", "https://play.google.com/store/apps/details?id=lovephotoeditor.lovephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Shiva Photo Editor", "https://lh3.googleusercontent.com/FG3jYoTQfzxgod1GxiHqc8PEWzDMVAVBJCFyZJTUzN_mSYzs0zekSnNeLt2ZBm5hsk4=s180", "https://play.google.com/store/apps/details?id=shivaphotoeditor.shivaphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Bird Photo Editor", "https://lh3.googleusercontent.com/UPgeA9GZIihuVZH5dmuum6j4EmBjkcJjndHH0s6LNKi9E17gwyiLUrY6XqoiHE8Maw=s180", "https://play.google.com/store/apps/details?id=birdphotoeditor.birdphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Guitar Photo Editor", "https://lh3.googleusercontent.com/xX8iZ4LVv2KXinYRz40csAxq8_klKBB9nztg9-jAEfIar-q6vUsLhuYzkD3MW6yXduE=s180", "https://play.google.com/store/apps/details?id=guitarphotoeditor.guitarphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Airplane Photo Editor", "https://lh3.googleusercontent.com/B5fpM2zzauma51LEbFMnePrshiV8m6FF-mAZqK2toZnxR986pdw4vnAgSNKkhhM8iUA=s180", "https://play.google.com/store/apps/details?id=airplanephotoeditor.airplanephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Candle Photo Editor", "https://lh3.googleusercontent.com/NkLjxoU1-F7iTDRI8TEs9ItGhRI70tiiaeLlr5BntT9WeQWSq1seKwLBgTuhQtozSAvI=s180", "https://play.google.com/store/apps/details?id=candlephotoeditor.candlephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Horse Photo Editor", "https://lh3.googleusercontent.com/HgbH48RQOLbF3ZOG4-56dGJoK2u-bGibHW-y-Kroc9_xH48S_3o6snrHg1Efy5gn77k=s180", "https://play.google.com/store/apps/details?id=horsephotoeditor.horsephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("National Park Photo Editor", "https://lh3.googleusercontent.com/f9qzlExQxVSjckNpHSztN4V7gDRyZ7AyhXtWpZdJCER7hnEWFo4IKrjMjl4HjjxFAi8=s180", "https://play.google.com/store/apps/details?id=nationalparkphotoeditor.nationalparkphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Jeepcy Photo Editor", "https://lh3.googleusercontent.com/6IqzoyksOKN9vQsvZOAvcAf6U_WjW28gBlclhd0sJ0VzHZLoKw-zGLwEmczu5Ti_Gw=s180", "https://play.google.com/store/apps/details?id=jeepcyphotoeditor.jeepcyphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Moon Photo Editor", "https://lh3.googleusercontent.com/Fu5FgA1SeGHlEILPhWNoyegQebzB17prJdUr0uKOw-eE9nYS1i-3DKFwE-Ewsb79PSQ=s180", "https://play.google.com/store/apps/details?id=moonphotoeditor.moonphotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Bullet Bike Photo Editor", "https://lh3.googleusercontent.com/LUgQ4fjSlJNwp9BG_bUzmi9VNDBfTAUxW8VVy2L-rzrNC7fMF_gXPEV8oOINUAmk97lL=s180", "https://play.google.com/store/apps/details?id=bulletbikephotoeditor.bulletbikephotoframe.photoeditorapp", appList);
        AppListHelper.addApp("Bike Photo Editor", "https://lh3.googleusercontent.com/97MGkVQfUvht_lPDN7eMNGDtZzf4ZQxZe5FIebqio1WLOz5glPmbwmKiX1IRI3eDlQ=s180", "https://play.google.com/store/apps/details?id=bikephotoeditor.bikephotoframe.photoeditorapp", appList);
        // This is the last entry, and the list is not added to again in this method. From here on
        // only its order changes.
        AppListHelper.addApp("New Year Photo Editor", "http://lh3.googleusercontent.com/9UpFX2RrNvTpOe29Gy09upkMkWKdRSeRhqh8WWkQh2JDyXW6L-U4tEu0HXikt4Hb0zw=s180", "https://play.google.com/store/apps/details?id=newyearphotoeditor.newyearphotoframe.photoeditorapp", appList);


        // Reorders the list in place using the default random source, so the grid order usually
        // differs each time the screen opens. It runs before the adapter is built, so no change
        // notice is needed. Moved after setAdapter, it would leave the grid showing a stale order
        // until the adapter is notified.
        Collections.shuffle(appList);
        // The id must exist in activity_exity, or this returns null and the next line throws.
        recyclerView = findViewById(R.id.rvApplist);
        // Tells the RecyclerView that changes to the adapter's content never change the view's own
        // size, so updates can skip a full layout pass of the parent.
        recyclerView.setHasFixedSize(true);
        // Sets three columns, vertical scrolling and no reversed layout. If each of the 56 calls
        // adds one entry, the grid holds 18 full rows and a nineteenth row of 2, since 56 = 3 × 18
        // + 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The adapter receives this activity as its context and the shuffled list. Building it
        // after the shuffle means it starts with the final order.
        adapter = new PromoAppAdapter(this, appList);
        // Attaching the adapter is the last grid step, after the layout manager is set, so the
        // first layout already uses three columns.
        recyclerView.setAdapter(adapter);
        // The yes button reports RESULT_OK to whoever started this screen, then closes it.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setResult must come before finish. A result set after finishing is not delivered
                // to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The no button closes the screen without setting any result.
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No setResult call is made first, so the caller gets the default RESULT_CANCELED,
                // which is how it tells this choice apart from yes.
                finish();
            }
        });
    }

    // Back is ignored; the screen is left only through the yes or no buttons.
    @Override
    public void onBackPressed() {
    }
}
