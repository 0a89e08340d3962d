/*
 * Lets the user type text and hear it spoken in English through the TextToSpeechManager instance
 * from getInstance. On alternate presses of the pronounce button, starting with the first, an
 * interstitial is shown and speech happens only in its callback; on the other presses the text is
 * spoken at once. Copy and share buttons pass the current text to helpers, a native ad is loaded
 * when the remote flag allows, and speech is stopped on pause and on destroy.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.ads.InterstitialAdFileKt;
import com.eltefen.tagalogdictionary.helper.TextToSpeechManager;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

public class PronunciationActivity extends AppCompatActivity {

    private EditText wordToSpeakText;
    private Button pronounceButton;
    private Toolbar mToolbar;
    private int pronounceAdCount = 1;
    /**
     * Obtained once at construction and used by the button, onPause and onDestroy.
     */
    private TextToSpeechManager tts = TextToSpeechManager.Companion.getInstance();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronunciation);
        initializeView();
        pronounceButton.setOnClickListener(view -> {
            String data = wordToSpeakText.getText().toString();
            // Only trailing whitespace is removed before the empty check, e.g. "   " becomes ""
            // and is rejected, while " a" passes.
            if (data.replaceFirst("\\s+$", "").length() == 0) {
                Toast.makeText(this, "Please enter a word to pronounce", Toast.LENGTH_SHORT).show();
            } else {
                // Every second pronunciation is preceded by an interstitial ad.
                if (pronounceAdCount == 1) {
                    // The counter flips before the ad is requested, so the next press takes the
                    // direct branch regardless of how the ad flow ends.
                    pronounceAdCount = 2;
                    // Speech is deferred into this callback, which returns null to fit a function
                    // type returning Unit; the captured text is what was typed at the moment of
                    // the press.
                    InterstitialAdFileKt.showAdmobInterstitial(this, getString(R.string.interstitial_id), () -> {
                        tts.speak(data, "en");
                        return null;
                    }, null, null);
                } else {
                    pronounceAdCount = 1;
                    tts.speak(data, "en");
                }
                // The keyboard is hidden after either branch, once speaking has started or been
                // deferred to the ad.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        });
    }

    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.pronunciation));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }
        wordToSpeakText = findViewById(R.id.word_to_speak_edit_text);
        pronounceButton = findViewById(R.id.pronounce_button);

        if (RemoteClient.INSTANCE.getRemoteAdSettings().getPronounciationNativeId().getValue()) {
            AdsExtensionKt.loadNativeAd(this, null, findViewById(R.id.nativeAdFrame), getString(R.string.native_id_pronounciation), false, null);
        } else {
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }

        // Copy and share read the field when clicked and do not check for empty text.
        findViewById(R.id.copyTextBtn).setOnClickListener(view -> {
            AdsExtensionKt.copyText(this, wordToSpeakText.getText().toString());
        });
        findViewById(R.id.shareTextBtn).setOnClickListener(view -> {
            AdsExtensionKt.shareText(this, wordToSpeakText.getText().toString());
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called with true here and with false in onPause.
        tts.stopSpeaking(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech whenever the screen leaves the foreground, so audio does not continue
        // behind another screen.
        tts.stopSpeaking(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns false even after handling Up, so the item is not reported as consumed.
        return false;
    }
}
