package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A person who can sign the power of attorney at a branch.
 */
data class AttorneyPersonItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("national_id") var nationalID: String? = null,
    @SerializedName("national_id_image") var nationalIdImage: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("attorney_formula") var attorneyFormula: String? = null,
    @SerializedName("branch_id") var branchId: Int? = null
) : Serializable
