/*
 * Binds a ConversationViewModel to a message input layout: the edit text, a progress indicator
 * while sending, and a RecyclerView whose adapter, orientation and scroll position come from the
 * model. Typed text flows back into messageText through inputListener. The two icons route clicks
 * through PositionClickListener into onPositionClick, which either sends the message or starts the
 * image permission flow. onFieldChange and setVariable set bits in mDirtyFlags, and
 * executeBindings clears them and updates only the views whose masks match.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.frantic.loadingdots.LoadingDots
import app.network.callbacks.PassThroughCallback
import com.telriria.data.model.response.BaseResponse
import app.ui.adapter.ItemAdapter
import app.filter.Orientation
import app.common.listener.ClickBindingAdapter
import app.ui.binding2.bindAdapterOrientation
import app.ui.binding2.setVisibleIf
import app.ui.listener.PositionClickListener
import app.util.ImagePicker
import app.ui.profile.notifications.result.di.CloseResultListener
import app.ui.profile.notifications.result.di.ConversationViewModel
import app.ui.profile.notifications.result.di.MessageItemViewModel
import app.ui.profile.notifications.result.di.NewMessageCallback
import app.ui.profile.notifications.result.di.RetryResultListener
import com.telriria.BR
import com.telriria.R
import com.telriria.data.model.MessagesItem
import com.telriria.ui.profile.messages.details.MessageDetailsFragment

/**
 * The superclass receives 3 observed-field slots, matching ids 0 to 2, plus the views in slots 1
 * to 6; slot 6 holds the view that sViewsWithIds assigns to containerView.
 */
class MessageDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : SearchBarBinding(
    bindingComponent, root,
    3, bindings[6] as ConstraintLayout, bindings[3] as EditText, bindings[5] as ImageView,
    bindings[4] as ImageView, bindings[2] as LoadingDots, bindings[1] as RecyclerView
), PositionClickListener.PositionClickHandler {

    val inputListener = object : InverseBindingListener {
        override fun onChange() {
            // Each edit of searchField writes into query.messageText, which sets bit 0x4.
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the round trip does not loop. With no query, the edit is dropped.
            val newValue = TextViewBindingAdapter.getTextString(searchField)
            query?.messageText?.set(newValue)
        }
    }
    /**
     * The bits are 0x1 sending, 0x2 scrollPosition, 0x4 messageText, 0x8 query replaced and 0x10
     * full invalidate.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val sendClickListener: View.OnClickListener
    val attachClickListener: View.OnClickListener

    init {
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        searchField.tag = null
        clearIcon.tag = null
        searchIcon.tag = null
        progressDots.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        suggestionList.tag = null
        setRootTag(root)
        // Positions 1 and 2 are the values that onPositionClick switches on.
        sendClickListener = PositionClickListener(this, 1)
        attachClickListener = PositionClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings fills seven slots, and sViewsWithIds places containerView in slot 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val query1 = query

        var query1Orientation: Orientation? = null
        var bindingAdapterOrientation: ItemAdapter<MessageItemViewModel>? = null
        var messageText: String? = null
        var viewModelSendingGet = false
        var scrollPositionGet = 0

        if (dirtyFlags and 0x1fL != 0L) {
            // orientation and adapter are plain properties, read only when query is replaced or on
            // a full invalidate; a null query leaves both null.
            if (dirtyFlags and 0x18L != 0L && query1 != null) {
                query1Orientation = query1.orientation
                bindingAdapterOrientation = query1.adapter
            }
            if (dirtyFlags and 0x19L != 0L) {
                val observableFlag: ObservableField<Boolean>? = query1?.sending
                updateRegistration(0, observableFlag)
                viewModelSendingGet = observableFlag?.get() ?: false
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val observableField: ObservableInt? = query1?.scrollPosition
                updateRegistration(1, observableField)
                // A null query or a null field scrolls to position 0.
                scrollPositionGet = observableField?.get() ?: 0
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val observableField: ObservableField<String>? = query1?.messageText
                updateRegistration(2, observableField)
                messageText = observableField?.get()
            }
        }

        if (dirtyFlags and 0x1cL != 0L) {
            TextViewBindingAdapter.setText(searchField, messageText)
        }
        // Only invalidateAll sets bit 0x10, so the text watcher and both click listeners are
        // attached once per full bind, not on every change.
        if (dirtyFlags and 0x10L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                searchField, null, null, null,
                inputListener
            )
            // clearIcon gets the position-2 listener (attach) and searchIcon gets the position-1
            // listener (send).
            mBindingComponent.viewBindings.bindOnClick(clearIcon, attachClickListener)
            mBindingComponent.viewBindings.bindOnClick(searchIcon, sendClickListener)
        }
        if (dirtyFlags and 0x19L != 0L) {
            progressDots.setVisibleIf(viewModelSendingGet)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            suggestionList.scrollToPosition(scrollPositionGet)
        }
        if (dirtyFlags and 0x18L != 0L) {
            suggestionList.bindAdapterOrientation(bindingAdapterOrientation, query1Orientation, null)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so the next pass rebinds every
            // view.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Maps the three registered observables to their handlers; returning true makes the
        // library schedule a rebind.
        return when (localFieldId) {
            0 -> onChangeQuerySending(`object`, fieldId)
            1 -> onChangeQueryScrollPosition(`object`, fieldId)
            2 -> onChangeQueryMessageText(`object`, fieldId)
            else -> false
        }
    }
    private fun onChangeQuerySending(
        querySending: Any?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value change (BR._all) marks the field dirty.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeQueryScrollPosition(
        queryScrollPosition: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeQueryMessageText(
        queryMessageText: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 35 replaces query, and bit 0x8 makes executeBindings reread and re-register
        // every field on the new model; any other id returns false.
        if (35 == variableId) {
            query = variable as ConversationViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(35)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onPositionClick(position: Int, view: View?) {
        when (position) {
            1 -> query?.let {
                // Nothing is sent when there is no encoded image and the text is empty.
                if (it.encodedImage == null && it.messageText.get()?.isEmpty()!!) return
                // Builds the outgoing item from the model's image, ids and current text, with
                // "from" as the last argument.
                val item = MessagesItem(
                    it.encodedImage, it.userId, null, it.messageConversationId, it.partnerId,
                    null, null, it.messageText.get(), "from"
                )
                // Setting sending to true marks bit 0x1, so the next bind passes true to
                // progressDots.setVisibleIf.
                it.sending.set(true)
                // the response is delivered through the live data observed by the callback
                val client = it.apiClient()
                val remoteSource = client.apiService
                // The result is observed with it.lifecycleOwner as the lifecycle owner.
                val liveData = client.createLiveData<BaseResponse<*>>(it.lifecycleOwner, NewMessageCallback(it))
                remoteSource.execute(remoteSource.sendConversationMessage(item), PassThroughCallback(liveData))
            }
            2 -> query?.let {
                var launcher: ActivityResultLauncher<String>? = null
                // lifecycleOwner must be a MessageDetailsFragment, otherwise this cast throws
                // ClassCastException.
                val host = (it.lifecycleOwner as MessageDetailsFragment).hostActivity
                // The camera launcher is created only when the host activity exists; otherwise
                // requestPermission receives null.
                if (host != null) {
                    launcher = ImagePicker.permissionLauncher(host, "conversation.camera",
                        CloseResultListener(it))
                }
                ImagePicker.permissionLauncher((it.lifecycleOwner as MessageDetailsFragment).hostActivity, "conversation.gallery",
                    RetryResultListener(it))
                it.requestPermission(launcher, 0, 1, false)
            }
        }
    }

    companion object {

        /**
         * Tells mapBindings to put the view with id containerView into slot 6.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds?.put(R.id.containerView, 6)
        }
    }

}
