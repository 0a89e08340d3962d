/*
 * Checks the daily alarms and the notifications their receivers post. fire() finds the scheduled
 * alarm whose PendingIntent targets a given receiver class, fires it and idles briefly. posted()
 * finds a notification by its text and requires it to have a channel that exists. Alarms are fired
 * only after startAndGetWordOfTheDay() has set up MainActivity and a stored word exists. The word
 * alarm is fired before the quiz alarm, because the quiz checks expect the word alarm's result.
 */
package com.eltefen.tagalogdictionary;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.QuizOfTheDayActivity;
import com.eltefen.tagalogdictionary.notifications.QuizOfTheDayReceiver;
import com.eltefen.tagalogdictionary.notifications.WordOfTheDayReceiver;
import com.eltefen.tagalogdictionary.preferences.IntermediatePreference;
import com.eltefen.tagalogdictionary.preferences.QuizOfTheDayPreference;
import com.eltefen.tagalogdictionary.preferences.WordOfTheDayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The Robolectric application, used for every system service shadow in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fires only the first matching alarm, then idles 100 so the receiver's work is done before
     * the caller asserts. It throws AssertionError when no alarm targets the class.
     */
    private void fire(Class<?> receiver) {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                alarms.fireAlarm(alarm);
                TestApp.idle(100);
                return;
            }
        }
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    /**
     * Compares String.valueOf of the notification text. A missing text therefore reads as "null"
     * and matches none of the labels searched for.
     */
    private Notification posted(String text) {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                assertNotNull(n.getChannelId());
                assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()));
                return n;
            }
        }
        throw new AssertionError("not posted: " + text);
    }

    /**
     * Starts MainActivity and idles 3500, then reads the stored word of the day back from
     * WordOfTheDayPreference. It must be non-empty.
     */
    private String startAndGetWordOfTheDay() {
        Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup();
        TestApp.idle(3500);
        String word = new WordOfTheDayPreference(app).getWordOftheDay().get(0).getWord();
        assertFalse(word.isEmpty());
        return word;
    }

    @Test
    public void wordAlarmPostsWordAndQuizAlarmPostsQuizThatOpensIt() {
        String word = startAndGetWordOfTheDay();
        fire(WordOfTheDayReceiver.class);
        posted("Word of the Day");
        // After the word alarm, the intermediate quiz preference must hold today's word as its
        // answer.
        assertEquals(word, new IntermediatePreference(app).getQuizOfTheDay().get(0).getAnswer());

        fire(QuizOfTheDayReceiver.class);
        // The quiz notification holds an intent stack, and the last entry is the screen it opens.
        // That entry is passed through TestApp.start and must land on QuizOfTheDayActivity.
        Intent[] opens = shadowOf(posted("Quiz of the Day").contentIntent).getSavedIntents();
        Intent next = TestApp.start(opens[opens.length - 1]);
        assertEquals(QuizOfTheDayActivity.class.getName(), next.getComponent().getClassName());
        next = TestApp.start(shadowOf(posted("Word of the Day").contentIntent).getSavedIntent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bootSetsBothAlarmsAgainAtEightAndEight() {
        TimeZone zone = TimeZone.getDefault();
        // Uses UTC as the default zone so the hour read back is fixed. The finally block restores
        // the old zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            TestApp.idle(100);
            List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
            // Boot must leave exactly two alarms: word at 8:00 and quiz at 20:00. Each must fall
            // within the next day and repeat every INTERVAL_DAY.
            assertEquals(2, alarms.size());
            for (ScheduledAlarm alarm : alarms) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(alarm.triggerAtTime);
                boolean word = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                        .equals(WordOfTheDayReceiver.class.getName());
                assertEquals(word ? 8 : 20, at.get(Calendar.HOUR_OF_DAY));
                assertEquals(0, at.get(Calendar.MINUTE));
                long ahead = alarm.triggerAtTime - System.currentTimeMillis();
                // ahead must be above zero and at most one day, which means the next occurrence:
                // not a past time and not two days out.
                assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void wordAlarmClearsTodaysWordAndLaterQuizAlarmsTakeIt() {
        String word = startAndGetWordOfTheDay();
        fire(WordOfTheDayReceiver.class);
        // The word alarm removes the stored word of the day.
        assertFalse(new WordOfTheDayPreference(app).isWordOfTheDayExist());
        // The first quiz alarm only sets a flag; later ones take the word.
        fire(QuizOfTheDayReceiver.class);
        fire(QuizOfTheDayReceiver.class);
        assertEquals(word, new QuizOfTheDayPreference(app).getQuizOftheDay().get(0).getAnswer());
        // Both notifications stay side by side.
        posted("Word of the Day");
        posted("Quiz of the Day");
    }
}
