package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordMeaningTest {

    private static WordMeaningActivity open(Intent intent) {
        WordMeaningActivity meaning = Robolectric.buildActivity(WordMeaningActivity.class, intent).setup().get();
        TestApp.idle(100);
        return meaning;
    }

    private static void assertStar(WordMeaningActivity meaning, int icon, int favorite) {
        ImageButton star = meaning.findViewById(R.id.favorite_button);
        assertEquals(icon, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(favorite, new DatabaseManager(meaning).getFavorite(meaning.getIntent().getIntExtra("id", 0)));
    }

    @Test
    public void meaningJoinsAllMeaningsStarTogglesFavoriteAndSpeakerSpeaks() {
        WordMeaningActivity meaning = open(SearchTest.search(SearchTest.openSearch(), "water"));
        assertEquals("water", ((TextView) meaning.findViewById(R.id.word)).getText().toString());
        assertEquals("tubig, diligin, magdilig", ((TextView) meaning.findViewById(R.id.meaning)).getText().toString());

        assertStar(meaning, R.drawable.ic_un_favorite, 0);
        meaning.findViewById(R.id.favorite_button).performClick();
        assertEquals("Favorite Added", ShadowToast.getTextOfLatestToast());
        assertStar(meaning, R.drawable.ic_favorite, 1);
        meaning.findViewById(R.id.favorite_button).performClick();
        assertEquals("Favorite Removed", ShadowToast.getTextOfLatestToast());
        assertStar(meaning, R.drawable.ic_un_favorite, 0);

        meaning.findViewById(R.id.icon_text_to_speech).performClick();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("water", shadowOf(speech).getLastSpokenText());
    }

    @Test
    public void reopenedFavoriteShowsTheFilledStarAndItsTapRemovesIt() {
        Intent water = SearchTest.search(SearchTest.openSearch(), "water");
        open(water).findViewById(R.id.favorite_button).performClick();
        WordMeaningActivity again = open(water);
        assertStar(again, R.drawable.ic_favorite, 1);
        again.findViewById(R.id.favorite_button).performClick();
        assertEquals("Favorite Removed", ShadowToast.getTextOfLatestToast());
        assertStar(again, R.drawable.ic_un_favorite, 0);
    }
}
