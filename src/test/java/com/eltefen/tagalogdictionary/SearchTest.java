/*
 * Robolectric tests for the search screen opened from Home's search card. They type into the
 * AutoCompleteTextView and either tap a suggestion or the search button, or feed in a
 * speech-recognizer result. Each test then checks the WordMeaningActivity intent, the meaning text
 * it shows, the recents table and the toasts. The static helpers openSearch, search and meaningOf
 * chain together, and pick finds the suggestion popup's ListView among the window manager's root
 * views. Tapping the language switch moves lookups from English to Tagalog, and the switch stays
 * that way for the rest of a test.
 */
package com.eltefen.tagalogdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.SearchingActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.FavoritesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Starts the app and taps Home's search card. */
    static SearchingActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        TestApp.idle(3500);
        main.findViewById(R.id.searchLayout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), next.getComponent().getClassName());
        // Returns a set-up activity built from the recorded intent, since Robolectric only records
        // started activities.
        return Robolectric.buildActivity(SearchingActivity.class, next).setup().get();
    }

    /** Types the text, taps the search button and returns the screen it opened, if any. */
    static Intent search(SearchingActivity search, String text) {
        ((AutoCompleteTextView) search.findViewById(R.id.dictionary_search)).setText(text);
        search.findViewById(R.id.searchImage).performClick();
        // Gives work queued on the main looper by the click time to start the next screen; the
        // result is null when the search only shows a toast.
        TestApp.idle(100);
        return shadowOf(search).getNextStartedActivity();
    }

    static String meaningOf(Intent intent) {
        // Fails unless the intent targets WordMeaningActivity, then builds that screen and returns
        // its meaning text.
        assertEquals(WordMeaningActivity.class.getName(), intent.getComponent().getClassName());
        Activity meaning = Robolectric.buildActivity(WordMeaningActivity.class, intent).setup().get();
        return ((TextView) meaning.findViewById(R.id.meaning)).getText().toString();
    }

    /** Types the text, waits for the suggestions to narrow and taps the given one in the list. */
    private static Intent pick(SearchingActivity search, String typed, String word) throws Exception {
        AutoCompleteTextView field = search.findViewById(R.id.dictionary_search);
        field.setText(typed);
        // AutoCompleteTextView filters on a worker thread, so this polls up to 300 times, with
        // real sleep plus looper time, until at most 100 suggestions remain; if the list never
        // narrows the loop just ends.
        for (int i = 0; i < 300 && field.getAdapter().getCount() > 100; i++) {
            Thread.sleep(10);
            TestApp.idle(10);
        }
        // The drop-down is its own window, so once it shows, the last root view known to
        // ShadowWindowManagerImpl holds the suggestion ListView.
        field.showDropDown();
        TestApp.idle(100);
        WindowManager windows = (WindowManager) search.getSystemService(Context.WINDOW_SERVICE);
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        ListView list = findList(roots.get(roots.size() - 1));
        // Only rows laid out as children can match; a child whose text equals the word is clicked,
        // with its index as both position and id, and null is returned if none matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (word.equals(((TextView) row).getText().toString())) list.performItemClick(row, i, i);
        }
        return shadowOf(search).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null; for a view that is
     * not a ViewGroup the loop condition fails at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /**
     * Reads the recents table directly, so it checks what was stored and not what a screen shows.
     */
    private static boolean isRecent(Activity activity, String word) {
        for (FavoritesModel model : new DatabaseManager(activity).getRecentWords()) {
            if (model.getWord().equals(word)) return true;
        }
        return false;
    }

    @Test
    public void knownWordsOpenTheirMeaningsInEitherLanguageAndJoinRecents() throws Exception {
        SearchingActivity search = openSearch();
        // Picking a suggestion in the default English mode sends the title "English to Tagalog"
        // and the word, and adds the word to recents.
        Intent water = pick(search, "wate", "water");
        assertEquals("English to Tagalog", water.getStringExtra("title"));
        assertEquals("water", water.getStringExtra("word"));
        assertTrue(meaningOf(water).startsWith("tubig"));
        assertTrue(isRecent(search, "water"));
        // The search-button path must find the same entry as the suggestion path.
        assertTrue(meaningOf(search(search, "water")).startsWith("tubig"));

        search.findViewById(R.id.search_language_switch).performClick();
        Intent tubig = pick(search, "tubi", "tubig");
        assertEquals("Tagalog to English", tubig.getStringExtra("title"));
        assertEquals("water", meaningOf(tubig));
        assertTrue(isRecent(search, "tubig"));
    }

    @Test
    public void voiceResultSearchesItsFirstWord() {
        SearchingActivity search = openSearch();
        search.findViewById(R.id.mainMic).performClick();
        ShadowActivity.IntentForResult voice = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        // Only the first recognizer result is used, and only its first word: "water  is life",
        // with two spaces, still yields "water", and "what" is ignored.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("water  is life", "what")));
        shadowOf(search).receiveResult(voice.intent, Activity.RESULT_OK, result);
        // No idle follows receiveResult: the meaning intent is expected to be recorded straight
        // away.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("water", next.getStringExtra("word"));
        assertTrue(meaningOf(next).startsWith("tubig"));
    }

    @Test
    public void emptyUnknownAndWrongLanguageSearchesToastAndOpenNothing() {
        SearchingActivity search = openSearch();
        // Each failing search returns null and leaves its own toast, checked right after it
        // because getTextOfLatestToast only sees the last one.
        assertNull(search(search, ""));
        assertEquals("Type something first", ShadowToast.getTextOfLatestToast());
        assertNull(search(search, "qwertzuiop"));
        assertEquals("No such word exists", ShadowToast.getTextOfLatestToast());
        // A Tagalog word while English is selected (issue 6)
        assertNull(search(search, "tubig"));
        assertEquals("Please check the word spelling or select appropriate language",
                ShadowToast.getTextOfLatestToast());
        // A quote in the word is kept inside the query
        search.findViewById(R.id.search_language_switch).performClick();
        // This uses the switch now set to Tagalog, so the expected meaning is the English "each
        // other".
        assertEquals("each other", meaningOf(search(search, "isa't isa")));
    }
}
