/*
 * Robolectric test of a launch. The splash screen must start MainActivity, and by then both
 * suggestion lists and the remote ad settings must be filled. The main screen must then show the
 * app name in the toolbar, five tabs in a fixed order with Home selected, and the word-of-the-day
 * view. Two alarms must be scheduled along the way.
 */
package com.eltefen.tagalogdictionary;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.SplashActivity;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithListsTabsAndAlarms() {
        // TestApp.start runs the splash screen and advances the looper until it starts an
        // activity, then returns that intent.
        Intent next = TestApp.start(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SplashActivity.Companion.getEnglishSuggestionList().isEmpty());
        assertFalse(SplashActivity.Companion.getTagalogSuggestionList().isEmpty());
        assertNotNull(RemoteClient.INSTANCE.getRemoteAdSettings());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.idle(3500);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle().toString());
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // The order matters: other tests reach Convo as tab index 1.
        String[] names = {"Home", "Convo", "Translate", "Tools", "Games"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        assertNotNull(main.findViewById(R.id.word_of_the_day_text));

        // The count is read from the application's AlarmManager, so it covers alarms set by both
        // the splash and the main screen.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }
}
