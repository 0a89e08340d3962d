/*
 * Checks that PronunciationActivity speaks, copies and shares typed text, and that it shows a
 * toast for blank input. open() sets ad settings from a default AdsRemoteConfigModel on the
 * RemoteClient singleton and marks English as available on the shadow speech engine. It then
 * builds the activity and types the text into the focused field. engine() reads the shadow of the
 * most recent TextToSpeech instance.
 */
package com.eltefen.tagalogdictionary;

import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import com.eltefen.tagalogdictionary.activity.PronunciationActivity;
import com.eltefen.tagalogdictionary.remoteConfig.AdsRemoteConfigModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {

    private PronunciationActivity open(String text) {
        // Resets the shared RemoteClient ad settings to a fresh default model before each build.
        RemoteClient.INSTANCE.setRemoteAdSettings(new AdsRemoteConfigModel());
        // Marks English as available on the shadow engine, so the English language check can pass.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        PronunciationActivity activity = Robolectric.buildActivity(PronunciationActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.word_to_speak_edit_text);
        field.requestFocus();
        field.setText(text);
        return activity;
    }

    private static ShadowTextToSpeech engine() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void typedTextIsSpokenInEnglishCopiedAndShared() {
        PronunciationActivity activity = open("good morning");
        activity.findViewById(R.id.pronounce_button).performClick();
        assertEquals("good morning", engine().getLastSpokenText());
        // The engine's current language must be English ("en").
        assertEquals("en", engine().getCurrentLanguage().getLanguage());

        activity.findViewById(R.id.copyTextBtn).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copy puts the whole typed text on the primary clip and shows a "Text copied" toast.
        assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.shareTextBtn).performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("good morning", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blankInputToastsAndEveryPressSpeaks() {
        PronunciationActivity activity = open("   ");
        activity.findViewById(R.id.pronounce_button).performClick();
        assertEquals("Please enter a word to pronounce", ShadowToast.getTextOfLatestToast());
        // Spaces alone count as blank: the toast appears and nothing is spoken.
        assertNull(engine().getLastSpokenText());

        // The first press goes through the interstitial path, the second speaks at once.
        ((EditText) activity.findViewById(R.id.word_to_speak_edit_text)).setText("house");
        activity.findViewById(R.id.pronounce_button).performClick();
        // Clears what the first press spoke, so the next check sees only the second press.
        engine().clearLastSpokenText();
        activity.findViewById(R.id.pronounce_button).performClick();
        assertEquals("house", engine().getLastSpokenText());
    }
}
