package com.telriria.data.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Signs in with a token from a social provider; type is "facebook" or "google".
 */
data class SocialLoginRequest(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
