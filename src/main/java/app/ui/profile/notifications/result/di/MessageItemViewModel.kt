/*
 * Binds one chat message to a row. The secondary constructor copies the message's text, image,
 * time and seen flag into observable fields and picks the avatar by message direction. getLayoutId
 * picks the row layout from the same type field. ConversationViewModel builds one of these per
 * loaded message, and NewMessageCallback builds one per sent message.
 */
package app.ui.profile.notifications.result.di

import android.content.Context
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.filter.SeenStatus
import app.util.PhoneFormatter
import com.telriria.R
import com.telriria.data.model.MessagesItem

class MessageItemViewModel() : BaseScreenViewModel() {

    @JvmField val avatarUrl: ObservableField<String?> = ObservableField("")
    @JvmField val time: ObservableField<String?> = ObservableField("")
    @JvmField val message: ObservableField<String?> = ObservableField("")
    @JvmField val image: ObservableField<String?> = ObservableField("")
    @JvmField val hasImage: ObservableField<Boolean?> = ObservableField(false)
    val seen: ObservableField<Boolean?> = ObservableField(false)
    @JvmField val placeholderIcon: ObservableField<Int?> = ObservableField(R.drawable.ic_user)

    lateinit var context: Context
    var item: MessagesItem? = null
    var userImage: String? = null
    var profilePicture: String? = null

    constructor(item: MessagesItem?, context: Context, messageUserImage: String?, profilePicture: String?) : this() {
        this.context = context
        this.item = item
        this.userImage = messageUserImage
        this.profilePicture = profilePicture
        // True when status equals the lowercased text of SeenStatus.SEEN. A null item or status
        // stores null instead of false.
        seen.set(item?.status?.equals(SeenStatus.SEEN.toString().lowercase()))

        // A "from" message shows profilePicture and any other type shows messageUserImage. A null
        // type throws through the !!.
        if (item?.type?.equals("from")!!) {
            avatarUrl.set(profilePicture)
        } else {
            avatarUrl.set(messageUserImage)
        }

        // date
        time.set(PhoneFormatter.format(item.updatedAt, context))
        message.set(item.message)
        image.set(item.image)
        // Any non-null image counts, including an empty string.
        hasImage.set(image.get() != null)
    }

    override fun getLayoutId(): Int {
        // Only type "to" gets the "to" layout. A null or any other type falls back to the "from"
        // layout.
        return if (item?.type.equals("to")) R.layout.messages_conversation_to_item_list_layout else R.layout.messages_conversation_from_item_list_layout
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
