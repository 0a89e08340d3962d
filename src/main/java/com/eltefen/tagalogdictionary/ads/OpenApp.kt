package com.eltefen.tagalogdictionary.ads

/**
 * The app-open ad holder that ApplicationClass.appOpen refers to. Nothing creates one, so it has
 * no members.
 */
class OpenApp
