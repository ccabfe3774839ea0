/*
 * Logout reply: its data key maps to a DataStatus status.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class LogOutResponse(
    @SerializedName("data")
    val data: DataStatus? = null
)
