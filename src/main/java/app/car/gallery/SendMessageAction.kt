/*
 * Sends typed text in two requests. onButtonClick fetches the current user. SendMessageCallback
 * then builds a MessagesItem from that user's id, the car user's id as conversation id and the
 * text. It starts the conversation with RefreshCallback handling the reply.
 */
package app.car.gallery

import app.listener.DataCallback
import app.network.error.ApiError
import app.tasks.cache.MessageListener
import com.telriria.R
import com.telriria.data.model.MessagesItem
import com.telriria.data.model.User

class SendMessageAction(private val vm : CarDetailViewModel, private val withImage: Boolean) : MessageListener {

    class SendMessageCallback(private val vm : CarDetailViewModel, private  val message: String, private val withImage: Boolean) : DataCallback<Any?> {
        override fun onSuccess(data: Any?) {
            val user = data as User?
            val messagesItem = MessagesItem()
            messagesItem.userId = user?.id
            messagesItem.conversationId = vm.car?.user?.id
            messagesItem.message = message
            if (withImage)
                // With no images, or a null car, firstOrNull gives null and no image is set.
                vm.car?.images?.firstOrNull()?.let { messagesItem.image = it }
            vm.apiClient.startConversation(vm.lifecycleOwner, messagesItem, RefreshCallback(vm))

        }

        override fun onError(error: ApiError?) {
            vm.showMessage(vm.resources().getString(R.string.failed_to_send_msg))
        }

    }

    override fun onButtonClick(inputText: String) {
        vm.apiClient.getCurrentUser(vm.lifecycleOwner, SendMessageCallback(vm, inputText, withImage))
    }
}
