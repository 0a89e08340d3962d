package com.eltefen.tagalogdictionary;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.Spinner;

import com.eltefen.tagalogdictionary.activity.MainActivity;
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
import java.util.Locale;

import translationservice.TranslationServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private TranslationServiceStub service;

    @Before
    public void startService() throws Exception {
        service = new TranslationServiceStub(Paths.get("data/vocabulary.tsv"));
        System.setProperty("translation.service.url", "http://127.0.0.1:" + service.start(0));
    }

    @After
    public void stopService() {
        service.stop();
        System.clearProperty("translation.service.url");
    }

    @Test
    public void translateTabTurnsTypedEnglishIntoTagalogAndActsOnTheOutput() throws Exception {
        MainActivity main = openTranslateTab(null);
        assertEquals("mabuti umaga", translate(main, "good morning"));

        main.findViewById(R.id.listenText).performClick();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("mabuti umaga", shadowOf(voice).getLastSpokenText());
        assertEquals(new Locale("fil"), shadowOf(voice).getCurrentLanguage());
        main.findViewById(R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mabuti umaga", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        main.findViewById(R.id.shareText).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("mabuti umaga", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(0).view.performClick();
        TestApp.idle(1500);
        assertTrue(shadowOf(voice).isShutdown());
    }

    @Test
    public void emptyInputToastsAndTranslatesNothing() {
        MainActivity main = openTranslateTab(null);
        main.findViewById(R.id.translate_button).performClick();
        assertEquals("Please write something", ShadowToast.getTextOfLatestToast());
        TestApp.idle(500);
        assertEquals("", ((EditText) main.findViewById(R.id.translated_text)).getText().toString());
    }

    @Test
    public void swapExchangesTheLanguagesAndTheSpinnersRememberThem() throws Exception {
        MainActivity main = openTranslateTab(null);
        assertLanguages(main, "English", "Filipino");
        main.findViewById(R.id.ic_switch_language).performClick();
        TestApp.idle(500);
        assertLanguages(main, "Filipino", "English");
        assertEquals("water", translate(main, "tubig"));

        TabLayout tabs = main.findViewById(R.id.main_tabs);
        tabs.getTabAt(0).view.performClick();
        TestApp.idle(1500);
        assertLanguages(openTranslateTab(main), "Filipino", "English");
    }

    /** Opens the app from the launcher (or uses the given main screen) and taps the Translate tab. */
    private static MainActivity openTranslateTab(MainActivity main) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
            TestApp.idle(3500);
        }
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).view.performClick();
        TestApp.idle(1500);
        return main;
    }

    private static void assertLanguages(MainActivity main, String source, String dest) {
        assertEquals(source, ((Spinner) main.findViewById(R.id.spinner_source)).getSelectedItem());
        assertEquals(dest, ((Spinner) main.findViewById(R.id.spinner_dest)).getSelectedItem());
    }

    /** Types the text, taps Translate and waits for the output. */
    private static String translate(MainActivity main, String text) throws InterruptedException {
        ((EditText) main.findViewById(R.id.key_word_text)).setText(text);
        main.findViewById(R.id.translate_button).performClick();
        EditText output = main.findViewById(R.id.translated_text);
        for (int i = 0; i < 200 && output.length() == 0; i++) {
            Thread.sleep(50);
            TestApp.idle(50);
        }
        return output.getText().toString();
    }
}
