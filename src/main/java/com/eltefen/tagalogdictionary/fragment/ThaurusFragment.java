/*
 * Shows a letter list and the words for the chosen letter, in English or Tagalog according to the
 * host ThesaurusActivity's isEnglish flag. The flag picks the letter array, the DatabaseManager
 * query (getEnglishWord or getTagalogWord) and the title extra sent to WordMeaningActivity. Setup
 * runs in the same order as the other letter browsers: letters in onCreate, views and the
 * remote-config native ad in onCreateView, and adapters, listeners and an automatic click on the
 * first letter in onViewCreated. Word clicks show an interstitial on every second click.
 */
package com.eltefen.tagalogdictionary.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.activity.ThesaurusActivity;
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.adapter.WordsAdapter;
import com.eltefen.tagalogdictionary.ads.AdsExtensionKt;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel;
import com.eltefen.tagalogdictionary.remoteConfig.RemoteClient;

import java.util.ArrayList;

public class ThaurusFragment extends Fragment {
    private ListView alphabetView;
    private ListView wordsView;
    private final ArrayList<String> alphabetList = new ArrayList<>();
    private MyAdapter adapter;
    private ArrayList<DictionaryWordsModel> words = new ArrayList<>();
    /**
     * Starts at 1, but showAd here fires when the value is 2, so the first word click only arms
     * it.
     */
    private  int adCount = 1;

    public ThaurusFragment() {
        // Required empty public constructor
    }

    public static ThaurusFragment newInstance() {
        return new ThaurusFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAlphabetList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentReturn = inflater.inflate(R.layout.fragment_english_dictionary, container, false);
        initializeView(fragmentReturn);

        return fragmentReturn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MyAdapter(getContext(), alphabetList);
        alphabetView.setAdapter(adapter);

        alphabetView.setOnItemClickListener((adapterView, view1, position, l) -> {
            view1.setSelected(true);
            DatabaseManager databaseManager = new DatabaseManager(getContext());
            // isEnglish is read again on every click, so letters, queries and titles follow the
            // flag's current value.
            if (((ThesaurusActivity) getActivity()).isEnglish) {
                words = databaseManager.getEnglishWord(alphabetList.get(position));
            } else {
                words = databaseManager.getTagalogWord(alphabetList.get(position));
            }
            WordsAdapter wordsAdapter = new WordsAdapter(getContext(), words);
            wordsView.setAdapter(wordsAdapter);
        });

        wordsView.setOnItemClickListener((adapterView, view12, position, l) -> {
            Intent i = new Intent(getContext(), WordMeaningActivity.class);
            i.putExtra("id", words.get(position).getWordId());
            // The direction title comes from the same flag that chose the query, so it matches the
            // list the word came from.
            i.putExtra("title", ((ThesaurusActivity) getActivity()).isEnglish ? "English to Tagalog" : "Tagalog to English");
            i.putExtra("word", words.get(position).getWord());
            i.putExtra("add_to_recent", true);
            startActivity(i);
            showAd();
        });

        // Loads the first letter's words on display by invoking the letter listener; alphabetList
        // must not be empty.
        alphabetView.performItemClick(adapter.getView(0, null, null), 0, 0);
    }

    private void initializeView(View view) {
        // The remote config setting decides whether a native ad loads into nativeAdFrameSmall;
        // when it is off, nativeAdCard is hidden.
        if (RemoteClient.INSTANCE.getRemoteAdSettings().getThaurusNativeId().getValue()) {
            AdsExtensionKt.loadNativeAd(getActivity(), null,view.findViewById(R.id.nativeAdFrameSmall),getString(R.string.native_id_thaurus),true,null);
        }else {
            view.findViewById(R.id.nativeAdCard).setVisibility(View.GONE);
        }

        alphabetView = view.findViewById(R.id.alphabets);
        wordsView = view.findViewById(R.id.dictionary_words);
    }

    private void setAlphabetList() {
        alphabetList.clear();
        // Runs from onCreate, when the fragment is already attached. Any host other than
        // ThesaurusActivity makes this cast throw ClassCastException.
        if (((ThesaurusActivity) getActivity()).isEnglish) {
            for (String alphabet : getResources().getStringArray(R.array.english_alphabets)) {
                alphabetList.add(alphabet);
            }
        } else {
            for (String alphabet : getResources().getStringArray(R.array.tagalog_alphabets)) {
                alphabetList.add(alphabet);
            }
        }
    }

    private class MyAdapter extends ArrayAdapter<String> {
        private MyAdapter(Context context, ArrayList<String> alphabets) {
            super(context, 0, alphabets);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call, with convertView ignored. The label is read
            // from the outer alphabetList.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.thesaurus_alphabet_layout, parent, false);
            ((TextView) convertView.findViewById(R.id.alphabet)).setText(alphabetList.get(position));
            return convertView;
        }
    }

    /**
     * Trace: click 1 sets 2 with no ad; click 2 shows the ad and resets to 1; click 3 sets 2
     * again.
     */
    private void showAd(){
        if (adCount == 2) {
            adCount = 1;
            AdsExtensionKt.showInterstitial(getActivity());
        }else {
            adCount = 2;
        }
    }
}
