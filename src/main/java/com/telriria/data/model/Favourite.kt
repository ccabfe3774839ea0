package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A favourite holds a car (itemType "car") or an offer (itemType "offer").
 */
data class Favourite(
    @SerializedName("item_type") var itemType: String? = null,
    @SerializedName("car") var car: Car? = null,
    @SerializedName("offer") var offer: Offer? = null
) : Serializable
