/*
 * Checks QuizOfTheDayActivity, opened either from the home quiz card or from a start marked as a
 * quiz notification. openFromHome() builds MainActivity, idles 100, clicks the quiz card and
 * builds the quiz from the intent that click started. option() picks an option view by comparing
 * its text with the answer stored in QuizOfTheDayPreference, so it relies on the screen and the
 * preference agreeing. The tests cover the question text, which options are shown, the toasts, the
 * correct and incorrect backgrounds, locking after a right answer, and where Back goes.
 */
package com.eltefen.tagalogdictionary;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.MainActivity;
import com.eltefen.tagalogdictionary.activity.QuizOfTheDayActivity;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel;
import com.eltefen.tagalogdictionary.model.QuizOfTheDayModel;
import com.eltefen.tagalogdictionary.preferences.QuizOfTheDayPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four option views in screen order. The answer and three other options appear in them in
     * some order.
     */
    private static final int[] OPTIONS = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};

    private static QuizOfTheDayActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.start(null)).setup().get();
        TestApp.idle(100);
        main.findViewById(R.id.quizLayout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(QuizOfTheDayActivity.class, intent).setup().get();
    }

    /**
     * With right set, returns the first view whose text equals the stored answer. Otherwise it
     * returns the first view whose text differs. It throws when no view fits.
     */
    private static TextView option(QuizOfTheDayActivity quiz, boolean right) {
        String answer = new QuizOfTheDayPreference(quiz).getQuizOftheDay().get(0).getAnswer();
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            if (option.getText().toString().equals(answer) == right) return option;
        }
        throw new AssertionError("no such option");
    }

    /** Fails unless every option is an English word of the database. */
    private static void assertEnglish(QuizOfTheDayActivity quiz, QuizOfTheDayModel model) {
        // Only the three non-answer options are checked. An option passes when any row returned by
        // getEnglishWord for it has exactly that word.
        DatabaseManager db = new DatabaseManager(quiz);
        for (String option : new String[]{model.getOption1(), model.getOption2(), model.getOption3()}) {
            boolean english = false;
            for (DictionaryWordsModel word : db.getEnglishWord(option)) english |= word.getWord().equals(option);
            assertTrue(option, english);
        }
    }

    /**
     * Identifies a background by the resource id its drawable was created from, as read through
     * the shadow.
     */
    private static int background(TextView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void homeQuizShowsQuestionAndOptionsAndSubmitMarksAndLocks() {
        QuizOfTheDayActivity quiz = openFromHome();
        QuizOfTheDayModel stored = new QuizOfTheDayPreference(quiz).getQuizOftheDay().get(0);
        assertEquals("Do you know the meaning of '" + stored.getWord() + "'?",
                ((TextView) quiz.findViewById(R.id.quiz_text)).getText().toString());
        List<String> shown = new ArrayList<>();
        for (int id : OPTIONS) shown.add(((TextView) quiz.findViewById(id)).getText().toString());
        // remove() takes out one copy at a time, so the four stored strings must match the four
        // shown texts one to one.
        for (String o : new String[]{stored.getAnswer(), stored.getOption1(), stored.getOption2(), stored.getOption3()})
            assertTrue(o, shown.remove(o));

        quiz.findViewById(R.id.submit_button).performClick();
        // Submitting with nothing selected only shows a toast.
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());

        TextView right = option(quiz, true);
        right.performClick();
        quiz.findViewById(R.id.submit_button).performClick();
        assertEquals("Correct Answer: Go Back", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.quiz_option_correct, background(right));

        // After a right answer the quiz is locked. A further pick and submit show no new toast,
        // and the right option keeps the correct background.
        int toasts = ShadowToast.shownToastCount();
        option(quiz, false).performClick();
        quiz.findViewById(R.id.submit_button).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(R.drawable.quiz_option_correct, background(right));
        QuizOfTheDayPreference preference = new QuizOfTheDayPreference(quiz);
        // Draws five quizzes through setRandomQuizOfTheDay and checks each set of options against
        // the database.
        for (int draw = 0; draw < 5; draw++) {
            assertEnglish(quiz, preference.getQuizOftheDay().get(0));
            preference.setRandomQuizOfTheDay();
        }
    }

    @Test
    public void wrongAnswerMarksChosenIncorrectAndShowsRightOne() {
        QuizOfTheDayActivity quiz = openFromHome();
        TextView wrong = option(quiz, false);
        TextView right = option(quiz, true);
        wrong.performClick();
        quiz.findViewById(R.id.submit_button).performClick();
        assertEquals("Wrong Answer: Go Back", ShadowToast.getTextOfLatestToast());
        // The chosen wrong option gets the incorrect background, while the right one gets the
        // correct background and white text.
        assertEquals(R.drawable.quiz_option_incorrect, background(wrong));
        assertEquals(R.drawable.quiz_option_correct, background(right));
        assertEquals(Color.WHITE, right.getCurrentTextColor());
    }

    @Test
    public void quizNotificationOpensQuizAndBackOpensMainOnlyFromThere() {
        // A start carrying the "quiz_notification" extra must route to the quiz. Back then starts
        // MainActivity, while a quiz built without that intent only finishes.
        Intent next = TestApp.start(new Intent().putExtra("quiz_notification", true));
        assertEquals(QuizOfTheDayActivity.class.getName(), next.getComponent().getClassName());
        QuizOfTheDayActivity quiz = Robolectric.buildActivity(QuizOfTheDayActivity.class, next).setup().get();
        quiz.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());

        QuizOfTheDayActivity plain = Robolectric.buildActivity(QuizOfTheDayActivity.class).setup().get();
        plain.onBackPressed();
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());
    }
}
