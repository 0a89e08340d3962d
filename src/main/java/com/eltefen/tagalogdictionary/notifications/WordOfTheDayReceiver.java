/*
 * Handles the word alarm. Before posting a "Word of the Day" notification, it copies the currently
 * stored word into IntermediatePreference and sets WordOfTheDayPreference's exists flag to false.
 * That copy is what QuizOfTheDayReceiver later turns into the quiz, so the quiz answer is the word
 * that was current when this alarm fired. The notification opens SplashActivity with a
 * word_notification extra and uses the alarm intent's "id" extra as its id.
 */
package com.eltefen.tagalogdictionary.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.SplashActivity;
import com.eltefen.tagalogdictionary.preferences.IntermediatePreference;
import com.eltefen.tagalogdictionary.preferences.WordOfTheDayPreference;

public class WordOfTheDayReceiver extends BroadcastReceiver
{

    private int id;
    private IntermediatePreference mIntermediatePreference;
    private WordOfTheDayPreference mWordOfTheDayPreference;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Falls back to 0 when the extra is missing; NotificationHelper sends 1.
        id = intent.getIntExtra("id", 0);
        mIntermediatePreference = new IntermediatePreference(context);
        mWordOfTheDayPreference = new WordOfTheDayPreference(context);
        showWordOfTheDayNotification();
    }

    private void showWordOfTheDayNotification() {
        int notificationId = id;
        // The snapshot is taken before the flag changes. Clearing the flag does not erase the
        // stored word, but isWordOfTheDayExist reports false until setWordOfTheDay runs again.
        mIntermediatePreference.setQuizOfTheDay();
        mWordOfTheDayPreference.setWordOfTheDayExist(false);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later post a notification only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Doing this on every broadcast is harmless: an existing channel with this id is kept.
            notificationManager.createNotificationChannel(new NotificationChannel("word_of_the_day", "Word of the Day", NotificationManager.IMPORTANCE_DEFAULT));
        }

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "word_of_the_day")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText("Word of the Day");

        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        resultIntent.putExtra("word_notification", true);

        // With FLAG_UPDATE_CURRENT, an existing PendingIntent for the same request code and intent
        // takes on the current extras instead of keeping stale ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, resultIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A null URI means no default notification sound is available, so setSound is skipped.
        if (defaultSound != null){
            builder.setSound(defaultSound);
        }

        // Posting again with the same id replaces a word notification that is still showing.
        notificationManager.notify(notificationId, builder.build());
    }
}
