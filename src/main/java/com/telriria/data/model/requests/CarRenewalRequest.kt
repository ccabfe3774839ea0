package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An insurance renewal request with Base64 photos of the front and back of the car licence.
 * id, price, status and notes are left to the server (the form sends null).
 */
data class CarRenewalRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("chassie_no") var chassieNo: String? = null,
    @SerializedName("front_image") var frontImage: String? = null,
    @SerializedName("back_image") var backImage: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("branch_id") var branchId: Int? = null
) : Serializable
