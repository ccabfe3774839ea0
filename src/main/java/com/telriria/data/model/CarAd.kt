/*
 * Represents one car advertisement as read from or written to JSON by Gson, with each property
 * bound to its JSON key through @SerializedName. Every field is nullable and defaults to null, so
 * keys missing from the payload simply stay null. Serializable lets the whole object go through
 * Java serialization, which also requires the nested Governorate and City types to be
 * Serializable.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key, not the property name, decides the wire format, so adStatus reads "status", carKM
 * reads "km" and carLicense reads "license". Price, km and every date arrive as unparsed strings.
 */
data class CarAd(
    // Common
    @SerializedName("show_mobile")
    var showMobile:Boolean? =null,
    @SerializedName("viewing_times")
    var viewingTimes:List<String>? =null,
    @SerializedName("status_note")
    var statusNote: String? =null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("initiation_date")
    var initiationDate: String? = null,
    @SerializedName("active")
    var active:Boolean?=null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("show_email")
    var showEmail:Boolean? =null,
    @SerializedName("expiration_date")
    var expirationDate: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("user_id")
    var userId:Int? =null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("viewing_days")
    var viewingDays:List<Int>? =null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("id")
    var id:Int? =null,
    @SerializedName("governorate_id")
    var governorateId:Int? =null,
    @SerializedName("send_message")
    var sendMessage: Boolean? = null,
    @SerializedName("car_id")
        var carId:Int? =null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("city_id")
    var cityId:Int? =null,
    @SerializedName("viewing_count")
    var viewingCount:Int? =null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("images")
    var images: ArrayList<String>? = null,
    @SerializedName("shareLink")
    var shareLink: String? = null,
    @SerializedName("status")
    var adStatus:Int?=null,
    @SerializedName("governorate")
    var governorate:Governorate? =null,
    @SerializedName("city")
    var city:City? =null,
    @SerializedName("km")
    var carKM: String? = null,
    @SerializedName("license")
    var carLicense: String? = null,
):Serializable
