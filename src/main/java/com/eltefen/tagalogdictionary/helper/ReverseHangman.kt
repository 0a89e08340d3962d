/*
 * Pairs a button label with a drawable resource id, both with defaults.
 */
package com.eltefen.tagalogdictionary.helper

data class ReverseHangman(
    var buttonText: String = "",
    var drawableId: Int = 0,
)
