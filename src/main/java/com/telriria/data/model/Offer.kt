package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An offer either wraps a car or stands alone with its own image, text, phone and web page.
 * discountType "percentage" makes discount a percentage, otherwise an amount.
 */
data class Offer(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("discount") var discount: String? = null,
    @SerializedName("discount_type") var discountType: String? = null,
    @SerializedName("advance") var advance: String? = null,
    @SerializedName("monthly_payment") var monthlyPayment: String? = null,
    @SerializedName("favourite") var isFavorite: Boolean? = false,
    @SerializedName("hot_deal") var hotDeal: Boolean? = false,
    @SerializedName("car") var car: Car? = null
) : Serializable
