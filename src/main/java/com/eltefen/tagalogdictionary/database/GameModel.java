package com.eltefen.tagalogdictionary.database;

/**
 * Holds a tagalogWord and englishWord pair. Both stay null until their setters run.
 */
public class GameModel  {
    private String tagalogWord;
    private String englishWord;

    public String getTagalogWord() {
        return tagalogWord;
    }

    public void setTagalogWord(String tagalogWord) {
        this.tagalogWord = tagalogWord;
    }

    public String getEnglishWord() {
        return englishWord;
    }

    public void setEnglishWord(String englishWord) {
        this.englishWord = englishWord;
    }
}
