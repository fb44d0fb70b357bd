/*
 * Exercises MainSearch, opened from the search frame of MainVideos over the four sample videos.
 * The first test drives the autocomplete field by typing, picking a suggestion, sending the done
 * action and pressing the search button, then checks the results and the player launch. The second
 * delivers speech-recognition results back to the screen and checks the phrase dialog and the
 * empty cases. Both read the list from the fragment in searchResultLayout through the Videos
 * helpers.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.Videos;
import app.tool.present.video.hdvdoplayer.player_video.VideoPlayerActivity;
import app.tool.present.video.hdvdoplayer.views.MyAutoCompleteTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainSearchTest {
    private MainSearch search;
    private AutoCompleteTextView field;

    @Before
    public void openFromVideos() {
        Videos.insert();
        MainVideos videos = MainVideosTest.open();
        videos.findViewById(R.id.frame_search).performClick();
        search = Robolectric.buildActivity(MainSearch.class,
                shadowOf(videos).getNextStartedActivity()).setup().get();
        // The field is kept in a field of the test because both tests set or read its text.
        field = (AutoCompleteTextView) search.findViewById(R.id.autocomplete);
    }

    @Test
    public void typedQuerySuggestsShowsResultsAndTapPlays() throws Exception {
        assertTrue(field instanceof MyAutoCompleteTextView);
        // Only Cooking contains "oo", so the suggestion adapter must hold exactly one entry.
        field.setText("oo");
        Videos.waitUntil(() -> field.getAdapter().getCount() == 1);
        field.showDropDown();
        // The suggestions sit in the popup window, so the ListView is searched for inside the
        // popup's content view.
        ListView suggestions = MainVideosTest.findList(
                shadowOf(search.getApplication()).getLatestPopupWindow().getContentView());
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
        // Picking a suggestion copies its title into the field and runs a search for it.
        assertEquals("Cooking", field.getText().toString());
        Videos.waitUntil(() -> Videos.titles(Videos.list(search, R.id.searchResultLayout)).equals(Collections.singletonList("Cooking")));

        // An empty query sent with the done action must list all four videos.
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Videos.waitUntil(() -> Videos.titles(Videos.list(search, R.id.searchResultLayout)).size() == 4);
        // "a" matches Beach and Dance, and matches Airport only if case is ignored, which gives
        // the expected 3; Cooking has no "a".
        field.setText("a");
        search.findViewById(R.id.searchButton).performClick();
        Videos.waitUntil(() -> Videos.titles(Videos.list(search, R.id.searchResultLayout)).size() == 3);

        AbsListView list = Videos.list(search, R.id.searchResultLayout);
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the whole result list of 3 videos, not just the tapped one.
        assertEquals(3, play.getParcelableArrayListExtra("EXTRA_VIDEOS").size());
    }

    @Test
    public void voiceResults() throws Exception {
        search.findViewById(R.id.voiceButton).performClick();
        // The voice button must start speech recognition for a result.
        Intent voice = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());

        // Two phrases open a dialog listing them; picking the first fills the field, closes the
        // dialog and searches, finding Beach despite the lower-case "beach".
        shadowOf(search).receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("beach", "peach"))));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView phrases = (ListView) shadowOf(dialog).getView();
        phrases.performItemClick(null, 0, 0);
        assertEquals("beach", field.getText().toString());
        assertFalse(dialog.isShowing());
        Videos.waitUntil(() -> Videos.titles(Videos.list(search, R.id.searchResultLayout)).equals(Collections.singletonList("Beach")));

        shadowOf(search).receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("dance"))));
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // Even a single phrase opens the dialog; its negative button closes it without touching
        // the field, which keeps "beach". Idling lets the dismissal run before isShowing is read.
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertEquals("beach", field.getText().toString());

        shadowOf(search).receiveResult(voice, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>()));
        // An empty phrase list shows the nothing_found toast.
        assertEquals(search.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
        // Clearing the toast record stops the next check from passing on this earlier toast.
        ShadowToast.reset();
        // A result with no EXTRA_RESULTS at all must show the same toast.
        shadowOf(search).receiveResult(voice, Activity.RESULT_OK, new Intent());
        assertEquals(search.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
    }
}
