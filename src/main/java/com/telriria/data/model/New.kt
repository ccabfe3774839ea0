package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A news item; date is "yyyy-MM-dd'T'HH:mm:ss".
 */
data class New(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("images") var images: List<String>? = null,
    @SerializedName("share_link") var shareLink: String? = null
) : Serializable
