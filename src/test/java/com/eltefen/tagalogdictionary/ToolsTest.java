package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.PronunciationActivity;
import com.eltefen.tagalogdictionary.activity.SpellCheckActivity;
import com.eltefen.tagalogdictionary.activity.ThesaurusActivity;
import com.eltefen.tagalogdictionary.remoteConfig.AdsRemoteConfigModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.eltefen.tagalogdictionary.speakandtranslate.SpeakAndTranslateActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** Starts the app, with the given remote flags (JSON, or null for the defaults), and selects the Tools tab. */
    private static MainActivity toolsTab(String flags) {
        Intent next = TestApp.start(null);
        if (flags != null) {
            RemoteClient.INSTANCE.setRemoteAdSettings(new Gson().fromJson(flags, AdsRemoteConfigModel.class));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.idle(500);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        TestApp.idle(1500);
        return main;
    }

    private static String opened(MainActivity main, int tool) {
        main.findViewById(tool).performClick();
        TestApp.idle(100);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void toolsTabOpensItsFourScreensAndPronunciationSpeaksOnTheFirstPress() {
        MainActivity main = toolsTab(null);
        assertEquals(View.GONE, main.findViewById(R.id.nativeAdCard).getVisibility());
        int shown = ShadowToast.shownToastCount();
        assertEquals(SpellCheckActivity.class.getName(), opened(main, R.id.spell_check_tab));
        assertEquals(SpeakAndTranslateActivity.class.getName(), opened(main, R.id.speak_translate_tab));
        assertEquals(ThesaurusActivity.class.getName(), opened(main, R.id.thesaurus_tools));
        assertEquals(shown, ShadowToast.shownToastCount());
        main.findViewById(R.id.pronunciation_tab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PronunciationActivity.class.getName(), intent.getComponent().getClassName());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        PronunciationActivity screen = Robolectric.buildActivity(PronunciationActivity.class, intent)
                .setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.nativeAdCard).getVisibility());
        ((EditText) screen.findViewById(R.id.word_to_speak_edit_text)).setText("hello");
        screen.findViewById(R.id.pronounce_button).performClick();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void withFlagsOnToolsTabShowsItsNativeAdAndEachLauncherOpensItsScreenAfterAnInterstitial() {
        MainActivity main = toolsTab("{interstitial_id:{value:true},native_id_tools:{value:true}}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.nativeAdCard).getVisibility());
        assertEquals("Stand-in ad",
                ((TextView) main.findViewById(R.id.nativeAdFrame).findViewById(R.id.ad_headline)).getText());
        int[] tools = {R.id.pronunciation_tab, R.id.spell_check_tab, R.id.speak_translate_tab, R.id.thesaurus_tools};
        Class<?>[] screens = {PronunciationActivity.class, SpellCheckActivity.class,
                SpeakAndTranslateActivity.class, ThesaurusActivity.class};
        for (int i = 0; i < tools.length; i++) {
            int shown = ShadowToast.shownToastCount();
            assertEquals(screens[i].getName(), opened(main, tools[i]));
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("Stand-in interstitial ad", ShadowToast.getTextOfLatestToast());
        }
    }
}
