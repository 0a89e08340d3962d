/*
 * Shows each DictionaryWordsModel as one row holding its word. Both the row count and the row
 * contents come from the words list, so rows follow whatever that list holds.
 */
package com.eltefen.tagalogdictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltefen.tagalogdictionary.R;
import com.eltefen.tagalogdictionary.model.DictionaryWordsModel;

import java.util.ArrayList;

public class WordsAdapter extends ArrayAdapter<DictionaryWordsModel> {

    ArrayList<DictionaryWordsModel>words = new ArrayList<DictionaryWordsModel>();
    public WordsAdapter(@NonNull Context context, ArrayList<DictionaryWordsModel> list) {
        super(context, 0, list);
        this.words=list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater comes from the parent's context, since no context is kept. A new row is
        // built on every call.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.alphabet_words_item,parent,false);
        TextView heading=layout.findViewById(R.id.word_text);
        heading.setText(words.get(position).getWord());
        return layout;
    }

    @Override
    public int getCount() {
        // Counts the same list getView reads, so every position asked for stays in range.
        return words.size();
    }
}
