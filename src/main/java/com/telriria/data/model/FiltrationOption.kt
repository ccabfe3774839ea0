package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * parentId links a child criteria's option to the parent option it belongs to; subItem is filled
 * on the client with the child criteria restricted to this option.
 */
data class FiltrationOption(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("subItem") var subItem: FiltrationCriteria? = null
) : Serializable
