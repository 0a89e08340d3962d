/*
 * Shows the user's saved favorite words in a list, reloading them from DatabaseManager each time
 * the screen resumes and showing an empty-state text when there are none. Tapping a row opens
 * WordMeaningActivity with that row's id, word and a direction title chosen from its language id,
 * then counts the tap toward an interstitial. A native ad is loaded into the layout when the
 * remote ad setting allows it; otherwise its card is hidden.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.adapter.FavoritesAdapter;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.FavoritesModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;

public class FavoritesActivity extends AppCompatActivity {

    private TextView noFavoritesText;
    private ListView favoritesView;
    /**
     * onResume replaces this whole list, and the click listener reads the field at tap time, so a
     * position always indexes the list the current adapter was built from.
     */
    private ArrayList<FavoritesModel> favoritesList = new ArrayList<>();
    private FavoritesAdapter adapter;
    private DatabaseManager dbManager;
    private Toolbar mToolbar;
    /**
     * Alternates between 1 and 2; starting at 1 means the first opened word shows no ad and the
     * second does.
     */
    private int adCount = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        initializeView();
        // Created before onResume runs, which reads favorites through it.
        dbManager = new DatabaseManager(this);

        favoritesView.setOnItemClickListener((parent, view, position, id) -> {
            Intent moreMeaningIntent = new Intent(this, WordMeaningActivity.class);
            moreMeaningIntent.putExtra("id", favoritesList.get(position).getId());
            // A language id of 0 gives "Tagalog to English"; any other value gives "English to
            // Tagalog".
            if (favoritesList.get(position).getLanguageId() == 0)
                moreMeaningIntent.putExtra("title", "Tagalog to English");
            else
                moreMeaningIntent.putExtra("title", "English to Tagalog");

            moreMeaningIntent.putExtra("word", favoritesList.get(position).getWord());
            startActivity(moreMeaningIntent);
            showAd();
        });
    }

    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.favorites));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }
        noFavoritesText = findViewById(R.id.no_favorites_text);
        favoritesView = findViewById(R.id.favorites_view);

        // Uses the recent-words native flag and ad unit id; when the flag is false the whole card
        // is hidden rather than left empty.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getRecentWordsNativeId().getValue()) {
            AdsExtensionKt.loadNativeAd(this,null, findViewById(R.id.nativeAdFrame), getString(R.string.native_id_recent_words), false, null);
        } else{
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }
    }

    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, not only on create, so changes made while another screen was
        // on top show up on return.
        favoritesList = dbManager.getFavoriteWords();

        if (favoritesList.size() == 0) {
            noFavoritesText.setVisibility(View.VISIBLE);
        } else {
            noFavoritesText.setVisibility(View.GONE);
        }

        // A new adapter is built over the fresh list instead of updating the old one, keeping
        // adapter and listener on the same list.
        adapter = new FavoritesAdapter(this, favoritesList);
        favoritesView.setAdapter(adapter);
    }

    // Shows an interstitial on every second opened word.
    private void showAd() {
        if (adCount == 2) {
            adCount = 1;
            AdsExtensionKt.showInterstitial(this);
        } else {
            adCount = 2;
        }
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
