/*
 * Schedules and cancels the two daily repeating alarms that fire WordOfTheDayReceiver and
 * QuizOfTheDayReceiver. setAlarmTime turns a 12-hour clock time into the next future Calendar
 * instant, and the two set methods pass that instant to AlarmManager with a one-day repeat. Each
 * alarm is identified by its receiver class plus a request code: 1 for the word alarm and 2 for
 * the quiz alarm. The cancel methods rebuild a matching PendingIntent from the same pair so
 * AlarmManager can find and remove the alarm.
 */
package com.eltefen.tagalogdictionary.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationHelper {

    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public Calendar setAlarmTime(int hour, int minute, String amPM){
        Calendar calendar = Calendar.getInstance();

        // Calendar.HOUR runs from 0 to 11, so 12 becomes 0; together with AM_PM this makes 12 am
        // midnight and 12 pm noon.
        if (hour == 12) {
            calendar.set(Calendar.HOUR, 0);
        } else {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (amPM.equalsIgnoreCase("am")) {
            calendar.set(Calendar.AM_PM, Calendar.AM);
        } else {
            calendar.set(Calendar.AM_PM, Calendar.PM);
        }

        // A time that has already passed today moves one day ahead. For example, a call at 9:00 PM
        // asking for 8:00 PM yields 8:00 PM tomorrow, so the first alarm does not fire
        // immediately.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis((calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY));
        }
        return calendar;
    }

    public void setWordOfTheDayEveryDay(Calendar calendar) {
        Intent intent = new Intent (context, WordOfTheDayReceiver.class);
        intent.putExtra("id", 1);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Scheduling again with an equal PendingIntent replaces the earlier alarm, so each request
        // code keeps only one repeating alarm.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void setQuizOfTheDayEveryDay(Calendar calendar) {
        Intent intent = new Intent (context, QuizOfTheDayReceiver.class);
        intent.putExtra("id", 2);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void cancelWordOfTheDayAlarm() {
        Intent intent = new Intent(context, WordOfTheDayReceiver.class);
        // Extras are ignored when PendingIntents are matched, so only the receiver class and
        // request code 1 decide which alarm is cancelled.
        intent.putExtra("ID", 1);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public void cancelQuizOfTheDayAlarm() {
        Intent intent = new Intent(context, QuizOfTheDayReceiver.class);
        // As with the word alarm, only the receiver class and request code 2 select the quiz alarm
        // to cancel.
        intent.putExtra("ID", 2);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
