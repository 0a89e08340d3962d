/*
 * Shows each FavoritesModel in the given list as one row holding its word. getView reads
 * favoritesList by position, while ArrayAdapter, built from the same list, supplies the row count.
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
import com.eltefen.tagalogdictionary.model.FavoritesModel;

import java.util.ArrayList;

public class FavoritesAdapter extends ArrayAdapter {

    private Context context;
    private ArrayList<FavoritesModel> favoritesList = new ArrayList<>();

    public FavoritesAdapter(@NonNull Context context, ArrayList<FavoritesModel> list) {
        super(context, 0, list);
        this.context  = context;
        this.favoritesList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new alphabet_words_item row. Passing parent with attachToParent
        // false gives the row the parent's layout params and leaves adding it to the list view.
        View layout = LayoutInflater.from(context).inflate(R.layout.alphabet_words_item,parent,false);
        TextView heading=layout.findViewById(R.id.word_text);
        heading.setText(favoritesList.get(position).getWord());
        return layout;
    }
}
