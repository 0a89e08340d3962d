/*
 * Callback interface whose single method, searchResult, receives a keyword string.
 */
package com.eltefen.tagalogdictionary.interfaces;

public interface SearchListener {

    void searchResult(String keyword);
}
