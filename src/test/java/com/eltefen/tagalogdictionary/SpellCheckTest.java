/*
 * Robolectric tests of the spell-check screen. open runs the splash screen, builds the activity
 * and keeps its input field and verdict text, and check types a word, presses the button and
 * returns the verdict. The tests compare verdicts with the app's correct and incorrect strings and
 * cover copy, share, the keyboard search action and blank input.
 */
package com.eltefen.tagalogdictionary;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.eltefen.tagalogdictionary.activity.SpellCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpellCheckTest {

    /**
     * Set by open, which each test has to call before using these fields.
     */
    private SpellCheckActivity activity;
    private AutoCompleteTextView field;
    private TextView verdict;

    private void open() {
        TestApp.start(null);
        activity = Robolectric.buildActivity(SpellCheckActivity.class).setup().get();
        field = activity.findViewById(R.id.spell_check_edit_text);
        verdict = activity.findViewById(R.id.spell_check_response_text);
        field.requestFocus();
    }

    private String check(String word) {
        field.setText(word);
        activity.findViewById(R.id.spell_check_button).performClick();
        // The verdict is read straight after the click, with no looper run, so the check must
        // update the text at once.
        return verdict.getText().toString();
    }

    @Test
    public void dictionaryWordIsCorrectOtherIncorrectCopyAndShare() {
        open();
        assertEquals(activity.getString(R.string.spelling_correct), check("house"));
        assertEquals(activity.getString(R.string.spelling_incorrect), check("hous"));

        // Copy and share act on the field's text "hous", not on the verdict.
        activity.findViewById(R.id.copyTextBtnn).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("hous", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.shareTextBtnn).performClick();
        // The chooser's EXTRA_INTENT holds the text being shared.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hous", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchKeyChecksAnyCaseAndBothLanguagesBlankToasts() {
        open();
        // Capitalised words in both languages are accepted, so the lookup ignores case.
        field.setText("Bahay");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.spelling_correct), verdict.getText().toString());
        field.setText("House");
        // Editing the field clears the previous verdict before any new check.
        assertEquals("", verdict.getText().toString());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.spelling_correct), verdict.getText().toString());

        // Whitespace counts as blank: a toast appears instead of a verdict, and the verdict stays
        // empty.
        check("  ");
        assertEquals("Please write something in order to spell check", ShadowToast.getTextOfLatestToast());
        assertEquals("", verdict.getText().toString());
    }
}
