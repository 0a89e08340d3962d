/*
 * A plain mutable holder with no checks: getters return what the setters stored. Until they are
 * set, id reads 0 and word, translation and category read null.
 */
package com.eltefen.tagalogdictionary.model;

/**
 * The word of the day: its id, word, translation and category.
 */
public class WordOfTheDayModel {
    private int id;
    private String word;
    private String translation;
    private String category;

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

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
