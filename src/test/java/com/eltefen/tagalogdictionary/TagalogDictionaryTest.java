/*
 * Robolectric tests of TagalogDictionaryFragment hosted alone in a plain AppCompatActivity. They
 * cover its letter list, the word list that follows the tapped letter, and the WordMeaningActivity
 * intent a word tap sends.
 */
package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.fragment.TagalogDictionaryFragment;
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TagalogDictionaryTest {

    /**
     * Builds a fresh row view from the adapter, independent of which rows are laid out; assumes
     * rows are TextViews.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    private static AppCompatActivity host() {
        TestApp.start(null); // copies the database
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the host as
        // soon as this returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TagalogDictionaryFragment()).commitNow();
        return host;
    }

    @Test
    public void hostedFragmentListsTagalogLettersAndFirstLetterWordsAndOpensMeaning() {
        AppCompatActivity host = host();
        ListView letters = host.findViewById(R.id.alphabets);
        ListView words = host.findViewById(R.id.dictionary_words);
        // 20 letters, unlike the 26 of the English list in ThesaurusTest, with "K" at index 2.
        assertEquals(20, letters.getAdapter().getCount());
        assertEquals("K", row(letters, 2));
        assertEquals("aba", row(words, 0)); // the first Tagalog word under A

        words.performItemClick(null, 0, 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("Tagalog to English", open.getStringExtra("title"));
        // The meaning screen must show the tapped word and a non-empty meaning.
        WordMeaningActivity meaning = Robolectric.buildActivity(WordMeaningActivity.class, open).setup().get();
        assertEquals("aba", ((TextView) meaning.findViewById(R.id.word)).getText().toString());
        assertTrue(((TextView) meaning.findViewById(R.id.meaning)).getText().length() > 0);
    }

    @Test
    public void letterTapListsThatLettersTagalogWordsAndWordTapUsesNewList() {
        AppCompatActivity host = host();
        ListView letters = host.findViewById(R.id.alphabets);
        ListView words = host.findViewById(R.id.dictionary_words);
        // Index 11 is clicked with a freshly built view of that row; afterwards the word list
        // holds 17 entries, each starting with "ng" in any case.
        letters.performItemClick(letters.getAdapter().getView(11, null, letters), 11, 11);
        assertEquals(17, words.getAdapter().getCount()); // the Tagalog words starting with "ng"
        for (int i = 0; i < 17; i++) assertTrue(row(words, i).toLowerCase().startsWith("ng"));

        // Tapping the last row, 16, shows the click reads from the refreshed list: the intent's
        // word and id match the adapter's item 16.
        words.performItemClick(null, 16, 16);
        Intent open = shadowOf(host).getNextStartedActivity();
        DictionaryWordsModel last = (DictionaryWordsModel) words.getAdapter().getItem(16);
        assertEquals(last.getWord(), open.getStringExtra("word"));
        assertEquals(last.getWordId(), open.getIntExtra("id", -1));
    }
}
