/*
 * Robolectric tests of the favorites screen against the app's copied database. The first test adds
 * a favorite through DatabaseManager, opens the screen from the navigation drawer and follows a
 * row tap into WordMeaningActivity. The second starts with no favorites and adds one while the
 * screen is open. It expects the favorite to appear after a pause and resume. At each step the
 * test reads the intent the previous screen started and builds the next activity from it.
 */
package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.FavoritesActivity;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private static String row(ListView list, int position) {
        // The row view comes straight from the adapter with no convertView, so its text can be
        // read without laying out the ListView. Each row is expected to be a TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void drawerFavoritesListsFavoriteAndTapOpensItsMeaning() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        new DatabaseManager(main).addFavorite(1); // "abandon", the first English word
        ((NavigationView) main.findViewById(R.id.navigationview_id)).getMenu()
                .performIdentifierAction(R.id.favorites_button, 0);
        // The drawer action only records the started intent; the test builds FavoritesActivity
        // from it itself.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ListView list = favorites.findViewById(R.id.favorites_view);
        assertEquals(View.GONE, favorites.findViewById(R.id.no_favorites_text).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("abandon", row(list, 0));

        // A click at position 0 with a null view and id 0 is enough to run the list's item
        // listener.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(WordMeaningActivity.class.getName(), open.getComponent().getClassName());
        WordMeaningActivity meaning = Robolectric.buildActivity(WordMeaningActivity.class, open).setup().get();
        // Word and meaning both follow from the tapped row, tying the favorite with id 1 to its
        // dictionary entry.
        assertEquals("abandon", ((TextView) meaning.findViewById(R.id.word)).getText().toString());
        assertEquals("iwan, pabayaan", ((TextView) meaning.findViewById(R.id.meaning)).getText().toString());
    }

    @Test
    public void emptyListShowsTextAndFavoritesSurviveRestartWithTagalogTitle() {
        TestApp.start(null);
        // The activity is built without an intent and before any favorite exists, so the empty
        // state is checked first.
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        FavoritesActivity favorites = controller.get();
        ListView list = favorites.findViewById(R.id.favorites_view);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.no_favorites_text).getVisibility());
        assertEquals(0, list.getAdapter().getCount());

        DatabaseManager db = new DatabaseManager(favorites);
        // The id is looked up rather than fixed in the test; get(0) needs the search for "iwan" to
        // return at least one match.
        int iwan = db.getTagalogWord("iwan").get(0).getWordId();
        db.addFavorite(iwan);
        TestApp.start(null); // a later start keeps the copied database and its favorites
        // Pause then resume is the only refresh step here, so the list is expected to reload when
        // the screen resumes.
        controller.pause().resume();
        assertEquals(View.GONE, favorites.findViewById(R.id.no_favorites_text).getVisibility());
        assertEquals("iwan", row(list, 0));
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(favorites).getNextStartedActivity();
        // The -1 is only a fallback; the assertion fails if the intent carries no id.
        assertEquals(iwan, open.getIntExtra("id", -1));
        // The title follows the favorite's language: "iwan" was found through getTagalogWord.
        assertEquals("Tagalog to English", open.getStringExtra("title"));
    }
}
