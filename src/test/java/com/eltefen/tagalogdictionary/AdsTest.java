/*
 * Robolectric tests of how the remote ad flags shape the home screen. Each test starts the app
 * through TestApp and may replace RemoteClient's ad settings with a model parsed from a JSON
 * string. It then builds MainActivity from the intent TestApp.start returned. The second test also
 * depends on the process-wide current native ad, which it clears first: the tab at index 1 loads
 * an ad, and the small slot on tab 0 is expected to show it afterwards.
 */
package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.remoteConfig.AdsRemoteConfigModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Starts the app and opens the main screen, with the given remote flags (JSON) or the defaults. */
    private static MainActivity main(String flags) {
        Intent next = TestApp.start(null);
        if (flags != null) {
            // The settings are replaced after TestApp.start but before MainActivity is built, so
            // the screen's creation sees these flags rather than the defaults.
            RemoteClient.INSTANCE.setRemoteAdSettings(new Gson().fromJson(flags, AdsRemoteConfigModel.class));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.idle(500);
        return main;
    }

    private static String headline(View frame) {
        return ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void withHomeFlagOnTheHomeNativeAdShowsInItsFrame() {
        MainActivity main = main("{native_id_home:{value:true}}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.nativeAdCard).getVisibility());
        FrameLayout frame = main.findViewById(R.id.nativeAdFrame);
        // Exactly one child shows that the placeholder was replaced by the ad view, not kept
        // beside it.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertEquals("Stand-in ad", headline(frame));
    }

    @Test
    public void withDefaultFlagsHomeCardsAreHiddenAndTheSmallSlotShowsTheAdTheConvoTabLoaded() {
        AdsExtensionKt.setCurrentNativeAd(null); // kept across tests, like the app process keeps it
        MainActivity main = main(null);
        AdsRemoteConfigModel settings = RemoteClient.INSTANCE.getRemoteAdSettings();
        // With no JSON given, all three flags read false. The two home ad cards are asserted GONE
        // under these same defaults.
        assertFalse(settings.getHomeNativeId().getValue());
        assertFalse(settings.getInterstitialId().getValue());
        assertFalse(settings.getGameInterstitialId().getValue());
        assertEquals(View.GONE, main.findViewById(R.id.nativeAdCard).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.nativeAdSmall).getVisibility());

        // The flag is turned on only now, so the home card's state above stays as asserted. The
        // load done by the tab at index 1 runs with this flag on.
        RemoteClient.INSTANCE.setRemoteAdSettings(
                new Gson().fromJson("{native_id_speak_translate:{value:true}}", AdsRemoteConfigModel.class));
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        tabs.getTabAt(1).select();
        TestApp.idle(1500);
        tabs.getTabAt(0).select();
        TestApp.idle(1500);
        // Back on tab 0, the small slot must be visible and hold the headline of the ad loaded on
        // the other tab.
        assertEquals(View.VISIBLE, main.findViewById(R.id.nativeAdSmall).getVisibility());
        assertEquals("Stand-in ad", headline(main.findViewById(R.id.nativeAdFrameSmall)));
    }
}
