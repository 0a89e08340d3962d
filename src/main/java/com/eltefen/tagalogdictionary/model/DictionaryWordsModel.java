package com.eltefen.tagalogdictionary.model;

/**
 * One dictionary word and its id in the word table.
 */
public class DictionaryWordsModel {
    private int wordId;
    private String word;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
