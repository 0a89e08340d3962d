/*
 * Checks the navigation drawer, the rating dialog, the exit sheet, a quick teardown after a tab
 * change, and the update check on MainActivity. open() builds the activity and idles 3500 before
 * use. drawer() fires a menu item and returns the activity it started, or null. rate() builds on
 * drawer() to fill in and submit the rating dialog. Started intents come from the shadow
 * activity's queue, and each read removes one, so the order of reads matters.
 */
package com.eltefen.tagalogdictionary;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eltefen.tagalogdictionary.Dialog.ExitBottomDialog;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The store path is shared by the web share link and the market rating link, so both are
     * checked against one package id.
     */
    private static final String STORE_PAGE = "details?id=com.eltefen.tagalogdictionary";

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        TestApp.idle(3500);
        return main;
    }

    /**
     * performIdentifierAction runs the item's handler as if it were tapped. The returned intent is
     * null when the item only opens a dialog.
     */
    private static Intent drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.navigationview_id)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Rate us opens a dialog rather than an activity, hence the null check. The stars are then set
     * and submitted, the dialog must close, and the intent that submit started is returned.
     */
    private static Intent rate(MainActivity main, int stars) {
        assertNull(drawer(main, R.id.rate_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.pdfRatingBar)).setRating(stars);
        dialog.findViewById(R.id.submitRating).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerSharesStoreLinkRatesAndGoesHome() {
        MainActivity main = open();
        // Share is wrapped in a chooser, so the ACTION_SEND intent is the chooser's EXTRA_INTENT.
        Intent send = drawer(main, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + STORE_PAGE));

        // Five stars leads to the market link for the store page. Four stars leads instead to a
        // chooser that wraps a mail intent.
        Intent store = rate(main, 5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://" + STORE_PAGE, store.getDataString());
        Intent mail = rate(main, 4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@dictionary-app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        assertEquals(MainActivity.class.getName(), drawer(main, R.id.home_nav).getComponent().getClassName());
    }

    @Test
    public void backShowsExitSheetNoStaysYesCloses() {
        MainActivity main = open();
        // No closes the sheet and leaves the activity running. A second back press followed by Yes
        // finishes the activity.
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ExitBottomDialog && sheet.isShowing());
        sheet.findViewById(R.id.bottomDialogNoBtn).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomDialogYesBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithOpenDrawerShowsNoSheetAndNotNowOnlyClosesRating() {
        MainActivity main = open();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout_id)).openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExitBottomDialog);

        assertNull(drawer(main, R.id.rate_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.notNowButton).performClick();
        assertFalse(dialog.isShowing());
        // Not now only dismisses the dialog: nothing is started and the activity keeps running.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingWithinASecondOfATabChangeClosesCleanly() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup();
        TestApp.idle(3500);
        ((TabLayout) controller.get().findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Tears the activity down right after selecting tab 1, then idles 1100, just over a
        // second. The static MainActivity.mActivity must be null afterwards, and nothing left over
        // from the tab change may fail.
        controller.pause().stop().destroy();
        TestApp.idle(1100);
        assertNull(MainActivity.mActivity);
    }

    @Test
    public void updateCheckEndsQuietlyWithoutPlayStore() {
        MainActivity main = open();
        // A "Checking for updates" entry under the "TAG" log tag shows the check ran. Without a
        // store app, the check must start nothing and leave the activity open.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Checking for updates")));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
