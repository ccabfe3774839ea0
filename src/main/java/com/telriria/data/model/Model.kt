package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The car counts are text, shown as they come.
 */
data class Model(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("new_cars_count") var newCarsCount: String? = null,
    @SerializedName("used_cars_count") var usedCarsCount: String? = null,
    @SerializedName("share_link") var shareLink: String? = null
) : Serializable
