/*
 * Robolectric tests of speech translation, on the Convo tab of MainActivity and on
 * SpeakAndTranslateActivity. Before each test a TranslationServiceStub loaded from
 * data/vocabulary.tsv is started on a local port, and its address goes into the
 * translation.service.url system property. Filipino and English are registered as available
 * text-to-speech languages. After each test the stub is stopped and the property cleared. speak
 * answers the mic's recognizer intent and waits for a row or the network-issue toast; the tests
 * then check the row text, what was spoken, and the row's speak, copy, share and delete buttons.
 */
package com.eltefen.tagalogdictionary;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.speakandtranslate.SpeakAndTranslateActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import translationservice.TranslationServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeakAndTranslateTest {

    /**
     * A new stub is made for each test, so one test stopping it cannot affect the next.
     */
    private TranslationServiceStub service;

    @Before
    public void startService() throws Exception {
        service = new TranslationServiceStub(Paths.get("data/vocabulary.tsv"));
        // start(0) returns the port actually bound, which is put into the URL; port 0 lets the
        // system choose a free one.
        System.setProperty("translation.service.url", "http://127.0.0.1:" + service.start(0));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fil"));
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
    }

    @After
    public void stopService() {
        service.stop();
        // Clearing the property keeps this stub's address out of later tests run in the same JVM.
        System.clearProperty("translation.service.url");
    }

    @Test
    public void convoTabSpeechIsTranslatedIntoARowAndSpoken() throws Exception {
        MainActivity main = openConvoTab();
        // The Convo tab starts with English in and Filipino out, which assertRow also expects.
        assertEquals("English", ((Spinner) main.findViewById(R.id.inputLanguageSpinner)).getSelectedItem());
        assertEquals("Filipino", ((Spinner) main.findViewById(R.id.outputLanguageSpinner)).getSelectedItem());

        RecyclerView rows = speak(main, "good morning");
        // The translation both fills the single row and is passed to text-to-speech.
        assertRow(rows, "good morning", "mabuti umaga");
        assertEquals("mabuti umaga", lastSpoken());
    }

    @Test
    public void speakAndTranslateScreenFromDrawerTranslatesSpeech() throws Exception {
        MainActivity main = openMain();
        ((NavigationView) main.findViewById(R.id.navigationview_id)).getMenu()
                .performIdentifierAction(R.id.voice_tans, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeakAndTranslateActivity.class.getName(), next.getComponent().getClassName());
        // The drawer only records the start intent, so the screen is built from it here.
        Activity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class, next).setup().get();
        TestApp.idle(500);

        RecyclerView rows = speak(screen, "water");
        assertRow(rows, "water", "tubig");
        assertEquals("tubig", lastSpoken());
        // Held before the language changes so the shutdown check looks at the engine that spoke
        // "tubig", not whichever instance is latest afterwards.
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ((Spinner) screen.findViewById(R.id.outputLanguageSpinner)).setSelection(0);
        TestApp.idle(100);
        assertTrue(shadowOf(voice).isShutdown());
    }

    @Test
    public void speechWithTheServiceDownToastsNetworkIssueInTabAndScreen() throws Exception {
        MainActivity main = openConvoTab();
        // With the stub stopped the request fails; the tab must show and speak the network-issue
        // message and add no row.
        service.stop();
        RecyclerView rows = speak(main, "water");
        assertEquals("there seems to be network issue", ShadowToast.getTextOfLatestToast());
        assertEquals("there seems to be network issue", lastSpoken());
        assertEquals(0, rows.getAdapter().getItemCount());

        // Built without an intent, against the stub that is already stopped.
        Activity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
        TestApp.idle(500);
        // Without this reset, speak's wait would end at once on the tab's earlier toast, and the
        // check below could not tell the two screens apart.
        ShadowToast.reset();
        RecyclerView screenRows = speak(screen, "water");
        assertEquals("there seems to be network issue", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screenRows.getAdapter().getItemCount());
    }

    @Test
    public void rowSpeakCopyShareAndDeleteActOnTheTranslation() throws Exception {
        MainActivity main = openConvoTab();
        RecyclerView rows = speak(main, "dog");
        View row = rows.getChildAt(0);
        // Cleared so that the "aso" checked next can only come from the row's speak button, not
        // from the speech after translating.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();

        row.findViewById(R.id.speakTranslationImage).performClick();
        assertEquals("aso", lastSpoken());
        row.findViewById(R.id.copyTranslation).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the translation, not the spoken input, on the primary clip.
        assertEquals("aso", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.shareTranslation).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the translation as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("aso", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.deleteTranslation).performClick();
        // Delete removes the row from the adapter with no looper run in between.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /**
     * Builds MainActivity from the intent the splash screen started, then advances the main looper
     * by 3500 ms before the screen is used.
     */
    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        TestApp.idle(3500);
        return main;
    }

    private static MainActivity openConvoTab() {
        MainActivity main = openMain();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).view.performClick();
        TestApp.idle(1500);
        return main;
    }

    /** Taps the mic, answers the recognizer with the given words and waits for the translation. */
    private static RecyclerView speak(Activity activity, String words) throws Exception {
        activity.findViewById(R.id.inputMic).performClick();
        // The mic must start a recognizer for a result; it is answered with a one-item
        // EXTRA_RESULTS list.
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words))));
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Stops waiting when a row is laid out or when the network-issue toast is the latest
        // toast, which is why an earlier toast in the same test must be reset first.
        await(() -> rows.getChildCount() > 0
                || "there seems to be network issue".equals(ShadowToast.getTextOfLatestToast()));
        return rows;
    }

    private static void assertRow(RecyclerView rows, String input, String output) {
        // Expects exactly one item, read as the RecyclerView's first laid-out child, with English
        // input and Filipino output labels.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertNotNull(row);
        assertEquals(input, ((TextView) row.findViewById(R.id.inputText)).getText().toString());
        assertEquals(output, ((TextView) row.findViewById(R.id.outputText)).getText().toString());
        assertEquals("English", ((TextView) row.findViewById(R.id.inputLangTextView)).getText().toString());
        assertEquals("Filipino", ((TextView) row.findViewById(R.id.outputLangTextView)).getText().toString());
    }

    private static String lastSpoken() {
        // Reads from whichever TextToSpeech instance was created last, so a newer engine hides
        // what an older one spoke.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSpokenText();
    }

    /**
     * Polls up to 200 times, with 50 ms of real sleep and 50 ms of looper time each, about 10 s at
     * most; it never fails by itself, leaving the assertions to report a timeout, and always idles
     * a further 200 ms so follow-up UI work can run.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            TestApp.idle(50);
        }
        TestApp.idle(200);
    }
}
