/*
 * Wraps one Notification as a bindable list row: the secondary constructor copies read state,
 * image, title and a reformatted timestamp into observable fields for
 * notifications_item_list_layout, and the notification itself is the row payload.
 */
package app.ui.profile.messages.di

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Notification
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NotificationItemViewModel : BaseScreenViewModel {
    @JvmField val imageUrl = ObservableField("")
    @JvmField val title = ObservableField("")
    @JvmField val time = ObservableField("")
    val isRead = ObservableField(false)
    var notification: Notification? = null

    /**
     * With no notification every field keeps its empty default.
     */
    constructor()

    constructor(notification: Notification?) {
        this.notification = notification
        // A row counts as read whenever readAt is set, whatever its value.
        isRead.set(notification?.readAt != null)
        this.notification?.let {
            val image  = it.data?.image
            // Skip empty images and the literal "null" the server may send
            if (!TextUtils.isEmpty(image) && !"null".equals(image,ignoreCase = true)) {
                imageUrl.set(image)
            }
            this.title.set(it.data?.title)
        }
        // The pattern has no zone, so the time is parsed in the device's default zone and printed
        // in that same zone, with the default locale's month name and a 12-hour clock.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = format.parse(this.notification!!.data!!.time!!)
        val mediaTime = SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.getDefault())
        mediaTime.timeZone = (TimeZone.getDefault())
        time.set(mediaTime.format(date))
    }

    override fun getPayload(): Any? = notification
    override fun getLayoutId(): Int = R.layout.notifications_item_list_layout

}
