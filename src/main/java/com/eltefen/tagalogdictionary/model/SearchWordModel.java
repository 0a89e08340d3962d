package com.eltefen.tagalogdictionary.model;

/**
 * A suggestion word with its id in the word table.
 */
public class SearchWordModel {
    private int id;
    private String word;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
