/*
 * Payment reply whose data key holds an Info with the url.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("data")
    val data: Info?
)
