/*
 * Holds one nullable url string read from the url key.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("url")
    val url: String?
)
