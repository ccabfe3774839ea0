package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * latitude and longitude stay text; the map parses them with toDouble.
 */
data class Branche(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null
) : Serializable
