/*
 * A top deal with its own name and price text plus the car it refers to; the home feed and
 * top-deals both return these.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopDeal(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("car") var car: Car? = null
) : Serializable
