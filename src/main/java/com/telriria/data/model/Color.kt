package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id is text (callers convert it with toInt); code is the colour code shown as a swatch.
 */
data class Color(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("code") var code: String? = null
) : Serializable
