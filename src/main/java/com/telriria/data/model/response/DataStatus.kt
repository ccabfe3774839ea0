/*
 * Single status string, nested under data in delete and logout responses.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class DataStatus(
    @SerializedName("status")
    val status: String? = null
)
