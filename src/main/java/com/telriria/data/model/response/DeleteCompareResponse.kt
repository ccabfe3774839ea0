/*
 * Response whose data key holds a DataStatus with the status string.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class DeleteCompareResponse(
    @SerializedName("data")
    val data: DataStatus? = null
)
