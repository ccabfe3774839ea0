package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * status: 1 waiting, 2 completed, 4 cancelled, anything else new. paymentType 1 is cash.
 */
data class Order(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("car") var car: Car? = null,
    @SerializedName("branch") var branch: Branche? = null,
    @SerializedName("color") var color: Color? = null,
    @SerializedName("need_car_license") var needCarLicense: Boolean? = null,
    @SerializedName("need_car_insurance") var needCarInsurance: Boolean? = null,
    @SerializedName("payment_type") var paymentType: Int? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("advance_payment") var advancePayment: String? = null,
    @SerializedName("delivery_place") var deliveryPlace: String? = null,
    @SerializedName("power_of_attorney_images") var powerOfAttorneyImages: List<String>? = null,
    @SerializedName("power_of_attorney_names") var powerOfAttorneyNames: List<AttorneyPersonItem?>? = null
) : Serializable
