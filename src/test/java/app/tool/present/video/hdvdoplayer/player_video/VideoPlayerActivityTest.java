/*
 * Drives the video player through its real launch path: a cursor of three videos goes through
 * MainLastView.playVideo, and the Intent that call starts opens VideoPlayerActivity. The tests
 * then fire the VideoView's prepared, info and error listeners by hand and dispatch clicks and
 * touch events to check titles, icons, orientation, saved resume positions, gestures and the error
 * dialog. Every test calls open first, which sets the controller, player and video fields the
 * other helpers read. idle follows each step so that work posted to the main looper runs before
 * anything is asserted.
 */
package app.tool.present.video.hdvdoplayer.player_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.fragment.MainLastView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The player as the lists open it: MainLastView.playVideo builds the play list from a cursor and
 * the player is started with that very Intent. Robolectric's VideoView stands in for the media
 * player; its listeners are fired the way the platform player would fire them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Rows are in cursor column order: path, title, folder. assertPlaying compares the title
     * column with tv_title and the path with the VideoView's URI, so index i here is the same list
     * position passed to open.
     */
    private static final String[][] VIDEOS = {
            {"/sdcard/Movies/alpha.mp4", "Alpha", "Movies"},
            {"/sdcard/Movies/beta.mp4", "Beta", "Movies"},
            {"/sdcard/Clips/gamma.mp4", "Gamma", "Clips"}};

    /**
     * These are set afresh by every open call, so a test that opens twice keeps only the latest
     * player; an earlier player is torn down through this controller before reopening when its
     * saved state matters.
     */
    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity player;
    private VideoView video;
    /**
     * Holds the pending lift built by drag; lift dispatches it, so each drag is followed by
     * exactly one lift.
     */
    private MotionEvent upAt;

    /**
     * Builds the cursor the way the list screens pass it and lets MainLastView.playVideo turn it
     * into a launch Intent from a plain host activity. It then starts the player with exactly that
     * Intent, so the extras match a real tap; position picks the row that plays first.
     */
    private void open(int position) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "title", "bucket_display_name"});
        for (String[] v : VIDEOS) cursor.addRow(v);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric the start is only recorded on the host's shadow, which is why
        // getNextStartedActivity below can hand the Intent back.
        MainLastView.playVideo(list, cursor, position, false);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        player = controller.get();
        video = player.findViewById(R.id.videoview);
        // Runs what the player posted while starting, so the test sees the settled screen.
        idle();
    }

    /**
     * Robolectric's paused main looper queues posted runnables; this drains those that are due
     * now, without moving the clock forward.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * The shadow VideoView never prepares on its own, so firing the registered listener is what
     * makes the player start playing; the isPlaying checks after this call rely on it.
     */
    private void prepared() {
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        idle();
    }

    private void click(int id) { player.findViewById(id).performClick(); idle(); }

    private String text(int id) { return ((TextView) player.findViewById(id)).getText().toString(); }

    /**
     * Compares drawables by the resource id they were created from rather than by their pixels.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertPlaying(int index) {
        assertEquals(VIDEOS[index][1], text(R.id.tv_title));
        assertEquals(VIDEOS[index][0], shadowOf(video).getVideoURIString());
    }

    /**
     * A one-move drag on the player area (fractions of its size), left unlifted until {@link #lift}
     * so the overlay can be read. Drags start off the middle band, where the prev/play/next
     * buttons take the touch.
     */
    private void drag(float x1, float y1, float x2, float y2) {
        // Coordinates are fractions times the measured size: on a hypothetical 1000-pixel-high
        // area, y1 of 0.8 puts the press at pixel 800.
        View area = player.findViewById(R.id.rl_allview);
        long t = SystemClock.uptimeMillis();
        int w = area.getWidth(), h = area.getHeight();
        // All three events share one downTime, which makes them one gesture; the move comes 50 ms
        // in and the lift 400 ms in.
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1 * w, y1 * h, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2 * w, y2 * h, 0));
        upAt = MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x2 * w, y2 * h, 0);
    }

    private void lift() {
        player.findViewById(R.id.rl_allview).dispatchTouchEvent(upAt);
        idle();
    }

    /**
     * Pausing and resuming toggle both playback and the icon. From index 1, next goes to 2, and
     * two prevs step back through 1 to 0.
     */
    @Test
    public void tappedVideoPlaysWithItsTitle_pauseSwapsIcon_nextAndPrevSwitch() {
        open(1);
        assertPlaying(1);
        prepared();
        assertTrue(video.isPlaying());
        // Paused shows the play arrow and playing shows the stop icon, so the icon names the
        // action the next tap takes.
        click(R.id.iv_start_pause);
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.fm_ic_play_arrow_white_24dp, icon(R.id.iv_start_pause));
        click(R.id.iv_start_pause);
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.fm_ic_stop_white_24dp, icon(R.id.iv_start_pause));
        click(R.id.iv_next);
        assertPlaying(2);
        click(R.id.iv_prev);
        click(R.id.iv_prev);
        assertPlaying(0);
    }

    /**
     * From the last row the extra nexts leave the title unchanged, and from the first row the
     * extra prevs do; one step back in from either end still moves by exactly one row.
     */
    @Test
    public void nextAndPrevPlayNothingPastEitherEnd() {
        open(2);
        click(R.id.iv_next);
        click(R.id.iv_next);
        assertPlaying(2);
        click(R.id.iv_prev);
        assertPlaying(1);

        // Reopening replaces the controller and player fields, so this half drives a fresh player
        // at row 0.
        open(0);
        click(R.id.iv_prev);
        click(R.id.iv_prev);
        assertPlaying(0);
        click(R.id.iv_next);
        assertPlaying(1);
    }

    /**
     * The position is stored in LastVideoContinue under the file name alone. Each later open shows
     * a dialog: its negative button resumes at 42000, and its positive button restarts at 0,
     * writes 0 back and stores PAUSED as false.
     */
    @Test
    public void backInPortraitSaves_reopeningOffersResumeOrStartOver() {
        open(0);
        prepared();
        video.seekTo(42000);
        player.onBackPressed();  // the player opens in landscape: the first Back only turns it
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // The preference is read only after full teardown, so whichever lifecycle step writes it
        // has already run.
        controller.pause().stop().destroy();
        SharedPreferences saved = player.getSharedPreferences("LastVideoContinue", Context.MODE_PRIVATE);
        assertEquals(42000, saved.getInt("alpha.mp4", -1));

        open(0);
        // This dialog appears because alpha.mp4 has a stored position.
        AlertDialog resume = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(resume.isShowing());
        resume.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();  // "Resume"
        idle();
        prepared();
        assertEquals(42000, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        controller.pause().stop().destroy();

        open(0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A distinct dialog object shows this open made its own offer rather than leaving the
        // earlier dialog up.
        assertTrue(again != resume && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // "Start Over"
        idle();
        prepared();
        assertEquals(0, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        // Start Over stores 0 instead of removing the key; a removed key would read back as the -1
        // default.
        assertEquals(0, saved.getInt("alpha.mp4", -1));
        assertFalse(saved.getBoolean("PAUSED", true));
    }

    /**
     * Volume starts at 5 and rises by the drag fraction times the stream range: 5 + 15 / 5 = 8,
     * shown as 8 of 15, or 53%. Brightness rises from 0.5 by the quarter dragged to 0.75, shown as
     * 75%. A drag of a tenth of the width seeks a tenth of 600000 ms.
     */
    @Test
    public void verticalDragsSetVolumeAndBrightness_horizontalDragSeeks() {
        open(0);
        prepared();
        // The duration is set after prepare so the horizontal drag has a length to scale by.
        shadowOf(video).setDuration(600000);
        AudioManager audio = player.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        drag(0.75f, 0.8f, 0.75f, 0.6f);  // right half, up a fifth of the height: 5 + 15 / 5
        lift();
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("53%", text(R.id.tv_voice_light));

        drag(0.25f, 0.8f, 0.25f, 0.55f);  // left half, up a quarter from the window's default 0.5
        lift();
        assertEquals(0.75f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("75%", text(R.id.tv_voice_light));

        // The seek label is read before lift while the overlay is up; the position itself changes
        // only on lift, to 60000, and playback carries on.
        drag(0.2f, 0.3f, 0.3f, 0.3f);  // right by a tenth of the width: a tenth of 600 s
        assertEquals("[+60s]", text(R.id.tv_forward));
        lift();
        assertEquals(60000, video.getCurrentPosition());
        assertTrue(video.isPlaying());
    }

    /**
     * Duration reaches the screen only after the rendering-start info event: 120000 ms shows as
     * 02:00. Progress 250 then seeks to 30000 ms, a quarter of 120000, and the current-time label
     * follows as 00:30.
     */
    @Test
    public void seekBarSeeksOnceRenderingGivesTheDuration() {
        open(0);
        prepared();
        shadowOf(video).setDuration(120000);
        // The info listener is read from the VideoView's private mOnInfoListener field by
        // reflection.
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(video, "mOnInfoListener");
        info.onInfo(new MediaPlayer(), MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertEquals("02:00", text(R.id.tv_time));
        SeekBar bar = player.findViewById(R.id.sb_time);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 250, true);
        assertEquals(30000, video.getCurrentPosition());
        assertEquals("00:30", text(R.id.tv_curtime));

        // The once-a-second progress loop ends with the player.
        controller.pause().stop().destroy();
        // After destroy, moving the video and letting two seconds of looper time pass still leaves
        // 00:30, so no progress update ran once the player ended.
        video.seekTo(60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:30", text(R.id.tv_curtime));
    }

    /**
     * Each tap on crop advances the mode and toasts its name: STRETCH, FIT TO SCREEN, CROP, then
     * STRETCH again, so the cycle has three modes. The fullscreen button then flips portrait and
     * landscape.
     */
    @Test
    public void cropCyclesWithToastsAndIcons_fullscreenTurns() {
        open(0);
        String[] toasts = {"STRETCH", "FIT TO SCREEN", "CROP", "STRETCH"};
        int[] icons = {R.drawable.fm_strech, R.drawable.fm_fitscreen, R.drawable.fm_crop, R.drawable.fm_strech};
        for (int i = 0; i < toasts.length; i++) {
            click(R.id.crop);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(icons[i], icon(R.id.crop));
        }
        click(R.id.iv_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        click(R.id.iv_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    /**
     * iv_menu locks the screen: the four control groups go GONE and only img_unlock shows. A near
     * full-height upward drag on the right half, which raises the volume when unlocked, leaves it
     * unchanged, and img_unlock restores the controls.
     */
    @Test
    public void lockHidesControlsAndGestures_unlockBringsThemBack() {
        open(0);
        int[] controls = {R.id.ly_floor, R.id.play_view, R.id.rl_tt, R.id.lin_tt};
        click(R.id.iv_menu);
        for (int id : controls) assertEquals(View.GONE, player.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.img_unlock).getVisibility());
        AudioManager audio = player.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        drag(0.75f, 0.85f, 0.75f, 0.15f);
        lift();
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        click(R.id.img_unlock);
        for (int id : controls) assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.img_unlock).getVisibility());
    }

    /**
     * Each of the first six errors stops playback and sets the same file again without any dialog.
     * The seventh error shows a dialog, and its positive button finishes the player.
     */
    @Test
    public void errorsReloadTheVideoUntilPastFive_thenTheDialogsOkCloses() {
        open(0);
        MediaPlayer.OnErrorListener errors = shadowOf(video).getOnErrorListener();
        // prepared restarts playback each round, so the isPlaying check shows that this error is
        // what stopped it.
        for (int i = 0; i < 6; i++) {  // errors 1 to 6 (counts 0 to 5): playback stops, the file is set again
            prepared();
            errors.onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertFalse(video.isPlaying());
            assertPlaying(0);
        }
        // Once the count has passed five, the next error shows the dialog instead of reloading the
        // file.
        errors.onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(player.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(player.isFinishing());
    }
}
