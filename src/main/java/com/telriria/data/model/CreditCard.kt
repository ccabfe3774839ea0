/*
 * A card entry read by Gson; id is text rather than a number, and every field may be null.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditCard(
    @SerializedName("id") var id: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null
) : Serializable
