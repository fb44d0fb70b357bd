/*
 * Checks that the force-portrait and keep-screen-on checkboxes in SettingsActivity change screens
 * created afterwards, and that unchecking them undoes it. The After method clears the static
 * BaseActivity.forcePortrait and keepScreenOn flags and restores the ads flag. Static values would
 * otherwise carry into the next test run in the same process.
 */
package app.tool.present.video.hdvdoplayer.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.MainActivitymain;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.fragment.MainCategories;
import app.tool.present.video.hdvdoplayer.fragment.MainFavorite;
import app.tool.present.video.hdvdoplayer.fragment.MainLastView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void reset() {
        Const.adsEnabled = true;
        BaseActivity.forcePortrait = false;
        BaseActivity.keepScreenOn = false;
    }

    private static boolean keepsScreenOn(Activity screen) {
        // Only FLAG_KEEP_SCREEN_ON is masked out of the window flags, so other flags on the window
        // do not change the result.
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void optionsApplyToScreensOpenedAfter() {
        Const.adsEnabled = false;
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
        home.findViewById(R.id.img_setting).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        CheckBox portrait = (CheckBox) settings.findViewById(R.id.cb_force_portrait);
        CheckBox screenOn = (CheckBox) settings.findViewById(R.id.cb_keep_screen_on);
        // Portrait starts unchecked, so one click turns it on; keep-screen-on is also clicked
        // once.
        assertFalse(portrait.isChecked());
        portrait.performClick();
        screenOn.performClick();

        // Each listed screen is built after the clicks, so it must request portrait orientation
        // and set the keep-screen-on flag when created.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(MainLastView.class,
                MainFavorite.class, MainCategories.class, SettingsActivity.class)) {
            Activity opened = Robolectric.buildActivity(screen).setup().get();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, opened.getRequestedOrientation());
            assertTrue(keepsScreenOn(opened));
        }
        // A new settings screen must show the saved choice as checked; clicking both boxes again
        // turns the options off.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_force_portrait)).isChecked());
        ((CheckBox) again.findViewById(R.id.cb_force_portrait)).performClick();
        ((CheckBox) again.findViewById(R.id.cb_keep_screen_on)).performClick();
        // A screen created after unchecking must neither force portrait nor keep the screen on.
        MainLastView history = Robolectric.buildActivity(MainLastView.class).setup().get();
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, history.getRequestedOrientation());
        assertFalse(keepsScreenOn(history));
    }
}
