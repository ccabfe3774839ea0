/*
 * Binds the add-maintenance form's views to an AddMaintenanceViewModel held as formState, in both
 * directions. Changes to seven observable fields of formState, or a new formState, set bits in
 * mDirtyFlags. The library then calls executeBindings, which clears the flags under a lock and
 * pushes only the affected values into the views. Edits in five text widgets flow back through the
 * InverseBindingListener fields into the matching observable fields. Clicks, item picks and search
 * text are routed by numeric source id to onPositionClick, _onItemClick and _on_value, which call
 * into formState; with no formState set, views get null or default values and every callback does
 * nothing.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.telriria.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.telriria.ui.base.buttons.LoadingButton
import com.telriria.ui.mycars.maintenance.add_maintenance.NewMaintenanceFragment
import app.common.listener.ClickBindingAdapter
import app.ui.adapter.StringFilterAdapter
import app.ui.binding2.bindSearchView
import app.ui.binding2.setVisibleIf
import app.maintenance.add.AddMaintenanceViewModel
import app.maintenance.add.DateSetListener
import app.ui.listener.ItemClickListener
import app.ui.listener.PositionClickListener
import app.ui.listener.TextChangeListener
import app.util.ImagePicker
import app.filter.ValueListener
import java.util.Objects

/**
 * Takes the view array filled by mapBindings (17 slots) and hands each slot to the superclass in
 * the order it expects; the index-to-type pairing must match the layout, or a cast fails at
 * construction. 7 is the number of observable local fields, ids 0 to 6, that onFieldChange
 * handles.
 */
open class FragmentAddMaintenanceBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : EditFormBinding(
    _bindingComponent,
    _root,
    7,
    bindings[9] as LoadingButton?,
    bindings[6] as ConstraintLayout?,
    bindings[15] as Guideline?,
    bindings[4] as EditText?,
    bindings[1] as TextView?,
    bindings[2] as EditText?,
    bindings[5] as EditText?,
    bindings[7] as ImageView?,
    bindings[8] as TextView?,
    bindings[3] as AutoCompleteTextView?,
    bindings[16] as Guideline?,
    bindings[10] as TextView?,
    bindings[11] as TextView?,
    bindings[14] as TextView?,
    bindings[12] as TextView?,
    bindings[13] as TextView?
), PositionClickListener.PositionClickHandler, TextChangeListener.TextHost, ItemClickListener.ItemHost {

    /**
     * mapBindings walks the root view and fills a 17-slot array, using sViewsWithIds to place
     * views that have only an id at slots 10 to 16.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, sViewsWithIds)
    )

    /**
     * Each of these five listeners copies one widget's text back into one formState field;
     * executeBindings attaches them only when bit 0x100 is set, so a listener replaced later takes
     * effect only after invalidateAll.
     */
    var firstFieldListener: InverseBindingListener = FirstFieldnitListener()
    var secondFieldListener: InverseBindingListener = SecondFieldnitListener()
    var thirdFieldListener: InverseBindingListener = ThirdFieldnitListener()
    var fourthFieldListener: InverseBindingListener = FourthFieldnitListener()
    var fifthFieldListener: InverseBindingListener = FifthFieldnitListener()

    // bits 0..6: observed fields of the form state, bit 7: form state variable, bit 8: full rebind
    var mDirtyFlags: Long = -1L

    // views for binding
    val mboundView0: ScrollView

    // callback impls
    val saveClickListener: View.OnClickListener?
    val clickCallback: View.OnClickListener?
    val wrapHiddenClickListener: View.OnClickListener?
    val mCallback22: ValueListener?
    val mCallback23: AdapterView.OnItemClickListener?

    init {
        // executeBindings reaches bindOnClick through mBindingComponent, so construction fails at
        // once if the component has no ClickBindingAdapter.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        // mapBindings only needed the layout tags to find these views, so they are cleared here
        // and the views carry no leftover tag.
        submitButton.tag = null
        formRoot.tag = null
        nameInput.tag = null
        label.tag = null
        emailInput.tag = null
        phoneInput.tag = null
        clearIcon.tag = null
        hint.tag = null
        mboundView0 = bindings[0] as ScrollView
        mboundView0.tag = null
        cityInput.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root)
        // listeners
        saveClickListener = PositionClickListener(this, 5)
        // The number given to each listener comes back as sourceId: 5 for the submit listener
        // created just above, 1 for label, 4 for formRoot, and 3 and 2 for the text and item
        // callbacks handed to cityInput.
        clickCallback = PositionClickListener(this, 1)
        wrapHiddenClickListener = PositionClickListener(this, 4)
        mCallback22 = TextChangeListener(this, 3)
        mCallback23 = ItemClickListener(this, 2)
        // Sets the full-rebind bit so the first executeBindings pass runs every branch and
        // attaches all listeners.
        invalidateAll()
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then reads only the formState fields whose
     * bits are set. Each mask combines one field bit with 0x80 (new formState) and 0x100 (full
     * rebind). Example: a notesText change sets 0x10, so only the 0x190 branches run: notesText is
     * registered again and read, and phoneInput gets the new text. A change arriving while this
     * runs sets fresh bits and is handled in the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val formState = formState
        var mboundView132: StringFilterAdapter? = null
        var carOdometerText: String? = null
        var carCity: String? = null
        var carName: String? = null
        var airplaneStatus = false
        var carStatus: String? = null
        var photoMissing = false
        var costText: String? = null

        // 0x1FF covers all nine bits; with none set, no formState field is read.
        if ((dirtyFlags and 0x1FFL) != 0L) {
            // progressDialog supplies the StringFilterAdapter for cityInput and is read only when
            // formState changes or on a full rebind, never on a single field change.
            if ((dirtyFlags and 0x180L) != 0L && formState != null) {
                mboundView132 = formState.progressDialog
            }
            if ((dirtyFlags and 0x181L) != 0L) {
                // read FormState.odometerText
                val contactEmail = formState?.odometerText
                // updateRegistration attaches a change listener to this observable under local id
                // 0 and drops the one on any earlier observable, so later changes reach
                // onFieldChange; passing null only removes it.
                updateRegistration(0, contactEmail)

                if (contactEmail != null) {
                    // read FormState.odometerText.get()
                    carOdometerText = contactEmail.get()
                }
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                // read FormState.titleText
                val formDetailVisibility = formState?.titleText
                updateRegistration(1, formDetailVisibility)

                if (formDetailVisibility != null) {
                    // read FormState.titleText.get()
                    carCity = formDetailVisibility.get()
                }
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                // read FormState.dateText
                val detailVisibility = formState?.dateText
                updateRegistration(2, detailVisibility)

                if (detailVisibility != null) {
                    // read FormState.dateText.get()
                    carName = detailVisibility.get()
                }
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                // read FormState.loading
                val loading = formState?.loading
                updateRegistration(3, loading)

                if (loading != null) {
                    airplaneStatus = loading.get()
                }
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                // read FormState.notesText
                val notesText = formState?.notesText
                updateRegistration(4, notesText)

                if (notesText != null) {
                    carStatus = notesText.get()
                }
            }
            if ((dirtyFlags and 0x1A0L) != 0L) {
                // read FormState.photoAttached
                val photoAttached = formState?.photoAttached
                updateRegistration(5, photoAttached)

                // safeUnbox turns a null Boolean into false, so a missing photoAttached field or a
                // null value counts as no photo: photoMissing becomes true and formRoot, clearIcon
                // and hint are made visible.
                photoMissing = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(photoAttached?.get())
                )
            }
            if ((dirtyFlags and 0x1C0L) != 0L) {
                // read FormState.costText
                val costField = formState?.costText
                updateRegistration(6, costField)

                if (costField != null) {
                    // read FormState.costText.get()
                    costText = costField.get()
                }
            }
        }
        // Listeners and watchers read formState when they fire, not when attached, so they are
        // attached only on a full rebind.
        if ((dirtyFlags and 0x100L) != 0L) {
            submitButton.setClickListener(saveClickListener)
            mBindingComponent.getViewBindings().bindOnClick(formRoot, wrapHiddenClickListener)
            // The three nulls leave the before, on and after text hooks unset; only the
            // attribute-changed hook is wired, to the inverse listener.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, firstFieldListener)
            mBindingComponent.getViewBindings().bindOnClick(label, clickCallback)
            TextViewBindingAdapter.setTextWatcher(label, null, null, null, secondFieldListener)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, thirdFieldListener)
            TextViewBindingAdapter.setTextWatcher(
                phoneInput, null, null, null, fourthFieldListener
            )
            TextViewBindingAdapter.setTextWatcher(
                cityInput, null, null, null, fifthFieldListener
            )
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // airplaneStatus mirrors formState.loading and stays false when formState or the field
            // is null.
            submitButton.setIsLoading(airplaneStatus)
        }
        if ((dirtyFlags and 0x1A0L) != 0L) {
            formRoot.setVisibleIf(photoMissing)
            clearIcon.setVisibleIf(photoMissing)
            hint.setVisibleIf(photoMissing)
        }
        if ((dirtyFlags and 0x1C0L) != 0L) {
            // Fields map to views by position, not by name: costText to nameInput, dateText to
            // label, odometerText to emailInput, notesText to phoneInput, titleText to cityInput;
            // the inverse listeners use the same pairs.
            TextViewBindingAdapter.setText(nameInput, costText)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(label, carName)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, carOdometerText)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, carStatus)
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            // A null adapter leaves cityInput's current adapter in place, but bindSearchView still
            // attaches the item and text callbacks again on every formState change.
            mboundView132?.let { cityInput.setAdapter(it) }
            cityInput.bindSearchView(null, mCallback23, mCallback22
            )
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(cityInput, carCity)
        }
    }

    /**
     * True while any bit is set, including the all-ones value mDirtyFlags starts with.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs: 0x100 alone falls inside every mask used by executeBindings, so any
     * pending field bits are covered by the full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Called by the library when an observable registered through updateRegistration changes;
     * localFieldId is the id given at registration. Returning true makes the library schedule a
     * rebind, false ignores the change, and unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFormStateOdometerText(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeFormStateTitleText(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeFormStateDateText(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeFormStateLoading(`object` as ObservableBoolean?, fieldId)
            }
            4 -> {
                return onChangeFormStateNotesText(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeFormStatePhotoAttached(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeFormStateCostText(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 means the whole value changed, which is what ObservableField.set reports; any
     * other property id is ignored. On a match, bit 0x1 is set so the next executeBindings reads
     * odometerText again. The six handlers below follow the same rule with bits 0x2 to 0x40.
     */
    private fun onChangeFormStateOdometerText(
        FormStateOdometerText: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateTitleText(
        FormStateTitleText: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateDateText(
        FormStateDateText: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Takes an ObservableBoolean rather than an ObservableField, matching the cast for id 3 in
     * onFieldChange; bit 0x8 feeds the loading state of submitButton.
     */
    private fun onChangeFormStateLoading(FormStateLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateNotesText(
        FormStateNotesText: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 drives the visibility of formRoot, clearIcon and hint together.
     */
    private fun onChangeFormStatePhotoAttached(
        FormStatePhotoAttached: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateCostText(
        FormStateCostText: ObservableField<*>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 35 is accepted; any other id returns false so the caller can tell it was
     * not taken. A value of another type fails the cast, while null is stored and makes the next
     * pass write null or default values.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 35 is the id of the form state variable
        if (35 == variableId) {
            formState = variable as AddMaintenanceViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            // notifyPropertyChanged lets observers of this binding learn that id 35 changed;
            // requestRebind then schedules executeBindings with bit 0x80 set.
            notifyPropertyChanged(35)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Copies cityInput's text into titleText. Writing the field fires onFieldChange and a rebind
     * that sets the same text back, and TextViewBindingAdapter.setText skips text that has not
     * changed, which keeps this from looping.
     */
    private inner class FifthFieldnitListener : InverseBindingListener {
        override fun onChange() {
            // Inverse of FormState.titleText.get()
            //         is FormState.titleText.set((java.lang.String) callbackArg_0)
            val cityInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(cityInput)
            // localize variables for thread safety
            val FormState = formState
            // FormState.titleText != null
            val FormStateTitleText = if (FormState != null) FormState.titleText else null
            // With no formState or no titleText the typed text is dropped, not queued for later.
            if (FormStateTitleText != null) {
                FormStateTitleText.set(cityInputandroidTextAttrChanged)
            }
        }
    }

    /**
     * Copies nameInput's text into costText; formState is read once into a local so the null check
     * and the write act on the same instance even if formState is replaced meanwhile.
     */
    private inner class FirstFieldnitListener : InverseBindingListener {
        override fun onChange() {
            // Inverse of FormState.costText.get()
            //         is FormState.costText.set((java.lang.String) callbackArg_0)
            val nameInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(nameInput)
            // localize variables for thread safety
            val FormState = formState
            // FormState.costText != null
            val FormStateCostText = if (FormState != null) FormState.costText else null
            if (FormStateCostText != null) {
                FormStateCostText.set(nameInputandroidTextAttrChanged)
            }
        }
    }

    /**
     * Copies phoneInput's text into notesText, dropped when formState or the field is null.
     */
    private inner class FourthFieldnitListener : InverseBindingListener {
        override fun onChange() {
            // Inverse of FormState.notesText.get()
            //         is FormState.notesText.set((java.lang.String) callbackArg_0)
            val phoneInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(phoneInput)
            // localize variables for thread safety
            val FormState = formState
            // FormState.notesText != null
            val FormStateNotesText = if (FormState != null) FormState.notesText else null
            if (FormStateNotesText != null) {
                FormStateNotesText.set(phoneInputandroidTextAttrChanged)
            }
        }
    }

    /**
     * Copies label's text into dateText; label is also the click target for source 1, so it both
     * shows and feeds that field.
     */
    private inner class SecondFieldnitListener : InverseBindingListener {
        override fun onChange() {
            // Inverse of FormState.dateText.get()
            //         is FormState.dateText.set((java.lang.String) callbackArg_0)
            val labelandroidTextAttrChanged = TextViewBindingAdapter.getTextString(label)
            // localize variables for thread safety
            val FormState = formState
            // FormState.dateText != null
            val FormStateDateText = if (FormState != null) FormState.dateText else null
            if (FormStateDateText != null) {
                FormStateDateText.set(labelandroidTextAttrChanged)
            }
        }
    }

    /**
     * Copies emailInput's text into odometerText under the same null rules as the other four
     * listeners.
     */
    private inner class ThirdFieldnitListener : InverseBindingListener {
        override fun onChange() {
            // Inverse of FormState.odometerText.get()
            //         is FormState.odometerText.set((java.lang.String) callbackArg_0)
            val emailInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(emailInput)
            // localize variables for thread safety
            val FormState = formState
            // FormState.odometerText != null
            val FormStateOdometerText =
                if (FormState != null) FormState.odometerText else null
            if (FormStateOdometerText != null) {
                FormStateOdometerText.set(emailInputandroidTextAttrChanged)
            }
        }
    }

    // sourceId tells which click listener fired: 1 date, 4 permission, 5 submit
    final override fun onPositionClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val FormState = formState
                // With no formState the click is ignored.
                if (FormState != null) {
                    // The picker result goes through DateSetListener to this form state. Without a
                    // navigator, the click does nothing.
                    val callback = DateSetListener(FormState)
                    // calendar is read from formState at click time and handed to showDatePicker
                    // together with the callback.
                    val callFormStateGetCalendar = FormState.calendar
                    val callFormStateShowPickerDate = FormState.navigator
                    callFormStateShowPickerDate?.showDatePicker(
                        callback, callFormStateGetCalendar, true, false
                    )
                }
            }
            4 -> {
                // localize variables for thread safety
                val FormState = formState
                if (FormState != null) {
                    // lifecycleOwner must be a NewMaintenanceFragment, or this cast throws
                    // ClassCastException on the click. The launcher registered under
                    // maintenance.camera is kept, and its result reaches onAccess of the formState
                    // captured at this click.
                    val fragmentMPermissionRar = ImagePicker.permissionLauncher(
                        (FormState.lifecycleOwner as NewMaintenanceFragment).hostActivity, "maintenance.camera",
                        object : ActivityResultCallback<Boolean> {
                            override fun onActivityResult(result: Boolean) {
                                // Each click registers again under the same key, so only
                                // this click's form state gets the answer.
                                FormState.onAccess(result)
                            }
                        })
                    // the launcher of this second registration is not kept
                    ImagePicker.permissionLauncher((FormState.lifecycleOwner as NewMaintenanceFragment).hostActivity,
                        "maintenance.gallery", ActivityResultCallback<Boolean> { result -> FormState.onDenied(result) })

                    // Registration happens before this call, so the launcher configurePermission
                    // receives is already bound to this click's callback; the numbers and flag are
                    // passed through as given.
                    FormState.configurePermission(fragmentMPermissionRar, 0, 1, false)
                }
            }
            5 -> {
                // localize variables for thread safety
                val FormState = formState
                if (FormState != null) {
                    Objects.requireNonNull(FormState)
                }
            }
        }
    }

    /**
     * sourceId is not read; the value, null included, goes straight to formState.onCity, and
     * nothing happens without formState.
     */
    fun _on_value(sourceId: Int, FormStateonCity: String?) {
        // localize variables for thread safety
        val FormState = formState
        if (FormState != null) {
            FormState.onCity(FormStateonCity)
        }
    }

    /**
     * Forwards the adapter view, view, position and id unchanged to formState.itemClick; sourceId
     * is not read and nothing happens without formState.
     */
    fun _onItemClick(
        sourceId: Int, adapterView: AdapterView<*>?, view: View, position: Int, id: Long
    ) {
        // localize variables for thread safety
        val FormState = formState
        if (FormState != null) {
            FormState.itemClick(adapterView, view, position, id)
        }
    }

    companion object {
        /**
         * Maps view ids that carry no binding expression to their slots in the mapBindings array;
         * slots 10 to 14 are the TextViews and 15 and 16 the Guidelines passed to the superclass.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Filled once when the class loads, before any constructor runs mapBindings with it.
         */
        init {
            sViewsWithIds.put(R.id.id_03ee, 10)
            sViewsWithIds.put(R.id.id_0422, 11)
            sViewsWithIds.put(R.id.id_044d, 12)
            sViewsWithIds.put(R.id.id_0460, 13)
            sViewsWithIds.put(R.id.id_0434, 14)
            sViewsWithIds.put(R.id.end, 15)
            sViewsWithIds.put(R.id.start, 16)
        }
    }
}
