/*
 * Sends push-message broadcasts carrying title, body and image extras, and checks how the app
 * keeps and shows them. push() grants the messaging sender permission, sends the RECEIVE broadcast
 * and idles 100. The first test stores a message with an 8-by-8 PNG and follows it through
 * NotificationActivity: speak, copy, share and Back. The second test shows that a body alone
 * routes the start to the message, and that a later push with an empty body leaves the first body
 * shown. It also shows that without an image, Share starts nothing.
 */
package com.eltefen.tagalogdictionary;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Locale;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String title, String body, String image) {
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", title).putExtra("body", body).putExtra("image", image));
        TestApp.idle(100);
    }

    @Test
    public void storedMessageOpensAtStartShowsSpeaksCopiesSharesAndBackGoesHome() throws Exception {
        File picture = new File(app.getCacheDir(), "push.png");
        // Writes a real 8-by-8 RGB PNG into the cache dir, so the image extra points at a file
        // that can be decoded.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        push("News: ", "New words", picture.getPath());

        // With a stored message, the start must route to NotificationActivity.
        Intent next = TestApp.start(null);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        assertEquals("News: ", ((TextView) screen.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("New words", ((TextView) screen.findViewById(R.id.notificationText)).getText().toString());

        screen.findViewById(R.id.speakNotification).performClick();
        // Speech and copy join title and body with no separator: "News: " plus "New words" gives
        // "News: New words".
        assertEquals("News: New words",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        screen.findViewById(R.id.copyNotification).performClick();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertEquals("News: New words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImageView image = screen.findViewById(R.id.notification_image);
        // Polls until the image is shown and getImagePath is non-empty. Each round sleeps 20 ms of
        // real time and idles 20, for at most 500 rounds, about ten seconds.
        for (int i = 0; i < 500 && (image.getDrawable() == null || screen.getImagePath().isEmpty()); i++) {
            Thread.sleep(20);
            TestApp.idle(20);
        }
        assertNotNull(image.getDrawable());
        screen.findViewById(R.id.shareNotification).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("New words", send.getStringExtra(Intent.EXTRA_TEXT));
        // Share sends only the body as text, with the image attached as EXTRA_STREAM.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.onBackPressed();
        // Back from this screen starts MainActivity and finishes the screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bodyOnlyMessageOpensAtStartEmptyBodyClearsItAndBellOpensKeptOneThatClosesOnBack() {
        // Title and image are null, and the body alone is enough for the start to route to
        // NotificationActivity.
        push(null, "Kept body", null);
        Intent next = TestApp.start(null);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        // A second push has an empty body and image. The screen opened later still shows the first
        // push's body.
        push("Hi", "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        TestApp.idle(3500);
        // The bell menu item opens the kept message.
        shadowOf(main).clickMenuItem(R.id.notification);
        Intent open = shadowOf(main).getNextStartedActivity();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        TestApp.idle(500);
        assertEquals("Kept body", ((TextView) screen.findViewById(R.id.notificationText)).getText().toString());
        // A null title is displayed as the literal text "null".
        assertEquals("null", ((TextView) screen.findViewById(R.id.notificationTitle)).getText().toString());
        // With no image there is nothing to share; Back only closes the screen.
        screen.findViewById(R.id.shareNotification).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.onBackPressed();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
