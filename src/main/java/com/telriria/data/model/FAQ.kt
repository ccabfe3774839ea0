/*
 * One question and its answer from the faq endpoint; either may be null.
 */
package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQ(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: String? = null
) : Serializable
