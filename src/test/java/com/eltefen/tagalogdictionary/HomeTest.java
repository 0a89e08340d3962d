/*
 * Drives the home screen under Robolectric and checks what it shows and where its cards lead. Each
 * test gets MainActivity through home(), which sets the activity up and calls TestApp.idle(3500)
 * before any view is read. The first test repeats a fresh start three times and clears the
 * word-of-the-day preference file each round, so every round checks a newly chosen word. It then
 * follows the word card into WordMeaningActivity. The second test clicks the search and game cards
 * and checks that strip2 stays hidden after a restart and on a new instance.
 */
package com.eltefen.tagalogdictionary;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.GameActivity;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.SearchingActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Builds, creates, starts and resumes MainActivity with the given start intent. It idles 3500
     * so the assertions that follow see the filled-in home values.
     */
    private static ActivityController<MainActivity> home(Intent start) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        TestApp.idle(3500);
        return main;
    }

    /**
     * Reads the current text of a view. This throws ClassCastException if the id names something
     * other than a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void wordOfTheDayComesFromTheDatabaseOnEachFreshStartAndOpensItsMeaning() {
        Intent start = TestApp.start(null);
        for (int round = 0; round < 3; round++) {
            MainActivity main = home(start).get();
            // The clear runs after this start has read its word. The next round's start therefore
            // finds no stored word and has to pick again.
            main.getSharedPreferences("WordOfTheDayPreference", Context.MODE_PRIVATE).edit().clear().commit();
            String tagalog = text(main, R.id.tagalog_word);
            String english = text(main, R.id.tagalog_word_meaning);
            assertFalse(tagalog.isEmpty() || english.isEmpty());
            assertTrue(Arrays.asList("noun", "verb", "adjective", "adverb", "pronoun", "preposition",
                    "conjunction", "interjection", "numeral").contains(text(main, R.id.tagalog_word_type)));
            // The quiz card must read as a quoted question with at least one character between the
            // quotes.
            assertTrue(text(main, R.id.quiz_text).matches("Do you know the meaning of '.+'\\?"));

            main.findViewById(R.id.wordLayout).performClick();
            // getNextStartedActivity removes the intent it returns, so each round reads only the
            // intent from its own click.
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals("Tagalog to English", open.getStringExtra("title"));
            assertEquals(tagalog, open.getStringExtra("word"));
            WordMeaningActivity meaning = Robolectric.buildActivity(WordMeaningActivity.class, open).setup().get();
            String meanings = ((TextView) meaning.findViewById(R.id.meaning)).getText().toString();
            // The meaning screen joins meanings with ", ". The home's English text only has to be
            // one of them; for example, "house, home" passes for "home".
            assertTrue(Arrays.asList(meanings.split(", ")).contains(english));
            // The word of the day is not added to recents
            assertEquals(0, new DatabaseManager(main).getRecents(open.getIntExtra("id", 0)));
        }
    }

    @Test
    public void searchAndGameCardsOpenTheirScreensAndTheGameCardHidesStrip2FromThenOn() {
        Intent start = TestApp.start(null);
        ActivityController<MainActivity> first = home(start);
        MainActivity main = first.get();
        main.findViewById(R.id.searchLayout).performClick();
        assertEquals(SearchingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals(View.VISIBLE, main.findViewById(R.id.strip2).getVisibility());
        main.findViewById(R.id.gameCard).performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Runs the stop and restart path on the same instance. strip2 is then checked there and on
        // a new MainActivity built from the same start intent.
        first.pause().stop().restart().start().resume();
        assertEquals(View.GONE, main.findViewById(R.id.strip2).getVisibility());
        assertEquals(View.GONE, home(start).get().findViewById(R.id.strip2).getVisibility());
    }
}
