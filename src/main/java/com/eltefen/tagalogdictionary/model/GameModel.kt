package com.eltefen.tagalogdictionary.model

/**
 * Holds a word with its category and language as mutable fields.
 */
data class GameModel(var word: String, var category: String,  var language: String)
