package com.eltefen.tagalogdictionary.database;

/**
 * Holds a tagalogId and englishId pair. Both stay 0 until set.
 */
public class WordIdsModel {
    private int tagalogId;
    private int englishId;

    public int getTagalogId() {
        return tagalogId;
    }

    public void setTagalogId(int tagalogId) {
        this.tagalogId = tagalogId;
    }

    public int getEnglishId() {
        return englishId;
    }

    public void setEnglishId(int englishId) {
        this.englishId = englishId;
    }


}
