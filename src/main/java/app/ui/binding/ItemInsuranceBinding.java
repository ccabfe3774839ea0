/*
 * Binds one filter item layout to a FilterItemViewModel held in header. Its checked flag drives
 * logo visibility and the icon container background, originalValue feeds the closeIcon image,
 * itemWidth sets the content width and the label fills the message text. Each of these four
 * observables is registered in its own slot, and a change marks the matching dirty bit so
 * executeBindings rereads only that value; a new header or invalidateAll marks every value.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter2.FilterItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class ItemInsuranceBinding extends HeaderBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout iconContainer;
    /**
     * Bits: 1 isChecked, 2 originalValue, 4 itemWidth, 8 label, 16 new header, 32 full refresh.
     * All are set until invalidateAll narrows them to 32.
     */
    public long dirtyFlags = -1;

    public ItemInsuranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view here is bound, so no id map is passed; the 5 slots are root 0, iconContainer
        // 1, closeIcon 2, messageView 3 and logoView 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 4 observable slots, one per updateRegistration index in executeBindings.
        super(bindingComponent, root, 4, (ImageView) os[2], (ImageView) os[4], (TextView) os[3]);
        closeIcon.setTag(null);
        logoView.setTag(null);
        contentLayout = (ConstraintLayout) os[0];
        contentLayout.setTag(null);
        iconContainer = (ConstraintLayout) os[1];
        iconContainer.setTag(null);
        messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Snapshots and clears the bits under the lock, then rereads only the values whose bit, 16 or
     * 32 is set. Masks combine each field bit with 16 and 32, e.g. 49 = 32 | 16 | 1 for the
     * checked state, and 63 is their union.
     */
    @Override
    public void executeBindings() {
        String labelText;
        String imageSource;
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        FilterItemViewModel varViewModel = header;
        int itemWidth = 0;
        boolean checked = false;
        Drawable iconBackground = null;
        ObservableBoolean isChecked = null;
        ObservableField<String> originalValue = null;
        ObservableField<Integer> itemWidthField = null;
        ObservableField<String> labelField = null;
        if ((dirty & 63) != 0) {

            if ((dirty & 49) != 0) {
                if (varViewModel != null) {
                    isChecked = varViewModel.isChecked;
                }
                updateRegistration(0, isChecked);
                // A null header or flag counts as unchecked.
                checked = isChecked != null ? isChecked.get() : false;
                if ((dirty & 49) != 0) {
                    if (checked) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                // Example: checked true picks item_divider_on and, below, shows logoView; false
                // picks item_unselected_bg and hides it.
                iconBackground = AppCompatResources.getDrawable(iconContainer.getContext(),
                        checked ? R.drawable.item_divider_on : R.drawable.item_unselected_bg);
            }

            if ((dirty & 50) != 0) {
                if (varViewModel != null) {
                    originalValue = varViewModel.originalValue;
                }
                updateRegistration(1, originalValue);
                imageSource = originalValue != null ? originalValue.get() : null;
            } else imageSource = null;

            if ((dirty & 52) != 0) {
                if (varViewModel != null) {
                    itemWidthField = varViewModel.itemWidth;
                }
                updateRegistration(2, itemWidthField);
                // safeUnbox turns a missing width into 0, so contentLayout gets width 0 when the
                // header or its field is null.
                itemWidth = ViewDataBinding.safeUnbox(itemWidthField != null ? itemWidthField.get() : null);
            }

            if ((dirty & 56) != 0) {
                if (varViewModel != null) {
                    // The label comes from getLabel() rather than a field read; a null result
                    // still clears slot 3.
                    labelField = varViewModel.getLabel();
                }
                updateRegistration(3, labelField);
                labelText = labelField != null ? labelField.get() : null;
            } else labelText = null;

        } else {
            // Nothing is dirty, and every write below needs a bit from the same masks, so these
            // nulls are never applied.
            iconBackground = null;
            imageSource = null;
            labelText = null;
        }

        // Only the string from originalValue varies here; the other arguments are fixed.
        if ((dirty & 50) != 0) {
            BindingAdaptersKt.bindImageSources(closeIcon, imageSource, 0, null, null, 0);
        }

        if ((dirty & 49) != 0) {
            BindingAdaptersKt.setVisibleIf(logoView, checked);
            ViewBindingAdapter.setBackground(iconContainer, iconBackground);
        }

        if ((dirty & 52) != 0) {
            BindingAdaptersKt.setWidth(contentLayout, itemWidth);
        }

        if ((dirty & 56) != 0) {
            TextViewBindingAdapter.setText(messageView, labelText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone falls in every field mask, forcing all four values to be reread.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 3 map to bits 1, 2, 4 and 8; each handler accepts only field id 0, the id these
     * observables use for a value change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderIsChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHeaderOriginalValue((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHeaderItemWidth((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeHeaderLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderIsChecked(ObservableBoolean headerIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderOriginalValue(ObservableField<String> headerOriginalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderItemWidth(ObservableField<Integer> headerItemWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLabel(ObservableField<String> headerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08;
            }
            return true;
        }
        return false;
    }

    /**
     * 35 is the only variable id. A new header sets 16, which every field mask includes, so all
     * four observables are re-registered on the next pass and the old header's fields no longer
     * trigger rebinds.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.header = (FilterItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
