package com.eltefen.tagalogdictionary.database;

/**
 * Holds a hindiWord and englishWord pair. Both stay null until their setters run.
 */
public class GameModel  {
    private String hindiWord;
    private String englishWord;

    public String getHindiWord() {
        return hindiWord;
    }

    public void setHindiWord(String hindiWord) {
        this.hindiWord = hindiWord;
    }

    public String getEnglishWord() {
        return englishWord;
    }

    public void setEnglishWord(String englishWord) {
        this.englishWord = englishWord;
    }
}
