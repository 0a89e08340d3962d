/*
 * Robolectric tests of the thesaurus screen opened from the drawer. It has a letter list and a
 * word list like the dictionary's, a search box driven by the keyboard search action, and a switch
 * that moves the lists and searches from English to Tagalog. The search helper returns the started
 * intent, or null when the lookup only shows a toast.
 */
package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.ThesaurusActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThesaurusTest {

    /**
     * Builds a fresh row view from the adapter, independent of which rows are laid out; assumes
     * rows are TextViews.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /**
     * Splash screen, then MainActivity, then the drawer item's recorded intent is built into
     * ThesaurusActivity, and the looper runs 100 ms before the lists are read.
     */
    private static ThesaurusActivity openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationview_id)).getMenu()
                .performIdentifierAction(R.id.thesaurus_nav, 0);
        ThesaurusActivity thesaurus = Robolectric.buildActivity(ThesaurusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.idle(100);
        return thesaurus;
    }

    /**
     * Sends the search action the keyboard would send and reads the started intent without idling,
     * so the lookup must start the screen synchronously.
     */
    private static Intent search(ThesaurusActivity thesaurus, String word) {
        AutoCompleteTextView box = thesaurus.findViewById(R.id.dictionary_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(thesaurus).getNextStartedActivity();
    }

    @Test
    public void drawerThesaurusListsLettersAndWordsOpensMeaningAndSearches() {
        ThesaurusActivity thesaurus = openFromDrawer();
        ListView letters = thesaurus.findViewById(R.id.alphabets);
        ListView words = thesaurus.findViewById(R.id.dictionary_words);
        // English has 26 letters and its first word is "abandon", whose id of 1 the later search
        // confirms.
        assertEquals(26, letters.getAdapter().getCount());
        assertEquals("abandon", row(words, 0));

        // After tapping index 1 the word list must start with a "b" word; passing it as the
        // message shows the word on failure.
        letters.performItemClick(letters.getAdapter().getView(1, null, letters), 1, 1);
        String first = row(words, 0);
        assertTrue(first, first.startsWith("b"));
        // The tap uses the refreshed list: the intent carries that same first word.
        words.performItemClick(null, 0, 0);
        Intent open = shadowOf(thesaurus).getNextStartedActivity();
        assertEquals(WordMeaningActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first, open.getStringExtra("word"));

        open = search(thesaurus, "abandon");
        assertEquals(1, open.getIntExtra("id", -1));

        ((SwitchCompat) thesaurus.findViewById(R.id.dictionary_language_switch)).setChecked(true);
        TestApp.idle(100);
        // The lists are looked up again after the switch and looper run, and must now show the
        // Tagalog letters and words.
        letters = thesaurus.findViewById(R.id.alphabets);
        words = thesaurus.findViewById(R.id.dictionary_words);
        assertEquals(20, letters.getAdapter().getCount());
        assertEquals("K", row(letters, 2));
        assertEquals("aba", row(words, 0)); // the first Tagalog word under A
    }

    @Test
    public void searchBoxFollowsLanguageAndToastsUnknownOrEmpty() {
        ThesaurusActivity thesaurus = openFromDrawer();
        // Each failed search returns null and shows its own toast, read straight after it since
        // only the latest toast is checked.
        assertNull(search(thesaurus, ""));
        assertEquals("Please write a word to search", ShadowToast.getTextOfLatestToast());
        assertNull(search(thesaurus, "qwertyx"));
        assertEquals("No such word exists", ShadowToast.getTextOfLatestToast());
        // English mode rejects the Tagalog "iwan" with the spelling-or-language hint rather than
        // "No such word exists".
        assertNull(search(thesaurus, "iwan"));
        assertEquals("Please check the word spelling or select appropriate language", ShadowToast.getTextOfLatestToast());

        ((SwitchCompat) thesaurus.findViewById(R.id.dictionary_language_switch)).setChecked(true);
        TestApp.idle(100);
        Intent open = search(thesaurus, "iba't iba");
        // The expected id comes from the database rather than a fixed number, and the apostrophe
        // in "iba't iba" must reach the lookup intact.
        assertEquals(new DatabaseManager(thesaurus).getTagalogWord("iba't iba").get(0).getWordId(), open.getIntExtra("id", -1));
        assertEquals("Tagalog to English", open.getStringExtra("title"));
    }
}
