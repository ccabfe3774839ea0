package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A home banner slide; itemType "car", "offer" or "news" names what itemId opens.
 */
data class Slider(
    @SerializedName("image") var image: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("item_type") var itemType: String? = null,
    @SerializedName("item_id") var itemId: Int? = null
) : Serializable
