/*
 * Checks whether a typed word exists in the dictionary database. The word can be submitted from
 * the keyboard search action or from the button. Both paths reject blank input and call
 * checkSpell, which shows a correct or incorrect message, refreshes the autocomplete list on a
 * miss and shows an interstitial on alternating checks. Suggestions come from the English or
 * Tagalog list held by SplashActivity, picked by the language flag read in initializeView. Editing
 * the text clears the last verdict.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.preferences.SharedPreference;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

public class SpellCheckActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    private AutoCompleteTextView spellCheckWord;
    private TextView spellCheckResponse;
    private Button spellCheckButton;
    private String[] suggestionList;
    private DatabaseManager dbManager;
    private SharedPreference sharedPreference;
    /**
     * Set in initializeView from SharedPreference before loadSuggestion runs; loadSuggestion
     * depends on this order to pick the right suggestion list.
     */
    private boolean isEnglish = true;

    /**
     * Kept per activity instance, so the alternation starts again at 1 whenever the screen is
     * recreated.
     */
    private int spellCheckAdCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_check);

        dbManager = new DatabaseManager(SpellCheckActivity.this);

        initializeView();

        loadSuggestion();

        spellCheckWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = spellCheckWord.getText().toString();
                spellCheckWord.setCursorVisible(true);
                // Only trailing whitespace is stripped, for the emptiness test alone. For example,
                // "   " becomes "" and triggers the toast, while "aso " passes and reaches
                // checkSpell with its trailing space kept.
                if (text.replaceFirst("\\s+$", "").length() == 0){
                    Toast.makeText(SpellCheckActivity.this, "Please write something in order to spell check", Toast.LENGTH_SHORT).show();
                }
                else {
                    checkSpell(text);
                }
                // Returning true consumes the search action; other editor actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });

        spellCheckWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing on every edit keeps an old correct or incorrect verdict from showing
                // next to a word it was not given for.
                spellCheckResponse.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        spellCheckButton.setOnClickListener(view -> {
            String text = spellCheckWord.getText().toString();
            spellCheckWord.setCursorVisible(true);
            if (text.replaceFirst("\\s+$", "").length() == 0){
                Toast.makeText(SpellCheckActivity.this, "Please write something in order to spell check", Toast.LENGTH_SHORT).show();
            }
            else {
                checkSpell(text);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Only the button path hides the keyboard; the keyboard search action leaves it to
                // the input method.
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        });
    }

    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.spell_checker));
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }

        spellCheckWord = findViewById(R.id.spell_check_edit_text);
        spellCheckResponse = findViewById(R.id.spell_check_response_text);
        spellCheckButton = findViewById(R.id.spell_check_button);


        if (RemoteClient.INSTANCE.getRemoteAdSettings().getSpellCheckerNativeId().getValue()){

            FrameLayout frameLayout = findViewById(R.id.nativeAdFrame);

            AdsExtensionKt.loadNativeAd(this,
                    null,
                    frameLayout,
                    getString(R.string.native_id_spell_checker),
                    false,
                    null);
        }
        else {
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }

        sharedPreference = new SharedPreference(this);
        isEnglish = sharedPreference.getIsEnglish();

        // Copy and share both use the field's current text at the moment of the tap, not the last
        // checked word.
        findViewById(R.id.copyTextBtnn).setOnClickListener(view -> {
            AdsExtensionKt.copyText(SpellCheckActivity.this,spellCheckWord.getText().toString());
        });
        findViewById(R.id.shareTextBtnn).setOnClickListener(view -> {
            AdsExtensionKt.shareText(SpellCheckActivity.this,spellCheckWord.getText().toString());
        });
    }

    private void checkSpell(String text){
        // A word counts as correctly spelled when searchWord on its lower-cased form returns any
        // result. No match at all means incorrect.
        if (dbManager.searchWord(text.toLowerCase()).isEmpty()){
            spellCheckResponse.setVisibility(View.VISIBLE);
            spellCheckResponse.setText(getString(R.string.spelling_incorrect));
            spellCheckResponse.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            loadSuggestion();
        }
        else {
            spellCheckResponse.setVisibility(View.VISIBLE);
            spellCheckResponse.setText(getString(R.string.spelling_correct));
            spellCheckResponse.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // Shows an interstitial on every other spell check
        if (spellCheckAdCount == 1){
            spellCheckAdCount = 2;
            AdsExtensionKt.showInterstitial(this);
        }
        else {
            spellCheckAdCount = 1;
        }

    }

    public boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return false;
    }

    private void loadSuggestion(){
        if (isEnglish) {
            // The array is sized from the current list, and each entry gives its word.
            suggestionList = new String[SplashActivity.Companion.getEnglishSuggestionList().size()];
            for (int i = 0; i < suggestionList.length; i++) {
                suggestionList[i] = SplashActivity.Companion.getEnglishSuggestionList().get(i).getWord();
            }
        } else {
            suggestionList = new String[SplashActivity.Companion.getTagalogSuggestionList().size()];
            for (int i = 0; i < suggestionList.length; i++) {
                suggestionList[i] = SplashActivity.Companion.getTagalogSuggestionList().get(i).getWord();
            }
        }

        // The array adapter renders each suggestion in the suggested_text view of
        // suggestion_layout. A threshold of 1 makes the dropdown appear after a single typed
        // character.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.suggestion_layout, R.id.suggested_text, suggestionList);
        spellCheckWord.setAdapter(arrayAdapter);
        spellCheckWord.setThreshold(1);
    }
}
