/*
 * Robolectric tests for the recent-words screen. Each test seeds the recents table through
 * DatabaseManager, then checks the list rows, the WordMeaningActivity intent a row tap sends, and
 * what each long-press dialog button does to the list and the table. The first test reaches the
 * screen from the drawer of MainActivity. The second builds it directly after running the splash
 * screen through TestApp.start. The row and longPress helpers read adapter views and drive the
 * latest AlertDialog.
 */
package com.eltefen.tagalogdictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.RecentWordsActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecentWordsTest {

    /**
     * Builds a fresh row view from the adapter, so the result does not depend on which rows the
     * ListView has laid out as children; the cast assumes each row view is a TextView.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /**
     * Calls the long-click listener directly, then clicks the given button (BUTTON_POSITIVE or
     * BUTTON_NEGATIVE) on the most recent dialog; the cast assumes the listener showed an androidx
     * AlertDialog.
     */
    private static void longPress(ListView list, int position, int button) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        TestApp.idle(10); // the dialog hands the click on through the main looper
    }

    @Test
    public void drawerRecentsListsWordTapOpensMeaningAndRemoveDropsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        new DatabaseManager(main).addRecents(1); // "abandon", the first English word
        ((NavigationView) main.findViewById(R.id.navigationview_id)).getMenu()
                .performIdentifierAction(R.id.recent_words_button, 0);
        // The drawer item only records a start intent, because Robolectric does not launch started
        // activities, so the test builds RecentWordsActivity from that intent itself.
        RecentWordsActivity recents = Robolectric.buildActivity(RecentWordsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ListView list = recents.findViewById(R.id.recent_words_view);
        // With one recent word the empty-state text is GONE; the second test sees it VISIBLE while
        // the table is still empty.
        assertEquals(View.GONE, recents.findViewById(R.id.no_recent_words_text).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("abandon", row(list, 0));

        // Tapping row 0 must open WordMeaningActivity with that word's id, 1 here, under the extra
        // "id".
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(recents).getNextStartedActivity();
        assertEquals(WordMeaningActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", -1));

        // Confirming the delete must empty the adapter at once and also remove the row from the
        // stored table, so both are checked.
        longPress(list, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, new DatabaseManager(main).getRecentWords().size());
    }

    @Test
    public void cancelKeepsWordsRemoveDropsPressedRowAndTagalogTitle() {
        // Called only for the splash screen's side effects; the intent it returns is not used, and
        // RecentWordsActivity is built without one.
        TestApp.start(null);
        ActivityController<RecentWordsActivity> controller = Robolectric.buildActivity(RecentWordsActivity.class).setup();
        RecentWordsActivity recents = controller.get();
        assertEquals(View.VISIBLE, recents.findViewById(R.id.no_recent_words_text).getVisibility());

        DatabaseManager db = new DatabaseManager(recents);
        // The id of "iwan" is looked up rather than fixed; get(0) assumes the word exists.
        int iwan = db.getTagalogWord("iwan").get(0).getWordId();
        db.addRecents(1);
        db.addRecents(iwan);
        // Rows added after setup show up only after this pause and resume, in the order they were
        // added, which the next assertions rely on.
        controller.pause().resume();
        ListView list = recents.findViewById(R.id.recent_words_view);
        assertEquals("abandon", row(list, 0));
        assertEquals("iwan", row(list, 1));

        list.performItemClick(null, 1, 0);
        Intent open = shadowOf(recents).getNextStartedActivity();
        assertEquals(iwan, open.getIntExtra("id", -1));
        // A Tagalog row sends the title "Tagalog to English", so the title is chosen per row and
        // not per screen.
        assertEquals("Tagalog to English", open.getStringExtra("title"));

        // Cancel keeps both rows; removing row 0 and reloading then leaves "iwan" at position 0,
        // showing that the pressed row is the one dropped.
        longPress(list, 1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());
        longPress(list, 0, DialogInterface.BUTTON_POSITIVE);
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("iwan", row(list, 0));
    }
}
