package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type "0" is a yes/no attribute whose value is "true" or "false"; type "1" is a text value.
 * Equality covers every field, so sets of attributes drop duplicates.
 */
data class Attribute(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
