/*
 * Shows one dictionary entry selected by the "id" extra: the word text it was given, its meanings
 * joined with commas, a favorite toggle and a speaker button. onCreate reads the extras, then
 * reads the favorite and recent flags before initializeView so the star starts in the right state.
 * It then fills in the meanings, wires the listeners, creates the TextToSpeech engine in a posted
 * Runnable, and records the entry as recent when the caller asked for it. onInit sets US English
 * and enables the speaker; onDestroy shuts the engine down. A remote setting decides whether a
 * native ad loads or its card is hidden.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.DictionaryEnglishMeaningModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class WordMeaningActivity extends AppCompatActivity implements TextToSpeech.OnInitListener
{
    private DatabaseManager dbManager;
    private Toolbar mToolbar;
    private ImageButton favoriteButton;
    private TextView word;
    private TextView meaning;
    private ImageButton iconTextToSpeech;
    private TextToSpeech textToSpeech;
    private int id;
    private String title;
    private String keyword;
    private boolean addToRecent = false;
    private boolean fromSearchBar = false;
    /**
     * A value of 0 means not a favorite, and any other value counts as a favorite; the click
     * handler writes to the database and then sets it to 1 or 0 so the next tap does the opposite.
     */
    private int favorite;
    /**
     * A value of 0 means the entry is not yet in recents, which gates addRecents at the end of
     * onCreate.
     */
    private int recent;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_meaning);
        
        // Falls back to 0 when the caller sends no id.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        keyword = getIntent().getStringExtra("word");
        addToRecent = getIntent().getBooleanExtra("add_to_recent", false);
        fromSearchBar = getIntent().getBooleanExtra("from_search_bar", false);
        
        dbManager = new DatabaseManager(this);
        // Must run before initializeView, which reads favorite to choose the icon.
        favorite = dbManager.getFavorite(id);
        recent = dbManager.getRecents(id);
        
        initializeView();
        
        ArrayList<DictionaryEnglishMeaningModel> meanings = dbManager.getDictionaryMeaning(id);
        word.setText(keyword);
        
        // Joins meanings in list order; for example, "a", "b", "c" become "a, b, c". If an
        // exception occurs, whatever text was already set stays on screen.
        try {
            if (meanings.size() != 0) {
                meaning.setText(meanings.get(0).getMeaning());
                if (meanings.size() != 1) {
                    for (int i = 1; i < meanings.size(); i++) {
                        meaning.append(", " + meanings.get(i).getMeaning());
                    }
                }
            }
        } catch (Exception exception) {
        
        }
        
        iconTextToSpeech.setOnClickListener(view -> {
            String text = word.getText().toString();
            // API 21 and later use the speak overload that takes an utterance id; older versions
            // pass the id in a HashMap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeechForAPI21(text);
            } else {
                textToSpeech(text);
            }
        });
        
        // Creating the engine inside a posted Runnable defers it until the main thread has
        // finished its current work; the engine reports back through onInit on this activity.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                textToSpeech = new TextToSpeech(WordMeaningActivity.this, WordMeaningActivity.this);
            }
        });
        
        favoriteButton.setOnClickListener(view -> {
            if (favorite == 0) {
                dbManager.addFavorite(id);
                favoriteButton.setImageResource(R.drawable.ic_favorite);
                Toast.makeText(this, "Favorite Added", Toast.LENGTH_SHORT).show();
                favorite = 1;
            } else {
                dbManager.removeFavorite(id);
                favoriteButton.setImageResource(R.drawable.ic_un_favorite);
                Toast.makeText(this, "Favorite Removed", Toast.LENGTH_SHORT).show();
                favorite = 0;
            }
        });
        
        // Only callers that set add_to_recent, such as the search bar, add the entry, and only
        // when it is not already recent, so no duplicate row is written.
        if (addToRecent && recent == 0) {
            dbManager.addRecents(id);
        }
    }
    
    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }
        
        favoriteButton = mToolbar.findViewById(R.id.favorite_button);
        
        if (favorite == 0) {
            favoriteButton.setImageResource(R.drawable.ic_un_favorite);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite);
        }
        
        word = findViewById(R.id.word);
        meaning = findViewById(R.id.meaning);
        
        iconTextToSpeech = findViewById(R.id.icon_text_to_speech);
        
        // The remote flag decides whether a native ad loads into the frame or the whole ad card is
        // removed from the layout.
        if(RemoteClient.INSTANCE.getRemoteAdSettings().getWordDayNativeId().getValue()){
            FrameLayout frameLayout = findViewById(R.id.nativeAdFrame);
            String adId = getString(R.string.native_id_word_of_day);
            AdsExtensionKt.loadNativeAd(this, null, frameLayout, adId, false,null);
        }else{
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.US);
            
            // The speaker button is enabled only when US English is available; a missing or
            // unsupported language just logs an error.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                iconTextToSpeech.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initialization Failed!");
        }
    }
    
    private void textToSpeech(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }
    
    private void textToSpeechForAPI21(String text) {
        // Every utterance from this activity gets the same id, and QUEUE_FLUSH stops anything
        // still being spoken before the new text starts.
        String utterance = hashCode() + "";
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utterance);
    }
    
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else {
            // Returns true only when an active network is both connected and available; no active
            // network returns false.
            return ni.isConnected() && ni.isAvailable();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        favoriteButton.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is created in a posted Runnable, so it may still be null here; the check
        // avoids calling shutdown on nothing.
        if (textToSpeech != null) textToSpeech.shutdown();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns false even after handling home, as ThesaurusActivity does.
        return false;
    }
}
