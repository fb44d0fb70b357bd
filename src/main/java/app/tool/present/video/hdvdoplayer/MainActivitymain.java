/*
 * Runs the home screen: a banner ad, buttons that open the video, favorite, category, history and
 * settings screens, and a toggle that shows or hides three of those buttons. Five of the six
 * navigation buttons first go through a full-screen interstitial ad when one is loaded. Such a
 * button records its target in selectedTab and shows the ad; AdClosedListener then opens that
 * target and loads the next ad. Without a loaded ad, the button opens its screen directly. On
 * creation the screen also starts SetupService, asks for storage read permission and sets the
 * status bar flag through reflection.
 */
package app.tool.present.video.hdvdoplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.tool.present.video.hdvdoplayer.app.SettingsActivity;
import app.tool.present.video.hdvdoplayer.fragment.MainCategories;
import app.tool.present.video.hdvdoplayer.fragment.MainFavorite;
import app.tool.present.video.hdvdoplayer.fragment.MainLastView;
import app.tool.present.video.hdvdoplayer.fragment.MainVideos;
import app.tool.present.video.hdvdoplayer.service.SetupService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivitymain extends AppCompatActivity {


    ImageView historyButton, settingButton;
    ImageView allFolderButton, likeButton, folderButton, videoButton, smileOffButton, smileOnButton;
    Animation slideUpAnimation, slideUpAnimation1, slideUpAnimation2;
    /**
     * The target of the last tapped ad-gated button, read by AdClosedListener: 0 is settings, 1
     * and 4 are MainVideos, 2 is MainFavorite and 3 is MainCategories.
     */
    int selectedTab;
    private InterstitialAd interstitialAd;
    /**
     * The request code for the storage permission; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private int requestCode = 23;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Created even when ads are disabled so the click handlers can call isLoaded. With no unit
        // id and no load request it never reports loaded, so the ad-gated buttons navigate
        // directly.
        interstitialAd = new InterstitialAd(this);
        if (Const.adsEnabled) {
            interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
            interstitialAd.setAdListener(new AdClosedListener());
            requestAd();
        }
        Intent serviceIntent = new Intent(this, SetupService.class);
        // Runs on every creation, re-creation included; startService on a service that is already
        // running only delivers another start command.
        startService(serviceIntent);

        if (hasStoragePermission()) {
            Toast.makeText(this, "You already have the permission", Toast.LENGTH_LONG).show();
        }

        // The request is made on every creation, whether or not the check above found the
        // permission granted.
        requestStoragePermission();

        AdView mAdView;
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads regardless of Const.adsEnabled, which gates only the interstitial.
        mAdView.loadAd(adRequest);

        historyButton = findViewById(R.id.img_history);
        settingButton = findViewById(R.id.img_setting);
        allFolderButton = findViewById(R.id.img_allfolder);
        likeButton = findViewById(R.id.img_like);
        folderButton = findViewById(R.id.img_folder);
        smileOffButton = findViewById(R.id.img_smileoff);
        smileOnButton = findViewById(R.id.img_smileon);
        videoButton = findViewById(R.id.img_video);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        slideUpAnimation1 = AnimationUtils.loadAnimation(this, R.anim.slide_up1);
        slideUpAnimation2 = AnimationUtils.loadAnimation(this, R.anim.slide_up2);

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivitymain.this, MainLastView.class);
                startActivity(intent);
            }
        });
        smileOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two smile buttons form one toggle: each hides itself and shows the other.
                // This one reveals the like, all-folder and folder buttons, and the other hides
                // them again.
                smileOffButton.setVisibility(View.GONE);
                smileOnButton.setVisibility(View.VISIBLE);
                likeButton.setVisibility(View.VISIBLE);
                allFolderButton.setVisibility(View.VISIBLE);
                folderButton.setVisibility(View.VISIBLE);
                folderButton.startAnimation(slideUpAnimation);
                allFolderButton.startAnimation(slideUpAnimation1);
                likeButton.startAnimation(slideUpAnimation2);
            }
        });

        smileOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smileOnButton.setVisibility(View.GONE);
                smileOffButton.setVisibility(View.VISIBLE);
                likeButton.setVisibility(View.GONE);
                allFolderButton.setVisibility(View.GONE);
                folderButton.setVisibility(View.GONE);
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedTab must be set before show, since onAdClosed reads it to choose the
                // screen to open.
                selectedTab = 0;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    startActivity(new Intent(MainActivitymain.this, SettingsActivity.class));
                }

            }
        });
        allFolderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 1;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    Intent intent = new Intent(MainActivitymain.this, MainVideos.class);
                    startActivity(intent);
                }

            }
        });
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 2;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    Intent intent = new Intent(MainActivitymain.this, MainFavorite.class);
                    startActivity(intent);
                }
            }
        });
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 3;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    Intent intent = new Intent(MainActivitymain.this, MainCategories.class);
                    startActivity(intent);
                }
            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 4;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    // The video button and the all-folder button both lead to MainVideos, as tabs
                    // 4 and 1.
                    Intent intent = new Intent(MainActivitymain.this, MainVideos.class);
                    startActivity(intent);
                }
            }
        });

        setStatusBarDarkMode(MainActivitymain.this, true);
    }

    /**
     * An interstitial is shown once, so a new load is needed before a later click can show one
     * again.
     */
    private void requestAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }

    class AdClosedListener extends AdListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onAdClosed() {
            // For example, tapping the folder button while an ad is loaded sets selectedTab to 3
            // and shows the ad, and on close this chain starts MainCategories. A value outside 0
            // to 4 opens nothing.
            if (selectedTab == 0) {
                startActivity(new Intent(MainActivitymain.this, SettingsActivity.class));
            }
            if (selectedTab == 1) {
                Intent intent = new Intent(MainActivitymain.this, MainVideos.class);
                startActivity(intent);
            }
            if (selectedTab == 2) {
                Intent intent = new Intent(MainActivitymain.this, MainFavorite.class);
                startActivity(intent);
            }
            if (selectedTab == 3) {
                Intent intent = new Intent(MainActivitymain.this, MainCategories.class);
                startActivity(intent);
            }
            if (selectedTab == 4) {
                Intent intent = new Intent(MainActivitymain.this, MainVideos.class);
                startActivity(intent);
            }
            // Reloads after every close; until the new ad is loaded, clicks on the ad-gated
            // buttons navigate directly.
            requestAd();
        }
    }

    // Sets the MIUI dark status bar flag through reflection; returns false where it is not available.
    public static boolean setStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: dark mode sets the flag bit under that mask,
            // and the else branch writes 0 under the same mask to clear it.
            if (darkmode) {
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);//status bar text color

            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the answer to this activity's own request is handled. grantResults is empty when
        // the request was interrupted, so its length is checked before indexing.
        if (requestCode == this.requestCode) {
            if (grantResults.length > 0) {

                int PermissionGrantResult = grantResults[0];
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; Start_Activity is then launched on top of whatever
        // remains in the task.
        super.onBackPressed();
        Intent intent = new Intent(MainActivitymain.this, Start_Activity.class);
        startActivity(intent);
    }
}
