package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import com.telriria.data.model.AttorneyPersonItem
import com.telriria.data.model.Car
import java.io.Serializable

/**
 * An order for a car. paymentType 1 is cash, 2 is installments (with jobTitleId and
 * installmentYears). powerOfAttorneyImages holds Base64 images.
 */
data class OrderNowRequest(
    @SerializedName("car_id") var carId: Int? = null,
    @SerializedName("car") var car: Car? = null,
    @SerializedName("job_title_id") var jobTitleId: Int? = null,
    @SerializedName("advance_payment") var advancePayment: Double? = null,
    @SerializedName("installment_years") var installmentYears: Int? = null,
    @SerializedName("color_id") var colorId: Int? = null,
    @SerializedName("delivery_place") var deliveryPlace: String? = null,
    @SerializedName("branch_id") var branch_id: Int? = null,
    @SerializedName("payment_type") var paymentType: Int? = null,
    @SerializedName("need_car_license") var needCarLicense: Boolean? = null,
    @SerializedName("need_car_insurance") var needCarInsurance: Boolean? = null,
    @SerializedName("power_of_attorney_images") var powerOfAttorneyImages: List<String>? = null,
    @SerializedName("attorney_persons") var attorneyPersons: List<AttorneyPersonItem>? = null
) : Serializable
