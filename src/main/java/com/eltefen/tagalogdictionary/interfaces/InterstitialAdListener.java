/*
 * Callback interface with a single method, adClosed, which takes no arguments.
 */
package com.eltefen.tagalogdictionary.interfaces;

public interface InterstitialAdListener {

    void adClosed();
}
