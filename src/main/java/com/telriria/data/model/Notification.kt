package com.telriria.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * readAt is null while unread; data.time is "yyyy-MM-dd'T'HH:mm:ss". data.action (a
 * NotificationType name, any case) says what data.itemId opens.
 */
data class Notification(
    @SerializedName("data") var data: NotificationData? = null,
    @SerializedName("read_at") var readAt: String? = null
) : Serializable {

    data class NotificationData(
        @SerializedName("title") var title: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("time") var time: String? = null,
        @SerializedName("action") var action: String? = null,
        @SerializedName("item_id") var itemId: Int? = null
    ) : Serializable
}
