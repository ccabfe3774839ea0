package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * key names the car filter; parentKey, when set, names the criteria this one refines. viewType
 * is one of the app.filter.FilterType values ("0" to "7").
 */
data class FiltrationCriteria(
    @SerializedName("name") var name: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("parent_key") var parentKey: String? = null,
    @SerializedName("view_type") var viewType: String? = null,
    @SerializedName("items") var items: List<FiltrationOption>? = null
) : Serializable
