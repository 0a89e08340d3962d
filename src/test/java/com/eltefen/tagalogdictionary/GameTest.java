/*
 * Robolectric tests of the hangman game from both entry points and under both states of the game
 * ad flags. The open helper builds GameActivity, picks a language in the first dialog and checks
 * that the dialog closed. It keeps the controller in a static field so a test can later drive
 * pause, stop and destroy. Tests steer rounds with newGameButton until the secret word fits their
 * needs. miss picks letters known to be absent from the word, so each tap's outcome is fixed
 * whichever word the game chose.
 */
package com.eltefen.tagalogdictionary;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.GameActivity;
import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.helper.AppUtils;
import com.eltefen.tagalogdictionary.model.GameModel;
import com.eltefen.tagalogdictionary.remoteConfig.AdsRemoteConfigModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static MainActivity main() {
        Intent next = TestApp.start(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.idle(500);
        return main;
    }

    /**
     * The field is static so a test can reach the lifecycle of the last game opened; each call to
     * open overwrites it.
     */
    private static ActivityController<GameActivity> controller;

    /** Opens the game from the given intent and picks a language in its dialog. */
    private static GameActivity open(Intent intent, int language) {
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        GameActivity game = controller.get();
        // Right after setup the language dialog is the latest dialog, so the chosen language view
        // can be clicked directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(language).performClick();
        // The dialog is checked only after this wait, so a close that happens with a delay still
        // passes.
        TestApp.idle(1100);
        assertFalse(dialog.isShowing());
        return game;
    }

    /** Starts new rounds until the word matches the pattern. */
    private static String word(GameActivity game, String pattern) {
        // The loop has no cap: the pattern must match some word the game can choose, or the loop
        // does not end.
        while (!game.getSecretWord().matches(pattern)) {
            game.findViewById(R.id.newGameButton).performClick();
        }
        // Lower-casing with Locale.ROOT keeps the mapping to letter buttons the same under any
        // default locale.
        return game.getSecretWord().toLowerCase(Locale.ROOT);
    }

    /** The letter's button: btn1 is A, btn26 is Z. */
    private static View button(GameActivity game, char letter) {
        // letter - 'a' + 1 maps 'a' to 1 and 'z' to 26, so letter must already be lower case; for
        // example 'c' gives btn3.
        return game.findViewById(game.getResources().getIdentifier("btn" + (letter - 'a' + 1), "id",
                game.getPackageName()));
    }

    private static void tap(GameActivity game, char letter) {
        button(game, letter).performClick();
    }

    private static int stage(GameActivity game) {
        // This reads which drawable resource the hangman image was created from, so stages compare
        // as resource ids such as R.drawable.hangman1.
        return shadowOf(((ImageView) game.findViewById(R.id.hangmanDrawing)).getDrawable())
                .getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The letter after skip other letters that are not in the word. */
    private static char miss(String word, int skip) {
        // The scan runs from 'a' upward and decrements skip only for letters absent from the word.
        // For "cab" with skip 1, 'a' to 'c' are present, 'd' takes skip from 1 to 0, and 'e' is
        // returned.
        for (char c = 'a'; ; c++) {
            if (word.indexOf(c) < 0 && skip-- == 0) {
                return c;
            }
        }
    }

    @Test
    public void homeCardOpensGameWhereLettersRevealMissesDrawAndFullWordWinsThenPlaysAgain() {
        MainActivity main = main();
        main.findViewById(R.id.gameCard).performClick();
        GameActivity game = open(shadowOf(main).getNextStartedActivity(), R.id.switch_lang_english);
        assertEquals("English Selected", ShadowToast.getTextOfLatestToast());
        // The pattern asks for a secret word that begins with two spaces, so charAt(2) below is
        // its first letter and the display keeps those spaces before the blanks.
        String word = word(game, "  [a-z]+");
        assertTrue(text(game.getWindow().getDecorView(), R.id.toBeGuessed).matches("  _+"));

        // miss(word, 0) is the first letter absent from the word, so this tap is a sure miss and
        // moves the drawing to hangman1.
        tap(game, miss(word, 0));
        assertEquals(R.drawable.hangman1, stage(game));
        tap(game, word.charAt(2));
        // Only position 2 is checked, since the tapped letter may also appear elsewhere in the
        // word.
        assertNotEquals('_', text(game.getWindow().getDecorView(), R.id.toBeGuessed).charAt(2));
        for (char c : word.toCharArray()) {
            // Letters already in the correct guesses, including repeats within the word, are
            // skipped, so no button is tapped twice.
            if (!game.getCorrectGuesses().contains(String.valueOf(c))) {
                tap(game, c);
            }
        }
        assertEquals(game.getSecretWord(), text(game.getWindow().getDecorView(), R.id.toBeGuessed));
        // The result dialog is read only after this wait, so it may appear with a delay after the
        // last letter.
        TestApp.idle(3100);
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("Congratulations!", text(end.getWindow().getDecorView(), R.id.titleDialog));
        end.findViewById(R.id.okayDialog).performClick();
        assertFalse(end.isShowing());
        // Okay starts a new round: the drawing is back at hangman0 and the display holds only
        // blanks, spaces or hyphens.
        assertEquals(R.drawable.hangman0, stage(game));
        assertTrue(text(game.getWindow().getDecorView(), R.id.toBeGuessed).matches("[_ -]+"));
    }

    @Test
    public void gamesTabOpensGameWhereTenMissesLoseAndNoLeaves() {
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(4).select();
        TestApp.idle(1500);
        // With the default flags the home native card stays hidden after the tab switch.
        assertEquals(View.GONE, main.findViewById(R.id.nativeAdCard).getVisibility());
        main.findViewById(R.id.hangmanGame).performClick();
        GameActivity game = open(shadowOf(main).getNextStartedActivity(), R.id.switch_lang_tagalog);
        assertEquals("Tagalog Selected", ShadowToast.getTextOfLatestToast());
        String word = game.getSecretWord().toLowerCase(Locale.ROOT);
        // The instance is kept so the test can check, after destroy, that the game shut this
        // TextToSpeech down.
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();

        // Nine distinct misses, skip 0 to 8, reach hangman9; the tenth, skip 9, is the losing tap.
        for (int i = 0; i < 9; i++) {
            tap(game, miss(word, i));
        }
        assertEquals(R.drawable.hangman9, stage(game));
        tap(game, miss(word, 9));
        TestApp.idle(3100);
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("Boo! You hanged a man!", text(end.getWindow().getDecorView(), R.id.titleDialog));
        // No on the lose dialog finishes the activity; the controller then takes it through
        // destroy.
        end.findViewById(R.id.noDialog).performClick();
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(voice).isShutdown());
    }

    @Test
    public void withGameFlagsOffAdIsHiddenUndoWithoutMissToastsAndTagalogRoundShowsItsCategory() {
        TestApp.start(null);
        GameActivity game = open(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class),
                R.id.switch_lang_tagalog);
        assertEquals(View.GONE, game.findViewById(R.id.nativeAdCard).getVisibility());
        game.findViewById(R.id.resetButton).performClick();
        // With no miss made yet, undo only shows a toast.
        assertEquals("No queries to undo", ShadowToast.getTextOfLatestToast());
        tap(game, miss(game.getSecretWord().toLowerCase(Locale.ROOT), 0));
        // A new round after the miss leaves the next undo nothing to take back. It still shows a
        // toast, which the count rising by exactly one confirms.
        game.findViewById(R.id.newGameButton).performClick();
        int toasts = ShadowToast.shownToastCount();
        game.findViewById(R.id.resetButton).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        List<String> food = new ArrayList<>();
        // This collects the Food words from the app's Tagalog list. getSecretWord is compared
        // without lower-casing, so both must use the same case.
        for (GameModel model : AppUtils.INSTANCE.getTagalogList()) {
            if (model.getCategory().equals("Food")) {
                food.add(model.getWord());
            }
        }
        while (!food.contains(game.getSecretWord())) {
            game.findViewById(R.id.newGameButton).performClick();
        }
        // In a Tagalog round the hindiWord view shows the word's category, here Food.
        assertEquals("Food", text(game.getWindow().getDecorView(), R.id.hindiWord));
    }

    @Test
    public void withGameFlagsOnAdShowsHintRevealsALetterAndUndoTakesBackTheMissAfterTheAd() {
        TestApp.start(null);
        // Both game flags are turned on before the game opens, so the native ad card shows and
        // hint and undo each go through an okay dialog first.
        RemoteClient.INSTANCE.setRemoteAdSettings(new Gson().fromJson(
                "{game_interstitial_id:{value:true},native_id_game:{value:true}}",
                AdsRemoteConfigModel.class));
        GameActivity game = open(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class),
                R.id.switch_lang_english);
        View root = game.getWindow().getDecorView();
        assertEquals(View.VISIBLE, game.findViewById(R.id.nativeAdCard).getVisibility());
        assertEquals("Stand-in ad", text(game.findViewById(R.id.nativeAdFrameSmall), R.id.ad_headline));
        // Any all-letter word in either case is accepted; word() lower-cases it for miss and
        // button.
        String word = word(game, "[A-Za-z]+");
        char miss = miss(word, 0);
        tap(game, miss);

        game.findViewById(R.id.hintButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayDialog).performClick();
        // Right after okay the display is still all blanks; the hint's letter appears only after
        // the wait below.
        assertTrue(text(root, R.id.toBeGuessed).matches("_+"));
        TestApp.idle(700);
        // The hint adds exactly one correct guess, separate from the earlier miss.
        assertEquals(1, game.getCorrectGuesses().size());
        assertFalse(text(root, R.id.toBeGuessed).matches("_+"));

        game.findViewById(R.id.resetButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayDialog).performClick();
        TestApp.idle(700);
        // Undo after the okay takes back the miss: the drawing returns to hangman0 and that
        // letter's button is enabled again.
        assertEquals(R.drawable.hangman0, stage(game));
        assertTrue(button(game, miss).isEnabled());
        game.findViewById(R.id.resetButton).performClick();
        // Only one miss was made, so a second undo has nothing left and shows the toast.
        assertEquals("No queries to undo", ShadowToast.getTextOfLatestToast());
    }
}
