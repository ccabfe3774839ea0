/*
 * Handles the reply to a posted message for ConversationViewModel. On success it wraps the
 * returned message in a MessageItemViewModel, appends it to the shared items list, refreshes the
 * adapter and scrolls to it. On success or error it clears the typed text and the encoded image
 * and sets sending back to false.
 */
package app.ui.profile.notifications.result.di

import app.listener.DataCallback
import app.network.error.ApiError
import com.telriria.data.model.MessagesItem
import com.telriria.data.model.response.BaseResponse

class NewMessageCallback(val viewModel: ConversationViewModel) : DataCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val response = data as BaseResponse<*>?
        val messageItemViewModel = MessageItemViewModel(response?.data as MessagesItem?, viewModel.context, viewModel.messageUserImage, viewModel.profilePicture)
        viewModel.items.add(messageItemViewModel)
        viewModel.adapter?.updateItems(viewModel.items)
        viewModel.adapter?.notifyDataSetChanged()
        // Index of the item just appended, for example 6 after the seventh message.
        viewModel.scrollPosition.set(viewModel.items.size - 1)
        viewModel.messageText.set("")
        viewModel.encodedImage = null
        viewModel.sending.set(false)
    }

    override fun onError(error: ApiError?) {
        viewModel.showMessage(error?.message)
        viewModel.messageText.set("")
        viewModel.sending.set(false)
        viewModel.encodedImage = null
    }

}
