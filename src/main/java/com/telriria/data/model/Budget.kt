package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A price range; id is sent as the cars filter budget_id.
 */
data class Budget(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("brands") var brands: List<Brand>? = null
) : Serializable
