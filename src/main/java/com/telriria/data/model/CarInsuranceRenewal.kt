package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An insurance renewal request; status is "1", "2", "4" or another code, as text.
 */
data class CarInsuranceRenewal(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("chassie_no") var chassieNo: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("branch") var branch: Branche? = null
) : Serializable
