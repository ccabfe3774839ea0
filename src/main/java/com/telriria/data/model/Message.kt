package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A conversation with one partner (user); messages are newest first.
 */
data class Message(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("messages") var messages: List<MessagesItem?>? = null
) : Serializable
