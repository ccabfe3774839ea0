/*
 * Turns a tap on a message row into navigation to the message details screen, passing the message,
 * its conversation and the current user in a Bundle.
 */
package app.ui.messages

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen

class MessageClickListener(private val viewModel: MessagesViewModel) : IdClickListener {
    /**
     * id is used as the index into the current paged list; the item, its message and currentUser
     * must already be loaded, because each is unwrapped with !!.
     */
    override fun onIdClick(id: Int, position:Int) {
            var bundle =  Bundle()
            bundle.putInt("clipData",viewModel.getMessagesList().value?.get(id)?.message?.id!!)
            if(viewModel.getMessagesList().value?.get(id)?.message?.messages?.size!! > 0)
            {
                bundle.putInt("messageConversationId",viewModel.getMessagesList().value?.get(id)?.message?.messages?.get(0)?.conversationId!!)
            }
            bundle.putString("messageUserImage", viewModel?.currentUser?.profilePicture)
            bundle.putInt("userId", viewModel?.currentUser?.id!!)
            bundle.putString("conversationSenderName",viewModel.getMessagesList().value?.get(id)?.name?.get()?:"")
            viewModel.navigate(Screen.MESSAGE_DETAILS,bundle)
    }
}
