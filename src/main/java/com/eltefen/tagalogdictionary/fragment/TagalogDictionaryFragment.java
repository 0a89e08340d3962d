/*
 * Lets the user browse Tagalog words by first letter: one list shows the letters from the
 * tagalog_alphabets array, and the other shows the DatabaseManager words for the chosen letter.
 * The letter list is filled in onCreate, the views are bound in onCreateView, and onViewCreated
 * sets the adapters and listeners, then fires a click on the first letter so that words appear at
 * once. Tapping a word opens WordMeaningActivity with its id and text and asks for it to be added
 * to recents.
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
import com.eltefen.tagalogdictionary.activity.WordMeaningActivity;
import com.eltefen.tagalogdictionary.adapter.WordsAdapter;
import com.eltefen.tagalogdictionary.database.DatabaseManager;
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel;

import java.util.ArrayList;

public class TagalogDictionaryFragment extends Fragment {
    private ListView alphabetView;
    private ListView wordsView;
    private final ArrayList<String> alphabetList = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Holds the list currently shown in wordsView. It is replaced on each letter click and read by
     * the word click listener, so positions in the two stay aligned.
     */
    ArrayList<DictionaryWordsModel> words = new ArrayList<>();

    public TagalogDictionaryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAlphabetList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentReturn = inflater.inflate(R.layout.fragment_tagalog_dictionary, container, false);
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
            // A new DatabaseManager is built on each click and queried with the letter string
            // itself.
            words = databaseManager.getTagalogWord(alphabetList.get(position));
            WordsAdapter wordsAdapter = new WordsAdapter(getContext(), words);
            wordsView.setAdapter(wordsAdapter);
        });

        wordsView.setOnItemClickListener((adapterView, view12, position, l) -> {
            Intent i = new Intent(getContext(), WordMeaningActivity.class);
            i.putExtra("id", words.get(position).getWordId());
            i.putExtra("title", "Tagalog to English");
            i.putExtra("word", words.get(position).getWord());
            i.putExtra("add_to_recent", true);
            startActivity(i);
        });
        // Calls the letter listener for position 0 directly, so that letter's words load on first
        // display. This needs alphabetList to be non-empty.
        alphabetView.performItemClick(adapter.getView(0, null, null), 0, 0);
    }

    private void initializeView(View view) {
        alphabetView = view.findViewById(R.id.alphabets);
        wordsView = view.findViewById(R.id.dictionary_words);
    }

    private void setAlphabetList() {
        // Clearing first keeps a repeated onCreate from appending the letters twice.
        alphabetList.clear();
        for (String alphabet : getResources().getStringArray(R.array.tagalog_alphabets)) {
            alphabetList.add(alphabet);
        }
    }

    private class MyAdapter extends ArrayAdapter<String> {
        private MyAdapter(Context context, ArrayList<String> alphabets) {
            super(context, 0, alphabets);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call, with convertView ignored. The text comes from
            // the outer alphabetList, the same list handed to super.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.thesaurus_alphabet_layout, parent, false);
            ((TextView) convertView.findViewById(R.id.alphabet)).setText(alphabetList.get(position));
            return convertView;
        }
    }
}
