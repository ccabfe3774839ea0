package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The choices of the add-car form. The lists are vals so a null check on one lets the caller use
 * it directly.
 */
data class CarAddingSpecs(
    @SerializedName("attributes") val attributes: List<AttributeGroup?>? = null,
    @SerializedName("bodyTypes") val bodyTypes: List<BodyType?>? = null,
    @SerializedName("colors") val colors: List<FiltrationOption?>? = null,
    @SerializedName("pullTypes") val pullTypes: List<PullType?>? = null,
    @SerializedName("steeringWheelTypes") val steeringWheelTypes: List<SteeringWheelType?>? = null,
    @SerializedName("transmissionTypes") val transmissionTypes: List<TransmissionType?>? = null
) : Serializable
