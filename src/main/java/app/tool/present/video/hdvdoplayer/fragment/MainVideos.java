/*
 * Video list screen with a sort spinner, a search button, a settings menu, a banner and an
 * interstitial ad. Selecting a spinner entry puts a VideosBySort fragment in the main layout and
 * stores the position in preferences. At start the stored position is restored, which drives the
 * same listener and shows the first list. A back press sets exitRequested to 5 and shows a loaded
 * interstitial before closing. AdCloseListener finishes the screen when that flag is set, then
 * loads the next interstitial.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.app.SettingsActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.PreferenceHelper;
import unnamed.SortSpinnerAdapter;

public class MainVideos extends AppCompatActivity {

    private Spinner sortSpinner;
    private ImageView backButton, searchButton, moreButton;
    private ArrayAdapter<String> sortAdapter;
    private static final int categoriesLoaderId = "MainCategories".hashCode();
    /**
     * Set to 5 by onBackPressed; AdCloseListener checks for 5 to tell a close that follows a back
     * press from any other close.
     */
    int exitRequested;
    private InterstitialAd interstitialAd;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_videos_and_categories);

        // The interstitial object is created in every case so onBackPressed can query it, and the
        // banner loads a request whether or not ads are enabled.
        interstitialAd = new InterstitialAd(this);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        sortSpinner = (Spinner) findViewById(R.id.spinner);
        backButton = (ImageView) findViewById(R.id.frame_Back);
        searchButton = (ImageView) findViewById(R.id.frame_search);
        moreButton = (ImageView) findViewById(R.id.frame_more);

        final String[] sortOptionsArray = getResources().getStringArray(R.array.entries_sort);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainVideos.this, MainSearch.class);
                startActivity(i);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContextThemeWrapper ctw = new ContextThemeWrapper(MainVideos.this, R.style.PopupMenu);
                PopupMenu popup = new PopupMenu(ctw, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.setting, popup.getMenu());
                // Every item of the inflated menu opens SettingsActivity, whichever item was
                // picked.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Intent intent = new Intent(MainVideos.this, SettingsActivity.class);
                        startActivity(intent);
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Spinner positions index sortOptionsArray and are passed to VideosBySort as its sort
        // mode, so the array order has to match that class's switch cases.
        sortAdapter = new SortSpinnerAdapter(this, sortOptionsArray, SortSpinnerAdapter.ContentType.VIDEOS);
        sortAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(sortAdapter);


        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection puts a new VideosBySort in the layout and remembers the position
                // for the next launch.
                showSortFragment(VideosBySort.newInstance(position));
                PreferenceHelper.putInt(MainVideos.this, "SPINNER_POSITION_SORT", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // A stored position past the current entries, for example 9 when fewer entries exist,
        // falls back to 0; the selection set here is what shows the first list.
        int spinnerPos = PreferenceHelper.getInt(this, "SPINNER_POSITION_SORT", 0);
        if (spinnerPos < sortAdapter.getCount())
            sortSpinner.setSelection(spinnerPos);
        else
            sortSpinner.setSelection(0);
        // Interstitial setup runs only when ads are enabled, and an exception during setup leaves
        // the screen running without an interstitial.
        if (Const.adsEnabled) {
            try {
                interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
                interstitialAd.setAdListener(new AdCloseListener());
                requestAd();
            } catch (Exception e) {

            }
        }
    }
    /**
     * Called at setup and after every close, so a fresh ad is loading for the next back press.
     */
    private void requestAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());
    }
    /**
     * Load sort videos fragment.
     */
    private void showSortFragment(VideosBySort fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainLayout, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        exitRequested = 5;
        // Without a loaded ad the screen closes at once; otherwise closing waits for
        // AdCloseListener.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
    class AdCloseListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Only a close that follows a back press ends the screen; in both cases the next ad is
            // requested.
            if (exitRequested == 5) {
                MainVideos.this.finish();
                MainVideos.this.onBackPressed();
            }
            requestAd();
        }
    }
}
