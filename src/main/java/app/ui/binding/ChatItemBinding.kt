/*
 * Binds an AttorneyPersonViewModel's observable fields to the views of one layout: attorney name,
 * address, national id text and image, a checked-state icon, and a selection-dependent background
 * and margin. A change reaches the binding through onFieldChange, which sets one bit per
 * observable in mDirtyFlags. setVariable sets bit 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears those bits and reads only the fields whose bits, or the
 * variable or invalidate bits, are set. It adds higher internal bits to record which branch a
 * derived value needs, then updates only the views whose masks match. Each field is re-registered
 * through updateRegistration as it is read, so a later change calls back under the same local id.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.common.listener.ClickBindingAdapter
import app.ordernow.attorney.AttorneyPersonViewModel
import app.ui.binding2.bindImageUrl
import app.ui.binding2.setVisibleIf
import com.telriria.BR
import com.telriria.R

/**
 * The superclass receives 7 as the count of observed fields, matching local ids 0 to 6 in
 * onFieldChange, plus the views from bindings slots 1 to 5; slot 0 becomes rootLayout.
 */
class ChatItemBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : ItemDetailBinding(
    bindingComponent, root,
    7, bindings[3] as TextView, bindings[5] as ImageView, bindings[1] as TextView,
    bindings[2] as TextView, bindings[4] as ImageView
) {

    /**
     * Starts with every bit set until init replaces it with 0x100 through invalidateAll. The low
     * bits are 0x1 attorneyName, 0x2 nationalIdImage, 0x4 addressText as id 2, 0x8 isChecked, 0x10
     * addressText as id 4, 0x20 nationalIdText, 0x40 isSelected, 0x80 viewModel replaced and 0x100
     * full invalidate; higher bits are only ever set inside executeBindings.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout

    init {
        // A binding component is required because executeBindings calls
        // mBindingComponent.viewBindings.bindOnClick.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        // Clears the tags of the views that mapBindings has already located.
        nameText.tag = null
        iconView.tag = null
        valueText.tag = null
        labelText.tag = null
        arrowIcon.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings collects the views under root into a six-slot array, which the primary
     * constructor then reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null))

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel1 = viewModel

        var passportSeriesHeight = 0f
        var addressTextValue: String? = null
        var viewModelAttorneyNameGet: String? = null
        var nationalIdImageField: ObservableField<String?>? = null
        var viewModelIsCheckedGet = false
        var iconViewImageDrawable: Drawable? = null
        var viewModelAddressTextGet: String? = null
        var viewModelNationalIdTextGet: String? = null
        var rootLayoutBackground = 0
        var notSelected = false
        var viewModelClickListener: View.OnClickListener? = null
        var viewModelNationalIdImageGet: String? = null
        var nationalIdTextField: ObservableField<String>? = null

        // 0x1ff covers all nine base bits. Each mask below is a field's own bit plus 0x180, so
        // replacing the view model or invalidating rereads every field.
        if (dirtyFlags and 0x1ffL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                val observableField: ObservableField<String>? = viewModel1?.attorneyName
                // Registering under id 0 means a later change to attorneyName calls onFieldChange
                // with localFieldId 0, which sets bit 0x1.
                updateRegistration(0, observableField)
                viewModelAttorneyNameGet = observableField?.get()
            }
            if (dirtyFlags and 0x182L != 0L) {
                nationalIdImageField = viewModel1?.nationalIdImage
                updateRegistration(1, nationalIdImageField)
                viewModelNationalIdImageGet = nationalIdImageField?.get()
            }
            // 0x1ae joins isChecked with every field whose visibility depends on it
            // (nationalIdImage, addressText as id 2, nationalIdText), so isChecked is read
            // whenever any of them changes.
            if (dirtyFlags and 0x1aeL != 0L) {
                val observableFlag: ObservableBoolean? = viewModel1?.isChecked
                updateRegistration(3, observableFlag)
                viewModelIsCheckedGet = observableFlag?.get() ?: false
                if (dirtyFlags and 0x18aL != 0L) {
                    if (viewModelIsCheckedGet) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                if (dirtyFlags and 0x18cL != 0L) {
                    if (viewModelIsCheckedGet) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                if (dirtyFlags and 0x188L != 0L) {
                    if (viewModelIsCheckedGet) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                if (dirtyFlags and 0x1a8L != 0L) {
                    if (viewModelIsCheckedGet) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }

                // A checked row gets close_selected and an unchecked row gets close; the drawable
                // is resolved only when isChecked or the view model changed.
                if (dirtyFlags and 0x188L != 0L) {
                    iconViewImageDrawable =
                        if (viewModelIsCheckedGet) {
                            AppCompatResources.getDrawable(iconView.context, R.drawable.close_selected)
                        } else {
                            AppCompatResources.getDrawable(iconView.context, R.drawable.close)
                        }
                }
            }
            // addressText is registered twice. Id 4 here feeds only nameText's text, while id 2
            // further down feeds the visibility rules.
            if (dirtyFlags and 0x190L != 0L) {
                val observableField: ObservableField<String>? = viewModel1?.addressText
                updateRegistration(4, observableField)
                viewModelAddressTextGet = observableField?.get()
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                nationalIdTextField = viewModel1?.nationalIdText
                updateRegistration(5, nationalIdTextField)
                viewModelNationalIdTextGet = nationalIdTextField?.get()
            }
            // isSelected drives the background colour and the valueText margins. Together with
            // nationalIdImage, addressText and nationalIdText, it also drives iconView's
            // visibility flag (mask 0x1e6).
            if (dirtyFlags and 0x1e6L != 0L) {
                val observableField: ObservableField<Boolean>? = viewModel1?.isSelected
                updateRegistration(6, observableField)
                // A null field or a null value counts as not selected.
                val viewModelSelectedGet = observableField?.get() ?: false
                if (dirtyFlags and 0x1c0L != 0L) {
                    if (viewModelSelectedGet) {
                        dirtyFlags = dirtyFlags or 0x400L
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                if (dirtyFlags and 0x1c0L != 0L) {
                    rootLayoutBackground =
                        if (viewModelSelectedGet) {
                            getColorFromResource(rootLayout, R.color.green)
                        } else {
                            getColorFromResource(rootLayout, R.color.gray)
                        }
                    // A selected row uses _36sdp as valueText's vertical margin and any other row
                    // uses _70sdp; getDimension yields pixels as a float, which is truncated later
                    // by toInt.
                    passportSeriesHeight = valueText.resources.getDimension(
                        if (viewModelSelectedGet) {
                            R.dimen._36sdp
                        } else {
                            R.dimen._70sdp
                        }
                    )
                }
                // Bit 0x4000 marks the unselected case, so the nationalIdImage read below also
                // runs for an unselected row and not only for a checked one.
                notSelected = !viewModelSelectedGet
                if (dirtyFlags and 0x1e6L != 0L) {
                    if (notSelected) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            }
            if (dirtyFlags and 0x180L != 0L && viewModel1 != null) {
                viewModelClickListener = viewModel1.clickListener
            }
        }

        var nationalIdImageNotEmpty = false
        // 0x5000 is 0x4000 (unselected) plus 0x1000 (checked), so the image is read and
        // re-registered under id 1 only when one of those two rules needs it.
        if (dirtyFlags and 0x5000L != 0L) {
            if (viewModel1 != null) {
                nationalIdImageField = viewModel1.nationalIdImage
            }
            updateRegistration(1, nationalIdImageField)
            if (nationalIdImageField != null) {
                viewModelNationalIdImageGet = nationalIdImageField.get()
            }
            // A null URL makes isEmpty() null and the elvis yields false, so null counts as not
            // empty; only an empty string gives false here.
            nationalIdImageNotEmpty = !(viewModelNationalIdImageGet?.isEmpty() ?: false)
        }

        var addressTextField: ObservableField<String>? = null
        var addressTextNotEmpty = false
        var addressTextEmpty = false
        // Runs only for a checked row whose nameText visibility is due. A null address leaves
        // addressTextEmpty false, so addressTextNotEmpty becomes true.
        if (dirtyFlags and 0x10000L != 0L) {
            addressTextField = viewModel1?.addressText
            updateRegistration(2, addressTextField)
            if (addressTextField != null) {
                addressTextValue = addressTextField.get()
            }
            addressTextEmpty = addressTextValue?.isEmpty() ?: false
            addressTextNotEmpty = !addressTextEmpty
        }

        var nationalIdTextNotEmpty = false
        var nationalIdTextEmpty = false
        // Runs only for a checked row whose labelText visibility is due; a null nationalIdText
        // counts as not empty.
        if (dirtyFlags and 0x1000000L != 0L) {
            if (viewModel1 != null) {
                nationalIdTextField = viewModel1.nationalIdText
            }
            updateRegistration(5, nationalIdTextField)
            if (nationalIdTextField != null) {
                viewModelNationalIdTextGet = nationalIdTextField.get()
            }
            nationalIdTextEmpty = viewModelNationalIdTextGet?.isEmpty() ?: false
            nationalIdTextNotEmpty = !nationalIdTextEmpty
        }

        // The arrow flag is true only when the row is checked and the image URL is null or
        // non-empty; a checked row with an empty URL gives false.
        val arrowIconVisible = dirtyFlags and 0x18aL != 0L && viewModelIsCheckedGet && nationalIdImageNotEmpty

        var unselectedWithImage = false
        // This is the first step of the iconView rule; 0x40000 requests the addressText read that
        // the next step needs.
        if (dirtyFlags and 0x1e6L != 0L) {
            unselectedWithImage = notSelected && nationalIdImageNotEmpty
            if (unselectedWithImage) {
                dirtyFlags = dirtyFlags or 0x40000L
            } else {
                dirtyFlags = dirtyFlags or 0x20000L
            }
        }

        // Both rules require isChecked first, so an unchecked row yields false for nameText and
        // labelText whatever their text.
        val nameTextVisible = dirtyFlags and 0x18cL != 0L && viewModelIsCheckedGet && addressTextNotEmpty
        val labelTextVisible = dirtyFlags and 0x1a8L != 0L && viewModelIsCheckedGet && nationalIdTextNotEmpty

        // Rereads addressText only for an unselected row that has an image. On a null value the
        // result falls back to addressTextEmpty, which stays false unless the 0x10000 branch set
        // it.
        if (dirtyFlags and 0x40000L != 0L) {
            if (viewModel1 != null) {
                addressTextField = viewModel1.addressText
            }
            updateRegistration(2, addressTextField)
            if (addressTextField != null) {
                addressTextValue = addressTextField.get()
            }
            addressTextNotEmpty = !(addressTextValue?.isEmpty() ?: addressTextEmpty)
        }

        var unselectedWithImageAndAddress = false
        if (dirtyFlags and 0x1e6L != 0L) {
            unselectedWithImageAndAddress = unselectedWithImage && addressTextNotEmpty
            if (unselectedWithImageAndAddress) {
                dirtyFlags = dirtyFlags or 0x100000L
            } else {
                dirtyFlags = dirtyFlags or 0x80000L
            }
        }

        // Reached only for an unselected row with an image and an address. When the text is null,
        // nationalIdTextEmpty keeps its earlier value, which is false unless the 0x1000000 branch
        // set it.
        if (dirtyFlags and 0x100000L != 0L) {
            if (viewModel1 != null) {
                nationalIdTextField = viewModel1.nationalIdText
            }
            updateRegistration(5, nationalIdTextField)
            if (nationalIdTextField != null) {
                viewModelNationalIdTextGet = nationalIdTextField.get()
            }
            if (viewModelNationalIdTextGet != null) {
                nationalIdTextEmpty = viewModelNationalIdTextGet.isEmpty()
            }
        }

        val selectionFlags = dirtyFlags and 0x1e6L
        // iconViewVisible is true only for an unselected row with an image that is null or
        // non-empty, an address that is null or non-empty, and an empty national id text. For
        // example, unselected with image "a", address "b" and text "" gives true; any selected row
        // gives false.
        val iconViewVisible = selectionFlags != 0L && unselectedWithImageAndAddress && nationalIdTextEmpty

        if (dirtyFlags and 0x18cL != 0L) {
            nameText.setVisibleIf(nameTextVisible)
        }
        if (dirtyFlags and 0x190L != 0L) {
            TextViewBindingAdapter.setText(nameText, viewModelAddressTextGet)
        }
        if (selectionFlags != 0L) {
            iconView.setVisibleIf(iconViewVisible)
        }
        if (dirtyFlags and 0x180L != 0L) {
            // The listener is a plain property that is not observed, so it is rebound only when
            // the view model is replaced or everything is invalidated.
            mBindingComponent.viewBindings.bindOnClick(iconView, viewModelClickListener)
        }
        if (dirtyFlags and 0x188L != 0L) {
            iconView.setImageDrawable(iconViewImageDrawable)
        }
        if (dirtyFlags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(valueText, viewModelAttorneyNameGet)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            // same margin above and below the value text
            val view: View = valueText
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The truncated pixel value goes to both margins, and reassigning layoutParams makes
            // the view apply them.
            params.topMargin = passportSeriesHeight.toInt()
            params.bottomMargin = params.topMargin
            view.layoutParams = params
            // The green or gray colour chosen above is wrapped in a ColorDrawable for the root
            // background.
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(rootLayoutBackground))
        }
        if (dirtyFlags and 0x1a8L != 0L) {
            labelText.setVisibleIf(labelTextVisible)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            TextViewBindingAdapter.setText(labelText, viewModelNationalIdTextGet)
        }
        if (dirtyFlags and 0x18aL != 0L) {
            arrowIcon.setVisibleIf(arrowIconVisible)
        }
        if (dirtyFlags and 0x182L != 0L) {
            // arrowIcon's image follows nationalIdImage (mask 0x182), separately from its
            // visibility rule under mask 0x18a.
            arrowIcon.bindImageUrl(viewModelNationalIdImageGet, 0)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is part of every base mask in executeBindings, so the next pass rebinds
            // every view.
            mDirtyFlags = 256
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Routes a change from the observable registered under localFieldId to its handler;
        // returning true makes the library schedule a rebind, and an unknown id returns false.
        return when (localFieldId) {
            0 -> onChangeViewModelAttorneyName(`object`, fieldId)
            1 -> onChangeViewModelNationalIdImage(`object`, fieldId)
            2 -> onChangeViewModelAddressText(`object`, fieldId)
            3 -> onChangeViewModelIsChecked(`object`, fieldId)
            4 -> onChangeViewModelAddressText1(`object`, fieldId)
            5 -> onChangeViewModelNationalIdText(`object`, fieldId)
            6 -> onChangeViewModelIsSelected(`object`, fieldId)
            else -> false
        }
    }
    private fun onChangeViewModelAttorneyName(
        viewModelAttorneyName: Any?, fieldId: Int
    ): Boolean {
        // Only a whole-value change (BR._all) counts; any other property id is ignored and returns
        // false.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeViewModelNationalIdImage(
        viewModelNationalIdImage: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeViewModelAddressText(
        viewModelAddressText: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeViewModelIsChecked(
        viewModelIsChecked: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    /**
     * Ids 2 and 4 both watch addressText but set different bits: 0x4 feeds the visibility rules
     * and 0x10 feeds nameText's text.
     */
    private fun onChangeViewModelAddressText1(
        viewModelAddressText: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeViewModelNationalIdText(
        viewModelNationalIdText: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    private fun onChangeViewModelIsSelected(
        viewModelIsSelected: Any?, fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 35 is accepted. It replaces viewModel and sets bit 0x80 so every field
        // is reread and re-registered on the new model; any other id returns false.
        if (35 == variableId) {
            viewModel = variable as AttorneyPersonViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(35)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
}
