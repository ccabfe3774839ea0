package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A branch as listed in the order-now data; its id is sent back as the order's branch_id.
 */
data class BranchItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
) : Serializable
