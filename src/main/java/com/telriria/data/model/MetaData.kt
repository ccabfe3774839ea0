package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The meta block of a response: the page of a paged list, the tokens of a sign-in, and the
 * installment rate and disclaimer of a calculation.
 */
data class MetaData(
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("rate") var rate: String? = null,
    @SerializedName("disclaimer") var disclaimer: String? = null
) : Serializable
