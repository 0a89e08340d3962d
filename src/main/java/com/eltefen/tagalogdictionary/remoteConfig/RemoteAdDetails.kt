/*
 * Wraps one placement's flag, read from a "value" key and false when absent.
 */
package com.eltefen.tagalogdictionary.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false
)
