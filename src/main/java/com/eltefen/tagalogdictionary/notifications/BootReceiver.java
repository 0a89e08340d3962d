/*
 * Re-registers both daily repeating alarms whenever its broadcast arrives: word of the day at 8:00
 * AM and quiz of the day at 8:00 PM. Each alarm is moved to the next day if that time has already
 * passed.
 */
package com.eltefen.tagalogdictionary.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver
{

    private NotificationHelper mNotificationHelper;

    @Override
    public void onReceive(Context context, Intent intent)
    {

        mNotificationHelper = new NotificationHelper(context);
        mNotificationHelper.setWordOfTheDayEveryDay(mNotificationHelper.setAlarmTime(8, 0, "am"));
        mNotificationHelper.setQuizOfTheDayEveryDay(mNotificationHelper.setAlarmTime(8, 0, "pm"));
    }
}
