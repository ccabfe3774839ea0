package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One message of a conversation. type "to" is drawn as outgoing, anything else as incoming;
 * status "seen" marks it read.
 */
data class MessagesItem(
    @SerializedName("image") var image: String? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("conversation_id") var conversationId: Int? = null,
    @SerializedName("partner_id") var partnerId: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
