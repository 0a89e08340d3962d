/*
 * Lists recently viewed words from DatabaseManager. onResume reloads the list and rebuilds the
 * adapter on every return to the screen, and the empty-state text is shown when the list is empty.
 * A tap opens WordMeaningActivity with the word's id, word and a direction title. A long press
 * asks for confirmation and then deletes the word from the database and from the in-memory list.
 */
package com.eltefen.tagalogdictionary.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.adapter.RecentWordsAdapter;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.FavoritesModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;

public class RecentWordsActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    private TextView noRecentsText;
    private ListView recentsView;
    private ArrayList<FavoritesModel> recentsList = new ArrayList<>();
    private RecentWordsAdapter adapter;

    private int networkRefreshTime = 10000;

    private DatabaseManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_words);

        initializeView();

        // onResume runs after onCreate, so dbManager is ready before the first load of the list.
        dbManager = new DatabaseManager(RecentWordsActivity.this);

        recentsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RecentWordsActivity.this, WordMeaningActivity.class);
                intent.putExtra("id", recentsList.get(position).getId());
                // A language id of 0 is labelled Tagalog to English; any other value is labelled
                // English to Tagalog.
                if (recentsList.get(position).getLanguageId() == 0)
                    intent.putExtra("title", "Tagalog to English");
                else
                    intent.putExtra("title", "English to Tagalog");
                intent.putExtra("word", recentsList.get(position).getWord());
                intent.putExtra("add_to_recent", false);
                startActivity(intent);
            }
        });

        recentsView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RecentWordsActivity.this);
                builder.setTitle("Confirm Remove");
                builder.setMessage("Are you sure you want to remove this word from recents?");
                builder.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is read before the list entry is removed. Reversing these two
                        // lines would make the database delete use whichever word has shifted into
                        // that position.
                        dbManager.removeRecents(recentsList.get(position).getId());
                        recentsList.remove(position);
                        // Only the in-memory list and the database change here. The empty-state
                        // text is updated only in onResume, so it stays hidden even if this
                        // removal empties the list.
                        adapter.notifyDataSetChanged();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();

                return true;
            }
        });
    }

    private void initializeView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.recent_words));
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen._5sdp));
        }

        noRecentsText = findViewById(R.id.no_recent_words_text);
        recentsView = findViewById(R.id.recent_words_view);


        if (RemoteClient.INSTANCE.getRemoteAdSettings().getRecentWordsNativeId().getValue()){

            FrameLayout frameLayout = findViewById(R.id.nativeAdFrame);

            AdsExtensionKt.loadNativeAd(this,
                    null,
                    frameLayout,
                    getString(R.string.native_id_recent_words),
                    false,
                    null);
        }
        else {
            findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume brings back changes made on other screens while this one was
        // in the background.
        recentsList = dbManager.getRecentWords();

        if (recentsList.size() == 0)
            noRecentsText.setVisibility(View.VISIBLE);
        else
            noRecentsText.setVisibility(View.GONE);

        adapter = new RecentWordsAdapter(RecentWordsActivity.this, recentsList);

        recentsView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return false;
    }
}
