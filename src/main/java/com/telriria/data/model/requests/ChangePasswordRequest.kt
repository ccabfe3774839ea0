/*
 * Body of the change-password call: the current password, then the new one and its confirmation,
 * each sent as given.
 */
package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangePasswordRequest(
    @SerializedName("old_password") var oldPassword: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null
) : Serializable
