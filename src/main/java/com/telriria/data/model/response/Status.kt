/*
 * Token pair plus expiry, read from the snake_case keys access_token, refresh_token and
 * expires_in.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
)
