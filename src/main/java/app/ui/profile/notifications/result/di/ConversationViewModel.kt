/*
 * Runs a chat screen: it reads the conversation arguments, fetches the conversation history over
 * the API and turns each returned message into a MessageItemViewModel shown through the adapter.
 * It also exposes the text, sending flag and scroll position that the layout binds to.
 * readArguments stores the bundle values and then calls loadConversation, so clipData is set
 * before loading runs. Pictures from the camera (request code 0) or gallery (request code 1)
 * arrive in onActivityResult, which leaves a Base64 PNG in encodedImage. NewMessageCallback reads
 * messageUserImage, profilePicture and items from here and appends to the same list.
 */
package app.ui.profile.notifications.result.di

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.filter.Orientation
import app.listener.DataCallback
import app.network.callbacks.PassThroughCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import app.util.ImagePicker
import com.telriria.data.model.Message
import com.telriria.data.model.MessagesItem
import com.telriria.data.model.response.BaseResponse
import com.telriria.ui.profile.messages.details.MessageDetailsFragment
import java.io.ByteArrayOutputStream
import java.io.IOException

class ConversationViewModel : BaseViewModel<Any?>() {

    /**
     * Cleared by NewMessageCallback after every send response, whether it succeeded or failed.
     */
    var messageText: ObservableField<String> = ObservableField("")
    /**
     * Set back to false by NewMessageCallback on both success and error.
     */
    var sending: ObservableField<Boolean> = ObservableField(false)

    // items is declared further down, so the adapter is created before that list exists;
    // it receives the list through updateItems once the conversation is loaded
    @JvmField
    val adapter: ItemAdapter<MessageItemViewModel>? = ItemAdapter(ArrayList(), EmptyItemRangeListener())

    var messageUserImage: String? = null
    var userId: Int? = null
    var partnerId: Int? = null
    var messageConversationId: Int? = null
    var profilePicture: String? = null
    /**
     * loadConversation uses this as the conversation id for the history request. It is null only
     * when there are no arguments, and Bundle.getInt gives 0 when the key is absent.
     */
    private var clipData: Int? = null

    /**
     * Empty after a camera result; after a gallery result it holds the picked URI as text.
     */
    private val imageUri: ObservableField<String?> = ObservableField("")
    /**
     * Holds the camera bitmap and is reset to null after a gallery pick, so only one image source
     * is set at a time.
     */
    private val selectedImage: ObservableField<Bitmap?> = ObservableField<Bitmap?>()

    var encodedImage: String? = null
    /**
     * Set to the last index after a load or an appended message so the list shows the newest
     * entry.
     */
    val scrollPosition: ObservableInt = ObservableInt()
    val orientation: Orientation = Orientation.ORIENTATION_VERTICAL
    val items: ArrayList<MessageItemViewModel> = ArrayList()

    /**
     * Every call re-reads the bundle and starts a fresh history request.
     */
    override fun readArguments() {
        super.readArguments()
        val arguments = arguments
        messageUserImage = arguments?.getString("messageUserImage")
        messageConversationId = arguments?.getInt("messageConversationId")
        clipData = arguments?.getInt("clipData")
        userId = arguments?.getInt("userId")

        //Display conversation
        loadConversation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        var bitmap: Bitmap? = null
        // Reset first, so a cancelled or unmatched result leaves no image from an earlier pick.
        encodedImage = null
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val tempBitmap = data?.get("data") as Bitmap
            imageUri.set("")
            // The camera result carries the picture itself as a Bitmap under the "data" key.
            bitmap = data?.get("data") as Bitmap
            selectedImage.set(bitmap)

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The gallery result carries a Uri under "data", which is decoded through the hosting
            // activity's content resolver. This requires lifecycleOwner to be a
            // MessageDetailsFragment.
            bitmap = if (data != null && data.get("data") != null) {
                try {
                    val messageDetailsFragment = lifecycleOwner as MessageDetailsFragment
                    MediaStore.Images.Media.getBitmap(messageDetailsFragment.hostActivity?.applicationContext?.contentResolver, data["data"] as Uri?)
                } catch (ioException: IOException) {
                    // A read failure is shown to the user and leaves bitmap null, so encodedImage
                    // stays null.
                    showMessage(ioException.message)
                    null
                }
            } else {
                null
            }
            selectedImage.set(null)
            // With no data, the nullable toString stores the text "null".
            imageUri.set((data?.get("data") as Uri?).toString())
        }
        // Base64.DEFAULT inserts line breaks, so 1000 PNG bytes become 1336 characters plus
        // newlines.
        if (null != bitmap) {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
            val imageBytes = baos.toByteArray()
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
    }

    /** Asks camera or gallery for the photo to send (see ImagePicker). */
    fun requestPermission(cameraPermission: ActivityResultLauncher<String>?, cameraCode: Int, galleryCode: Int, multiple: Boolean) =
        ImagePicker.choose(this, cameraPermission, cameraCode, galleryCode, multiple)

    /**
     * Builds a lifecycle-bound observer, wraps it in PassThroughCallback and sends the history
     * request for clipData. The callbacks then rebuild items or offer a retry.
     */
    fun loadConversation() {
        setProgressVisible(false)
        val apiClient = apiClient
        // Throws when readArguments found no arguments, because clipData is then null.
        val conversationId = clipData!!
        val observer = apiClient.createLiveData<BaseResponse<*>>(lifecycleOwner, object : DataCallback<Any?> {

            override fun onSuccess(data: Any?) {
                val response = data as BaseResponse<*>?
                hideLoading()
                val chat = response?.data as Message?

                profilePicture = chat?.user?.profilePicture
                partnerId = chat?.user?.id

                // A response without a chat or a messages list throws here, before any item is
                // built.
                setItemCount(chat?.messages?.size!!)
                val list: List<MessagesItem?> = chat.messages!!
                // An empty history leaves the previous items and adapter contents untouched.
                if (list.size > 0) {
                    // Clearing first keeps a retry or reload from duplicating messages.
                    items.clear()
                    for (messageItem in list) {
                        items.add(MessageItemViewModel(messageItem!!, context, messageUserImage, profilePicture))
                    }
                    adapter?.updateItems(items)
                    adapter?.notifyDataSetChanged()
                    adapter?.notifyItemInserted(items.size - 1)
                    // For example, five messages give scroll position 4.
                    scrollPosition.set(items.size - 1)
                }
                loading.set(false)
            }

            override fun onError(error: ApiError?) {
                loading.set(false)
                hideLoading()
                setItemCount(0)
                // The retry action calls loadConversation again with the same clipData. The !!
                // requires a non-null error.
                showErrorWithRetry(error?.code!!, error.message, object : ActionListener {
                    override fun perform() {
                        loadConversation()
                    }
                })
            }
        })
        val observerMessage = PassThroughCallback(observer)
        val service = apiClient.apiService
        service.execute(service.api.getConversationHistory(conversationId), observerMessage)
    }
}
