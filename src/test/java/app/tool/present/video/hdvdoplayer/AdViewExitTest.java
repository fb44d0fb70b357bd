/*
 * Drives the exit screen in Robolectric against a local AdServer, which serves a JSON file and
 * counts fetches and download reports. openExit presses Back on a fresh Start_Activity and builds
 * AdViewExit from the Intent it started, so each test reaches the screen as a user does. The
 * screen fetches and reports in AsyncTasks, so the tests wait with Videos.waitUntil or
 * drainAsyncTasks and idle the main looper before checking results. tearDown restores
 * Const.adServiceUrl and the static AdData list, since both outlive a single test.
 */
package app.tool.present.video.hdvdoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;

/** The exit screen as Back on the start screen opens it, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdViewExitTest {

    /**
     * Read when the test instance is built, before the test changes it, so tearDown can put it
     * back.
     */
    private final String savedUrl = Const.adServiceUrl;
    private AdServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        Const.adServiceUrl = savedUrl;
        // The list is static, so without this reset a later test would start with the apps this
        // one fetched.
        Start_Activity.AdData.setAdList(new ArrayList<>());
    }

    @Test
    public void backOnStartShowsFetchedGridTapReportsAndYesNoBackAnswer() throws Exception {
        serve(new File("stubs/test/standin/ads.json"));
        AdViewExit exit = openExit();
        RecyclerView grid = exit.findViewById(R.id.ad_exit_recycle_view);
        // The adapter is set only once a good answer arrives, so its presence marks the end of
        // loading.
        Videos.waitUntil(() -> grid.getAdapter() != null);
        assertEquals(1, server.fetches());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // RecyclerView creates no child rows until it is measured and laid out; 1080 by 1200 px
        // leaves room for all three.
        layOut(grid);
        String[] names = {"Demo Notes", "Demo Weather", "Demo Flashlight"};
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.appname)).getText().toString());
        }

        // A tap opens the store app's page and reports the download as adtype 2.
        grid.getChildAt(1).performClick();
        // Runs the click's queued main-thread work before the started Intent is read.
        idle();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.weather", store.getDataString());
        // The report goes out in the background, so the test waits until the server has counted
        // exactly one for this package and adtype 2.
        Videos.waitUntil(() -> server.reports("com.example.weather", "2") == 1);

        // With no store app, the same tap falls back to the web page.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an Intent that nothing resolves throws; only the
        // browser's web uri is registered, so the screen must fall back to it.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.notes"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(web.getDataString(), shadowOf(exit).getNextStartedActivity().getDataString());
        Videos.waitUntil(() -> server.reports("com.example.notes", "2") == 1);
        // Turned off again so resolution is checked only in this part.
        shadowOf(app).checkActivities(false);

        // Back does nothing here.
        exit.onBackPressed();
        idle();
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        // "no" goes back to the start screen, clearing what is above it.
        exit.findViewById(R.id.btnno).performClick();
        Intent no = shadowOf(exit).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), no.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the start screen come forward with the screens above it
        // removed.
        assertTrue((no.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The list now held in AdData is shown at once, without a second fetch.
        AdViewExit again = openExit();
        RecyclerView grid2 = again.findViewById(R.id.ad_exit_recycle_view);
        assertEquals(3, grid2.getAdapter().getItemCount());
        // Any fetch the new screen began would be done after the drain, so a count still at 1
        // shows none was made.
        drainAsyncTasks();
        assertEquals(1, server.fetches());

        // "yes" tells the other screens to close and ends this one.
        again.findViewById(R.id.btnyes).performClick();
        idle();
        boolean closeSent = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // |= keeps the flag true once any broadcast matches.
            closeSent |= "ACTION_CLOSE".equals(i.getAction());
        }
        assertTrue(closeSent);
        assertTrue(again.isFinishing());
    }

    @Test
    public void failedAnswerOrDownServerShowsNoGrid() throws Exception {
        File json = File.createTempFile("ads", ".json");
        json.deleteOnExit();
        // success is 0 although the app list is well formed, so the screen must reject the answer
        // on the flag alone and leave AdData empty.
        Files.write(json.toPath(), ("{\"success\":0,\"data\":[{\"app_name\":\"A\",\"app_desc\":\"d\","
                + "\"package_name\":\"com.example.a\",\"app_icon\":\"http://127.0.0.1/a.png\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        serve(json);
        AdViewExit refused = openExit();
        drainAsyncTasks();
        assertEquals(1, server.fetches());
        assertNull(((RecyclerView) refused.findViewById(R.id.ad_exit_recycle_view)).getAdapter());
        assertTrue(Start_Activity.AdData.getAdList().isEmpty());

        // With the server stopped the fetch cannot connect; the screen must stay open and show no
        // grid.
        server.stop();
        AdViewExit down = openExit();
        drainAsyncTasks();
        assertNull(((RecyclerView) down.findViewById(R.id.ad_exit_recycle_view)).getAdapter());
        assertFalse(down.isFinishing());
    }

    private void serve(File json) throws Exception {
        server = new AdServer(json);
        // start returns the server's base url, which the screen reads from Const.adServiceUrl.
        Const.adServiceUrl = server.start();
    }

    /** Back on the start screen, then the exit screen built from the Intent it sent. */
    private static AdViewExit openExit() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.onBackPressed();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(AdViewExit.class.getName(), intent.getComponent().getClassName());
        // Building from the started Intent gives the exit screen exactly the extras Start_Activity
        // sent.
        return Robolectric.buildActivity(AdViewExit.class, intent).setup().get();
    }

    private static void layOut(RecyclerView rv) {
        // EXACTLY fixes the size, so layout does not depend on the test display.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY);
        rv.measure(w, h);
        rv.layout(0, 0, 1080, 1200);
    }

    /** AsyncTask.execute runs tasks one after another: a marker task ends after the screen's own. */
    private static void drainAsyncTasks() throws Exception {
        // An array, so the anonymous task can set the flag that the wait reads.
        boolean[] done = {false};
        new AsyncTask<Void, Void, Void>() {
            @Override protected Void doInBackground(Void... v) { return null; }
            @Override protected void onPostExecute(Void v) { done[0] = true; }
        }.execute();
        Videos.waitUntil(() -> done[0]);
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as onPostExecute callbacks and posted
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
