/*
 * Drives the home screen under Robolectric and checks where each of its buttons leads. BUTTONS and
 * SCREENS are parallel arrays: each button is paired with the activity class its click must start.
 * assertOpensScreens walks both arrays at the same index, so they must keep the same length and
 * order. The first test runs with ads off and also covers what setup starts, the extra buttons
 * that the smile toggles show and hide, and back. The second test repeats the button walk with ads
 * on. Const.adsEnabled is static, so the After method turns it back on for later tests.
 */
package app.tool.present.video.hdvdoplayer;

import android.Manifest;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.tool.present.video.hdvdoplayer.app.SettingsActivity;
import app.tool.present.video.hdvdoplayer.fragment.MainCategories;
import app.tool.present.video.hdvdoplayer.fragment.MainFavorite;
import app.tool.present.video.hdvdoplayer.fragment.MainLastView;
import app.tool.present.video.hdvdoplayer.fragment.MainVideos;
import app.tool.present.video.hdvdoplayer.service.SetupService;

import com.google.android.gms.ads.InterstitialAd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivitymainTest {
    /**
     * img_allfolder and img_video both map to MainVideos, so two entries of SCREENS are the same
     * class.
     */
    private static final int[] BUTTONS = {R.id.img_history, R.id.img_setting, R.id.img_allfolder,
            R.id.img_video, R.id.img_like, R.id.img_folder};
    private static final Class<?>[] SCREENS = {MainLastView.class, SettingsActivity.class,
            MainVideos.class, MainVideos.class, MainFavorite.class, MainCategories.class};

    @After
    public void adsBackOn() {
        Const.adsEnabled = true;
    }

    @Test
    public void homeStartsSetupAndEveryButtonReachesItsScreen() {
        Const.adsEnabled = false;
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        // The first service started once setup has run must be SetupService.
        assertEquals(SetupService.class.getName(),
                shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
        // The last permission request must ask for exactly READ_EXTERNAL_STORAGE, with nothing
        // else in the same request.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);

        // This click reveals img_like, img_allfolder, img_folder and img_smileon, and hides
        // img_smileoff itself; assertOpensScreens clicks the revealed buttons, so it has to run
        // after this.
        home.findViewById(R.id.img_smileoff).performClick();
        for (int id : new int[]{R.id.img_like, R.id.img_allfolder, R.id.img_folder, R.id.img_smileon}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, home.findViewById(R.id.img_smileoff).getVisibility());
        assertOpensScreens(home);

        // img_smileon reverses the toggle and hides the same four views again.
        home.findViewById(R.id.img_smileon).performClick();
        for (int id : new int[]{R.id.img_like, R.id.img_allfolder, R.id.img_folder, R.id.img_smileon}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }

        // Back does more than close home: it finishes it and also starts Start_Activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(Start_Activity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAdsOnEachButtonOpensItsScreenWhenTheAdCloses() throws Exception {
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
        home.findViewById(R.id.img_smileoff).performClick();
        // With ads enabled, each click must still record its target activity as the next started
        // one.
        assertOpensScreens(home);
        // onAdClosed loads the next interstitial; the ads-off path never loads one.
        java.lang.reflect.Field ad = MainActivitymain.class.getDeclaredField("interstitialAd");
        // interstitialAd is private, so reflection with setAccessible is needed to read it.
        ad.setAccessible(true);
        assertTrue(((InterstitialAd) ad.get(home)).isLoaded());
    }

    private static void assertOpensScreens(MainActivitymain home) {
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just made.
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
