/*
 * Search screen for on-device videos: a text field offers title suggestions as the user types, and
 * a typed, suggested or spoken query is shown as a SearchMedia fragment below it. Suggestions come
 * from queryVideos, which the adapter's filter provider calls with the current text, and the
 * cursor converter turns a picked row back into its title. The search button, the IME Done action,
 * a picked suggestion and a picked voice phrase all end in performSearch. performSearch reads the
 * field, hides the keyboard and replaces the result fragment. Voice input goes through the speech
 * recognizer and comes back in onActivityResult under request code 10.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import app.tool.present.video.hdvdoplayer.R;

import java.util.ArrayList;

import unnamed.SearchSuggestionAdapter;

public class MainSearch extends AppCompatActivity {

    private AutoCompleteTextView searchInput;
    private ImageView voiceButton;
    /**
     * Holds the voice-result dialog so the list click handler can dismiss it; it is assigned
     * before the dialog is shown, so it is set whenever an item can be clicked.
     */
    private AlertDialog dialog = null;
    private SearchSuggestionAdapter searchAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 matches the one the voice button passes to startActivityForResult; a
        // cancelled recognition returns another result code and is ignored.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Each recognizer candidate becomes one row in a plain list dialog, so the user picks
            // which phrasing to search; an empty or missing list shows a toast instead.
            if (matches != null && matches.size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ListView mlist = new ListView(this);
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        this,
                        android.R.layout.simple_list_item_1, matches
                );
                mlist.setAdapter(adapter);
                mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Choosing a spoken phrase fills the field first, because performSearch
                        // reads the query from the field rather than from this item.
                        String selStr = (String) parent.getItemAtPosition(position);
                        searchInput.setText(selStr);
                        performSearch();
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here dialog is the callback's own parameter, not the field, so this only
                        // closes the dialog without searching.
                        dialog.dismiss();
                    }
                });

                dialog = builder.create();
                // The list becomes the dialog's content after create and before show.
                dialog.setView(mlist);
                dialog.show();
                Log.i("REQUEST_VOICE_SEARCH", matches.toString());
            } else {
                Toast.makeText(this, R.string.nothing_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_search);

        ((ImageView) findViewById(R.id.searchButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        searchInput = (AutoCompleteTextView) findViewById(R.id.autocomplete);
        // The adapter starts with no cursor, since the filter provider below supplies one for each
        // typed text; only the TITLE column is bound, to the row's title view.
        searchAdapter = new SearchSuggestionAdapter(this, null,
                new String[]{MediaStore.Video.VideoColumns.TITLE},
                new int[]{R.id.title});
        searchAdapter.setDropDownViewResource(R.layout.row_search_video);
        searchInput.setAdapter(searchAdapter);

        // Set event handler for auto complete
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // By the time this runs, the cursor converter has put the picked title into the
                // field, so performSearch searches for that title.
                performSearch();
            }
        });

        // Each change in the typed text runs queryVideos through the adapter's filter, which does
        // the work off the UI thread, and the returned cursor becomes the suggestion list.
        searchAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                return queryVideos(constraint);
            }
        });

        searchAdapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
            @Override
            public CharSequence convertToString(Cursor cursor) {
                // The returned title is the text the field shows once a suggestion is picked, and
                // the text performSearch then reads.
                int colIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE);
                return cursor.getString(colIndex);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action searches; other actions return false and are left to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch();
                    handled = true;
                }
                return handled;
            }
        });

        voiceButton = (ImageView) findViewById(R.id.voiceButton);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free-form speech with a prompt string; request code 10 routes the answer to
                // onActivityResult.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_search));
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard while the search field still has a window token to hide it from.
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Hide keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Matches the text anywhere in a video title: typing cat binds %cat% to the LIKE placeholder,
     * which matches My cat clip. The text goes in as a selection argument rather than being joined
     * into the clause. _ID is in the projection because CursorAdapter needs an _id column, and the
     * sort order is left to the provider.
     */
    public Cursor queryVideos(CharSequence constraint) {
        // use filter to search media
        String searchString = "%" + constraint + "%";
        String selectionClause = MediaStore.Video.VideoColumns.TITLE + " LIKE ? ";
        String[] selectionArgsClause = {searchString};
        String[] projection = {MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.TITLE,
                MediaStore.Video.VideoColumns.DATA};

        return getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selectionClause,
                selectionArgsClause,
                null /*sortOrder*/);
    }

    /**
     * Perform search.
     */
    private void performSearch() {
        Log.i("performSearch() ", "performSearch() ");
        // The query comes from the field, so every caller must put its text there before calling.
        String query = searchInput.getText().toString();
        hideKeyboard();
        // Each search builds a new SearchMedia that carries the query in its arguments.
        showResultFragment(SearchMedia.newInstance(query));
    }

    /**
     * Load result fragment.
     */
    protected void showResultFragment(Fragment fragment) {
        // Replace rather than add, so the container holds one result fragment at a time.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.searchResultLayout, fragment)
                    .commit();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
