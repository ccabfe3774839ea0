/*
 * Describes the JSON of a related-cars response so that Gson can turn it into Kotlin objects: an
 * outer wrapper holds a list under "data", and each car in it nests its brand, body type and
 * colors, plus pull, steering wheel and transmission types. Each @SerializedName carries the JSON
 * key, so renaming a Kotlin property does not change what is read. Nothing here parses, checks or
 * converts values. Prices, dates and most measures stay as the strings sent by the server.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call. A missing "data" key or a JSON null leaves the list null, while an empty JSON array gives
 * an empty list, so callers must handle both cases.
 */
data class RelatedCarsContent(
    @SerializedName("data")
    val `data`: List<CarRelated>? = null,
){
    /**
     * This class has no no-argument constructor, so Gson fills its fields by reflection and skips
     * Kotlin's null checks. A key missing from the JSON leaves a non-null String or object field
     * null and an Int or Boolean field at 0 or false. Fields typed Any take whatever Gson builds
     * for that JSON value: a map, list, String, Double, Boolean or null. Money fields such as
     * price_from or monthly_installment must be parsed before any arithmetic. Each *_id field
     * arrives separately from its nested object, and nothing checks that the two agree.
     */
    data class CarRelated(
        @SerializedName("acceleration")
        val acceleration: String,
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("add_by_admin")
        val add_by_admin: Boolean,
        @SerializedName("administrative_expenses")
        val administrative_expenses: String,
        @SerializedName("advance_payment")
        val advance_payment: String,
        @SerializedName("average_fuel_consumbtion")
        val average_fuel_consumbtion: String,
        @SerializedName("bodyType")
        val bodyType: BodyTypeX,
        @SerializedName("body_type_id")
        val body_type_id: Int,
        @SerializedName("brand")
        val brand: BrandX,
        @SerializedName("brand_id")
        val brand_id: Int,
        @SerializedName("calculate_it_your_self_price")
        val calculate_it_your_self_price: String,
        @SerializedName("carAd")
        val carAd: Any,
        @SerializedName("car_code")
        val car_code: Any,
        @SerializedName("catalogue_id")
        val catalogue_id: Any,
        @SerializedName("catalogue_url")
        val catalogue_url: Any,
        @SerializedName("colors")
        val colors: List<ColorX>,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("electric_injection")
        val electric_injection: Boolean,
        @SerializedName("fuel_tank_capacity")
        val fuel_tank_capacity: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("images")
        val images: List<String>,
        @SerializedName("insurance_value")
        val insurance_value: String,
        @SerializedName("manufacture_year")
        val manufacture_year: Int,
        @SerializedName("max_speed")
        val max_speed: Any,
        @SerializedName("max_torque")
        val max_torque: String,
        @SerializedName("model")
        val model: Any,
        @SerializedName("model_id")
        val model_id: Int,
        @SerializedName("monthly_installment")
        val monthly_installment: String,
        @SerializedName("monthly_payment")
        val monthly_payment: String,
        @SerializedName("motor_cc")
        val motor_cc: Int,
        @SerializedName("motor_power_by_horse")
        val motor_power_by_horse: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("new_year_price")
        val new_year_price: String,
        @SerializedName("number_of_air_bags")
        val number_of_air_bags: Any,
        @SerializedName("number_of_casting")
        val number_of_casting: String,
        @SerializedName("number_of_doors")
        val number_of_doors: String,
        @SerializedName("number_of_seats")
        val number_of_seats: String,
        @SerializedName("over_budget")
        val over_budget: Boolean,
        @SerializedName("over_budget_advance_payment")
        val over_budget_advance_payment: String,
        @SerializedName("power")
        val power: Boolean,
        @SerializedName("price_from")
        val price_from: String,
        @SerializedName("price_to")
        val price_to: String,
        @SerializedName("pullType")
        val pullType: PullType,
        @SerializedName("pull_type_id")
        val pull_type_id: Int,
        @SerializedName("share_link")
        val share_link: String,
        @SerializedName("steeringWheelType")
        val steeringWheelType: SteeringWheelType,
        @SerializedName("steering_wheel_type_id")
        val steering_wheel_type_id: Int,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("total_amount")
        val total_amount: String,
        @SerializedName("transmissionType")
        val transmissionType: TransmissionType,
        @SerializedName("transmission_type_id")
        val transmission_type_id: Int,
        @SerializedName("updated_at")
        val updated_at: String,
        @SerializedName("used")
        val used: Boolean,
        @SerializedName("user")
        val user: Any,
        @SerializedName("user_id")
        val user_id: Any,
        @SerializedName("video_url")
        val video_url: String,
    )

    /**
     * One entry of a car's colors list. The code is kept as the raw string from the server. Like
     * the other nested types, a field that is absent from the JSON comes out null or 0 rather than
     * failing.
     */
    data class ColorX(
        @SerializedName("code")
        val code: String,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updated_at: String
    )

    /**
     * Brand data nested in each car. carsCount is read as sent and is not computed from the
     * response, so it can differ from the number of cars in "data".
     */
    data class BrandX(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("carsCount")
        val carsCount: Int,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image")
        val image: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updated_at: String
    )

    /**
     * Body type nested in each car. It has the same shape as ColorX without the code field, and
     * its timestamps also stay unparsed strings.
     */
    data class BodyTypeX(
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updated_at: String
    )
}
