/*
 * Handles the quiz alarm in two steps. First it may copy the snapshot held by
 * IntermediatePreference into QuizOfTheDayPreference. Then it posts a "Quiz of the Day"
 * notification that opens SplashActivity with a quiz_notification extra, placed above
 * MainActivity's declared parent activities. The notification id comes from the alarm intent's
 * "id" extra. A stored flag makes the copy step depend on whether an earlier quiz notification has
 * been posted.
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
import androidx.core.app.TaskStackBuilder;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.SplashActivity;
import com.eltefen.tagalogdictionary.preferences.QuizOfTheDayPreference;

public class QuizOfTheDayReceiver extends BroadcastReceiver {

    private int id;
    private Context context;
    private QuizOfTheDayPreference mQuizOfTheDayPreference;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Falls back to 0 when the extra is missing; NotificationHelper sends 2.
        id = intent.getIntExtra("id", 0);
        mQuizOfTheDayPreference = new QuizOfTheDayPreference(context);
        // The flag defaults to false and is set to true below. So the first quiz broadcast posts
        // without copying, and every later broadcast copies IntermediatePreference's snapshot
        // first.
        if (mQuizOfTheDayPreference.getFirstQuizNotification()) {
            mQuizOfTheDayPreference.setQuizOfTheDay();
        }
        showQuizOfTheDayNotification();
    }

    private void showQuizOfTheDayNotification() {
        int notificationId = id;
        // The flag is set before posting, so the next broadcast takes the copying branch even if
        // posting fails.
        mQuizOfTheDayPreference.setFirstQuizNotification(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later post a notification only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Doing this on every broadcast is harmless: an existing channel with this id is kept,
            // and at most its name is updated.
            notificationManager.createNotificationChannel(new NotificationChannel("quiz_of_the_day", "Quiz of the Day", NotificationManager.IMPORTANCE_DEFAULT));
        }

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "quiz_of_the_day")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText("Quiz of the Day");

        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        resultIntent.putExtra("quiz_notification", true);
        TaskStackBuilder stackbuilder = TaskStackBuilder.create(context);
        // Intents for MainActivity's declared parent activities go below the splash intent,
        // forming the back stack that the notification opens into.
        stackbuilder.addParentStack(MainActivity.class);
        stackbuilder.addNextIntent(resultIntent);

        // Request code 2 keeps it apart from the word notification's PendingIntent (code 1);
        // FLAG_UPDATE_CURRENT makes a reused PendingIntent carry the current extras.
        PendingIntent pendingIntent = stackbuilder.getPendingIntent(2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // getDefaultUri can return null when no default notification sound exists; the builder
        // then keeps its own default.
        if (defaultSound != null){
            builder.setSound(defaultSound);
        }

        // Posting again with the same id replaces a quiz notification that is still showing.
        notificationManager.notify(notificationId, builder.build());
    }
}
