/*
 * Generic response envelope pairing typed data with metadata and a message.
 */
package com.telriria.data.model.response

import com.telriria.data.model.MetaData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are nullable, so missing JSON keys leave them null.
 */
open class BaseResponse<T>(
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("meta")
    val meta: MetaData? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
