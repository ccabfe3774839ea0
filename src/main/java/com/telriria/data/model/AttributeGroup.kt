/*
 * A named group of car attributes, as the add-car specs deliver them; every field may be null.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttributeGroup(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("attributes") var attributes: List<Attribute>? = null
) : Serializable
