/*
 * Top-level status string only, unlike responses nesting it under data.
 */
package com.telriria.data.model.response

import com.google.gson.annotations.SerializedName

data class ResetPassword(
    @SerializedName("status")
    val status: String? = null
)
