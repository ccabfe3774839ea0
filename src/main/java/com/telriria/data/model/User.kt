/*
 * One class is both the Gson shape of the account calls and the Room row of users. Room builds
 * rows through the empty primary constructor and then fills the fields. The three secondary
 * constructors are hidden from Room by @Ignore; each sets only the fields its request needs and
 * leaves the rest null. Every field uses the same key for its column and its JSON name.
 */
package com.telriria.data.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in user, kept in the users table (app.data.dao.UserDaoImpl), where rows are keyed
 * by email. city and governorate are stored as JSON text. password is only sent, never stored.
 * gender is 0 or 1.
 */
@Entity(tableName = "users")
class User() : Serializable {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "email")
    @SerializedName("email")
    var email: String? = null

    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    var firstName: String? = null

    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    var lastName: String? = null

    @ColumnInfo(name = "phone_number")
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @ColumnInfo(name = "profile_picture")
    @SerializedName("profile_picture")
    var profilePicture: String? = null

    @ColumnInfo(name = "birthdate")
    @SerializedName("birthdate")
    var birthDate: String? = null

    @ColumnInfo(name = "city_id")
    @SerializedName("city_id")
    var cityId: Int? = null

    @ColumnInfo(name = "city")
    @SerializedName("city")
    var city: City? = null

    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    var gender: Int? = null

    @ColumnInfo(name = "governorate_id")
    @SerializedName("governorate_id")
    var governorateId: Int? = null

    @ColumnInfo(name = "governorate")
    @SerializedName("governorate")
    var governorate: Governorate? = null

    @ColumnInfo(name = "address")
    @SerializedName("address")
    var address: String? = null

    /**
     * id is the server's number for the user; the table key is email, not this.
     */
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Int? = null

    /**
     * The four counts are saved with the row, so a stored User shows the counts from the response
     * it was saved from.
     */
    @ColumnInfo(name = "cars_count")
    @SerializedName("cars_count")
    var carsCount: Int? = null

    @ColumnInfo(name = "notifications_count")
    @SerializedName("notifications_count")
    var notificationsCount: Int? = null

    @ColumnInfo(name = "messages_count")
    @SerializedName("messages_count")
    var messagesCount: Int? = null

    @ColumnInfo(name = "favourites_count")
    @SerializedName("favourites_count")
    var favouritesCount: Int? = null

    @Ignore
    @SerializedName("password")
    var password: String? = null

    /** Sign-in. */
    @Ignore
    constructor(email: String?, password: String?) : this() {
        // Only email and password are set; every stored column except email stays null in a
        // sign-in body.
        this.email = email
        this.password = password
    }

    /** Sign-up. */
    @Ignore
    constructor(email: String?, firstName: String?, lastName: String?, password: String?) : this() {
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.password = password
    }

    /** Profile update. */
    @Ignore
    constructor(
        email: String?, firstName: String?, lastName: String?, address: String?,
        phoneNumber: String?, birthDate: String?, gender: Int?
    ) : this() {
        // This constructor leaves password, cityId, governorateId and profilePicture null, so they
        // stay null in the update body.
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.address = address
        this.phoneNumber = phoneNumber
        this.birthDate = birthDate
        this.gender = gender
    }
}
