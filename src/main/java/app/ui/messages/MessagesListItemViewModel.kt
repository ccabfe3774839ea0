/*
 * Builds the display fields of one message row from a Message: avatar, name, date and text of an
 * entry, and a seen flag.
 */
package app.ui.messages

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import app.filter.SeenStatus
import app.util.PhoneFormatter
import com.telriria.R
import com.telriria.data.model.Message

class MessagesListItemViewModel() : BaseScreenViewModel(){

    var message: Message? = null
    @JvmField
    var profilePicture = ObservableField("")
    @JvmField
    var name =  ObservableField("")
    @JvmField
        var date =  ObservableField("")
    @JvmField
        var messageText =ObservableField("")
    @JvmField
    var isSeen = ObservableField(false)
    @JvmField
    var placeholderImage = ObservableField(R.drawable.ic_profile)
    lateinit var context:Context
    /**
     * This constructor is the one the data source uses. message.messages must be non-null, and the
     * entry at index 0 supplies the status, date and text.
     */
    constructor(
        message: Message?,
        context:Context,
    ) : this() {
        this.context = context
        this.message = message
        // A row with no entries counts as seen. Otherwise it is seen when the first entry's status
        // equals the lowercased name of SeenStatus.SEEN.
        isSeen.set(if(message?.messages?.size!! > 0){
            message?.messages?.get(0)?.status?.equals(SeenStatus.SEEN.toString().lowercase())
        }else{
            true
        })
        this.message = message
        // profilePicture keeps its empty default when the user has no picture.
        if(!PhoneFormatter.isEmpty(message?.user?.profilePicture)){
            profilePicture.set(message?.user?.profilePicture)
        }
        name.set((message?.user?.firstName?:" "+(message?.user?.lastName?:"")).let{
            // A blank name falls back to the text before '@' in the user's email, or to an empty
            // string when there is no email.
            if(TextUtils.isEmpty(it.trim())){
                message?.user?.email?.let { email -> email.substring(0, email.indexOf("@")) } ?: ""
            }else{
                it
            }})

        if(message?.messages?.size!! > 0){
            date.set(PhoneFormatter.formatDate(message?.messages?.get(0)?.createdAt!!,this.context))
            messageText.set(message?.messages?.get(0)?.message?:"")
        }
    }




    override fun getPayload(): Any? {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.messages_item_list_layout

    }

}
