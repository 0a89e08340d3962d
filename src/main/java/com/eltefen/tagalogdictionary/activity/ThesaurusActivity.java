/*
 * Lets the user look up a word in English or Tagalog through an autocomplete search box, then
 * opens WordMeaningActivity for the match. onCreate sets up the toolbar and views, adds a
 * ThaurusFragment and wires three listeners. The keyboard search action and suggestion taps both
 * go to checkWord. The language switch flips isEnglish, swaps in a fresh fragment and rebuilds the
 * suggestions. loadSuggestions fills the suggestion array from the word lists on SplashActivity's
 * companion, and checkWord maps a database hit back to an index in that array to find the id it
 * passes on; every second successful lookup shows an interstitial ad.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.fragment.ThaurusFragment;

import java.util.Arrays;

public class ThesaurusActivity extends AppCompatActivity
{
    private final int networkRefreshTime = 10000;
    /**
     * Alternates between 1 and 2 in showAd; starting at 1 means the first lookup shows no ad and
     * the second one does.
     */
    private int adCount = 1;
    private DatabaseManager dbManager;
    /**
     * Index into suggestion of the last chosen word; onItemClick sets it, but checkWord recomputes
     * it from the database result before using it.
     */
    private int position = 0;
    private Toolbar mToolbar;
    private RelativeLayout thesaurusScreenLayout;
    private AutoCompleteTextView dictionarySearch;
    private ArrayAdapter<String> adapter;
    /**
     * Holds the current language's words in the same order as the matching SplashActivity list, so
     * an index here is also an index into that list; checkWord relies on this to find the id.
     */
    private String[] suggestion;
    private SwitchCompat dictionaryLanguageSwitch;
    /**
     * True while the switch is unchecked; decides which SplashActivity list loadSuggestions and
     * checkWord read.
     */
    public boolean isEnglish = true;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thesaurus);
        
        dbManager = new DatabaseManager(this);
        initializeView();
        
        ThaurusFragment firstFragment = new ThaurusFragment();
        // The fragment is only added here; later language changes replace it rather than stacking
        // new ones.
        getSupportFragmentManager().beginTransaction().add(R.id.thesaurus_fragment_layout, firstFragment).commit();
        
        dictionarySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                
                // Only the keyboard's search key starts a lookup; other editor actions return false
                // and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = dictionarySearch.getText().toString();
                    
                    // An empty box shows a prompt instead of querying the database, but the action
                    // still counts as handled.
                    if (keyword.equals("") || keyword.equals(null)) {
                        Toast.makeText(ThesaurusActivity.this, "Please write a word to search", Toast.LENGTH_SHORT).show();
                    } else {
                        checkWord(keyword);
                    }
                    
                    handled = true;
                }
                
                return handled;
            }
        });
        
        dictionarySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyword = parent.getItemAtPosition(position).toString();
                // Uses the suggestion array as it stood when the dropdown was built, so it matches
                // the language that was active at that time.
                ThesaurusActivity.this.position = Arrays.asList(suggestion).indexOf(keyword);
                checkWord(keyword);
            }
        });
        
        // Unchecked selects English and checked selects Tagalog; both branches replace the
        // fragment and reload suggestions so the dropdown matches the new language.
        dictionaryLanguageSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                isEnglish = true;
                dictionarySearch.setHint(getString(R.string.search_english));
                ThaurusFragment fragment = new ThaurusFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.thesaurus_fragment_layout, fragment).commit();
                loadSuggestions();
            } else {
                isEnglish = false;
                dictionarySearch.setHint(getString(R.string.search_tagalog));
                ThaurusFragment fragment = new ThaurusFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.thesaurus_fragment_layout, fragment).commit();
                loadSuggestions();
            }
        });
        
        // The first load runs with isEnglish still true, so the dropdown starts with English
        // words.
        loadSuggestions();
    }
    
    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has been called
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.thesaurus));
        
        thesaurusScreenLayout = findViewById(R.id.thesaurus_screen_layout);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            thesaurusScreenLayout.setElevation(getResources().getDimension(R.dimen._5sdp));
        }
        
        dictionarySearch = findViewById(R.id.dictionary_search);
        dictionaryLanguageSwitch = findViewById(R.id.dictionary_language_switch);
    }
    
    /**
     * Copies each entry's word into a plain array for ArrayAdapter; for example, a three-entry
     * list gives a three-element array whose index i holds the word from list index i.
     */
    private void loadSuggestions() {
        if (isEnglish) {
            suggestion = new String[SplashActivity.Companion.getEnglishSuggestionList().size()];
            
            for (int i = 0; i < SplashActivity.Companion.getEnglishSuggestionList().size(); i++) {
                suggestion[i] = SplashActivity.Companion.getEnglishSuggestionList().get(i).getWord();
            }
        } else {
            suggestion = new String[SplashActivity.Companion.getTagalogSuggestionList().size()];
            
            for (int i = 0; i < SplashActivity.Companion.getTagalogSuggestionList().size(); i++) {
                suggestion[i] = SplashActivity.Companion.getTagalogSuggestionList().get(i).getWord();
            }
        }
        
        adapter = new ArrayAdapter<>(this, R.layout.suggestion_layout, R.id.suggested_text, suggestion);
        dictionarySearch.setAdapter(adapter);
        // A threshold of 1 makes the dropdown appear after the first typed character.
        dictionarySearch.setThreshold(1);
    }
    
    /**
     * An empty string from searchWord means no match. Otherwise the result's index in suggestion
     * selects the entry whose id is sent on. If the result is not in the current language's array,
     * indexOf returns -1, get(-1) throws IndexOutOfBoundsException, and the catch shows the
     * spelling or language hint.
     */
    private void checkWord(String keyword) {
        String result = dbManager.searchWord(keyword);
        
        if (result.isEmpty()) {
            Toast.makeText(ThesaurusActivity.this, "No such word exists", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent intent = new Intent(ThesaurusActivity.this, WordMeaningActivity.class);
                if (isEnglish) {
                    position = Arrays.asList(suggestion).indexOf(result);
                    intent.putExtra("id", SplashActivity.Companion.getEnglishSuggestionList().get(position).getId());
                    intent.putExtra("title", "English to Tagalog");
                } else {
                    position = Arrays.asList(suggestion).indexOf(result);
                    intent.putExtra("id", SplashActivity.Companion.getTagalogSuggestionList().get(position).getId());
                    intent.putExtra("title", "Tagalog to English");
                }
                
                // Passes the typed text rather than the database result, so the text is read
                // before the box is cleared two lines below.
                intent.putExtra("word", dictionarySearch.getText().toString());
                intent.putExtra("add_to_recent", true);
                intent.putExtra("from_search_bar", true);
                startActivity(intent);
                dictionarySearch.setText("");
                // Called only after a successful start, so misses and failed lookups never advance
                // the ad counter.
                showAd();
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(ThesaurusActivity.this, "Please check the word spelling or select appropriate language", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns false even after handling home, so other handlers can still see the item.
        return false;
    }
    
    /**
     * Trace: with adCount at 1 the first call sets it to 2 and shows nothing; the second call sees
     * 2, resets it to 1 and shows the interstitial.
     */
    private void showAd() {
        if (adCount == 2) {
            adCount = 1;
            AdsExtensionKt.showInterstitial(this);
        } else {
            adCount = 2;
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else {
            // Reports true only when there is an active network that is both connected and
            // available.
            return ni.isConnected() && ni.isAvailable();
        }
    }
}
