/*
 * Holds one car record as Gson reads it from JSON, with each property bound to a snake_case or
 * camelCase key through its serialized name. Nested objects and lists such as brand, colors,
 * attributes and carAd sit beside their raw id fields, and some of them carry Room type converters
 * so they can be stored as single column values. The class is Java Serializable, which needs every
 * non-null object it holds to be serializable too, or writing it throws NotSerializableException.
 */
package com.telriria.data.model

import app.data.converter.RoomConverters
import androidx.annotation.NonNull
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson uses. Keys missing from the JSON therefore keep their defaults: false or 0 for used,
 * electricInjection, power, overBudget and stock, and the preset strings for videoUrl and
 * shareLink. A key sent as an explicit null still overwrites a nullable default with null.
 * isCheckedForCompare has no serialized name, so Gson reads and writes it under its own property
 * name. The generated equals and hashCode cover all properties, including isCheckedForCompare and
 * isFavorite, so two copies that differ only in these flags are not equal. copy() reuses the same
 * list and nested object references rather than duplicating them.
 */
data class Car(
    @NonNull
    @SerializedName("id") var id: Int? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("images") var images: ArrayList<String>? = null,
    @SerializedName("price_from") var priceFrom: String? = null,
    @SerializedName("video_url") var videoUrl: String? = "https://developers.google.com/training/images/tacoma_narrows.mp4",
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price_to") var priceTo: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("used") var used: Boolean = false,
    @SerializedName("led_electric_side_mirrors_signals") var ledElectricSideMirrorsSignals: String? = null,
    @SerializedName("number_of_engine_gears") var numberOfEngineGears: String? = null,
    @SerializedName("pull_type_id") var pullTypeId: Int? = null,
    @SerializedName("body_type_id") var bodyTypeId: Int? = null,
    @SerializedName("fuel_tank_capacity") var fuelTankCapacity: String? = null,
    @SerializedName("acceleration") var acceleration: String? = null,
    @SerializedName("motor_cc") var motorCc: String? = null,
    @SerializedName("mile_age") var mileage: String? = null,
    @SerializedName("license") var license: String? = null,
    @SerializedName("number_of_seats") var numberOfSeats: String? = null,
    @SerializedName("number_of_doors") var numberOfDoors: String? = null,
    @SerializedName("num_of_cylender") var numOfCylender: String? = null,
    @SerializedName("model_id") var modelId: Int? = null,
    @SerializedName("brand_id") var brandId: Int? = null,
    @SerializedName("max_torque") var maxTorque: String? = null,
    @SerializedName("height_from_ground") var heightFromGround: String? = null,
    @SerializedName("transmission_type_id") var transmissionTypeId: Int? = null,
    @SerializedName("average_fuel_consumbtion") var averageFuelConsumbtion: String? = null,
    @SerializedName("steering_wheel_type_id") var steeringWheelTypeId: Int? = null,
    @SerializedName("number_of_casting") var numberOfCasting: String? = null,
    @SerializedName("dimensions") var dimensions: String? = null,
    @SerializedName("motor_power_by_horse") var motorPowerByHorse: String? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("bodyType") var bodyType: BodyType? = null,
    @SerializedName("steeringWheelType") var steeringWheelType: SteeringWheelType? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("colors") var colors: List<Color?>? = null,
    @SerializedName("model") var model: Model? = null,
    @SerializedName("transmissionType") var transmissionType: TransmissionType? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("brand") var brand: Brand? = null,
    @SerializedName("catalogue_id") var catalogueId: Int? = null,
    @SerializedName("catalogue_name") var catalogueName: String? = null,
    @SerializedName("catalogue_url") var catalogueUrl: String? = null,
    @SerializedName("pullType") var pullType: PullType? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("attributeGroups") var attributesGroup: List<AttributeGroup>? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("attributes") var attributes: List<Attribute?>? = null,
    @SerializedName("category_id") var categoryId: Int? = null,
    @SerializedName("category") var category: Category? = null,
    @SerializedName("electric_injection") var electricInjection: Boolean = false,
    @SerializedName("power") var power: Boolean = false,
    @SerializedName("monthly_payment") var monthlyPayment: String? = null,
    @SerializedName("share_link") var shareLink: String? = "https://play.google.com/store/apps/details?id=com.example.autodealer",
    @SerializedName("manufacture_year") var manufactureYear: String? = null,
    @SerializedName("calculate_it_your_self_price") var calculateItYourSelfPrice: String? = null,
    @SerializedName("new_year_price") var newYearPrice: String? = null,
    @SerializedName("user") var user: User? = null,
    @TypeConverters(RoomConverters::class)
    @SerializedName("carAd") var carAd: CarAd? = null,
    var isCheckedForCompare: Boolean? = false,
    @SerializedName("favourite") var isFavorite: Boolean? = false,
    @SerializedName("description") var description: String? = null,
    @SerializedName("number_of_air_bags") var numberOfAirBags: String? = null,
    @SerializedName("monthly_installment") var monthlyInstallment: String? = null,
    @SerializedName("insurance_value") var insuranceValue: String? = null,
    @SerializedName("selected_colors") var selectedColors: ArrayList<Int>? = null,
    @SerializedName("administrative_expenses") var administrativeExpenses: String? = null,
    @SerializedName("max_speed") var maxSpeed: String? = null,
    @SerializedName("total_amount") var totalAmount: String? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("car_code") var carCode: String? = null,
    @SerializedName("stock") var stock: Int = 0,
    @SerializedName("over_budget") var overBudget: Boolean = false,
    @SerializedName("advance_payment") var advancePayment: String? = null,
    @SerializedName("over_budget_advance_payment") var overBudgetAdvancePayment: String? = null
) : Serializable
