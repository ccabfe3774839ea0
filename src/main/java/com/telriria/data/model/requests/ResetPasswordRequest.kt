/*
 * Body of the reset-password call; only the account's email is sent.
 */
package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResetPasswordRequest(
    @SerializedName("email") var email: String? = null
) : Serializable
