package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The car ids to add to, or remove from, the compare list.
 */
data class AddRemoveToCompareRequest(
    @SerializedName("ids") var ids: List<Int?>? = null
) : Serializable
