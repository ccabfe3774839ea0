package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * carsCount keeps the camelCase key that the related-cars brand (RelatedCarsContent.BrandX) uses.
 */
data class Brand(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("carsCount") var carsCount: Int? = null
) : Serializable
