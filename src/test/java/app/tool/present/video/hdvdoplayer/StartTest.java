/*
 * Checks three things: the manifest's launcher entry is Start_Activity, its start button opens
 * MainActivitymain with the four controls shown before any toggle, and back on the start screen
 * opens AdViewExit.
 */
package app.tool.present.video.hdvdoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartOpensHomeAndBackOpensExitScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so the launcher match cannot come from another
        // installed package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertEquals(Start_Activity.class.getName(), launcher.activityInfo.name);

        Start_Activity start = Robolectric.buildActivity(Start_Activity.class, main).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivitymain.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the exact intent the start button sent, so whatever that
        // intent carries reaches it.
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class, next).setup().get();
        for (int id : new int[]{R.id.img_video, R.id.img_history, R.id.img_setting, R.id.img_smileoff}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }

        // The start screen is still alive after its button click, so back is pressed on it and
        // must open AdViewExit.
        start.onBackPressed();
        assertEquals(AdViewExit.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
