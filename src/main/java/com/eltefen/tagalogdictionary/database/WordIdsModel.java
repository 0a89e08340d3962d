package com.eltefen.tagalogdictionary.database;

/**
 * Holds a hindiId and englishId pair. Both stay 0 until set.
 */
public class WordIdsModel {
    private int hindiId;
    private int englishId;

    public int getHindiId() {
        return hindiId;
    }

    public void setHindiId(int hindiId) {
        this.hindiId = hindiId;
    }

    public int getEnglishId() {
        return englishId;
    }

    public void setEnglishId(int englishId) {
        this.englishId = englishId;
    }


}
