package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home screen builds its tiles from these with a drawable resource id as image.
 */
data class Category(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: Int? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("parent_id") var parentId: Int? = null
) : Serializable
