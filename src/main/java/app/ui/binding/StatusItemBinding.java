/*
 * Binds a selectable option row to a SelectorOptionViewModel. The model's loading flag shows the
 * icon and picks one of two background drawables, its itemWidth sets the row width, and its name
 * fills the label. Each of the three observables is registered under its own observer id (0, 1 or
 * 2) and sets dirty bit 1, 2 or 4 when it changes; bit 8 marks a new iconState and bit 16 marks
 * invalidateAll. executeBindings reads and clears the bits, re-registers the affected observables
 * on the current model and updates only the views whose inputs changed.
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

import app.ui.binding2.BindingAdaptersKt;
import app.mycars.add.list.SelectorOptionViewModel;

public class StatusItemBinding extends IconTextBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 16
     * before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout backgroundLayout;

    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Asks for four view slots and passes no id-to-slot map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 3 is the number of observer ids used below (0 to 2). Slots 3 and 2 become the
        // superclass's icon and label, and slots 0 and 1 become the content and background
        // layouts. invalidateAll is called last, so the first pass sets every view.
        super(bindingComponent, root, 3, (ImageView) views[3], (TextView) views[2]);
        this.iconView.setTag(null);
        contentLayout = (ConstraintLayout) views[0];
        contentLayout.setTag(null);
        backgroundLayout = (ConstraintLayout) views[1];
        backgroundLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so bits set during this
        // pass schedule another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelectorOptionViewModel iconState = this.iconState;
        // These defaults apply when a group is not dirty or iconState is null: width 0, no name,
        // not loading and no drawable.
        int contentWidth = 0;
        String itemName = null;
        boolean iconStateLoading = false;
        Drawable backgroundDrawable = null;
        // 31 covers bits 1 through 16. The mask 25 (bits 1, 8 and 16) gates the loading flag and
        // the two views that depend on it.
        if((31L & dirtyFlags) != 0L) {
            long layout = dirtyFlags & 25L;
            if(layout != 0L) {
                ObservableBoolean iconStateLoading1 =
                    iconState != null ? iconState.loading : null;
                // Moves observer id 0 onto the current loading flag, so later changes reach
                // onChangeIconStateLoading. A null flag counts as false.
                this.updateRegistration(0, iconStateLoading1);
                if (iconStateLoading1 != null) {
                    iconStateLoading = iconStateLoading1.get();
                } else {
                    iconStateLoading = false;
                }

                if(layout != 0L) {
                    if (iconStateLoading) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // Example: a loading value of true gives the item_divider_on drawable, while
                // false, or a null model, gives item_unselected_bg.
                backgroundDrawable = AppCompatResources.getDrawable(
                    this.backgroundLayout.getContext(),
                    iconStateLoading ? R.drawable.item_divider_on : R.drawable.item_unselected_bg);
            }

            // 26 is bits 2, 8 and 16. safeUnbox turns a null width, or a null field, into 0.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<Integer> iconItemWidth =
                    iconState != null ? iconState.itemWidth : null;
                this.updateRegistration(1, iconItemWidth);
                contentWidth = ViewDataBinding
                    .safeUnbox(iconItemWidth != null ? iconItemWidth.get() : null);
            }

            // 28 is bits 4, 8 and 16, and the name field is registered under observer id 2. A null
            // field leaves the label text null.
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> iconItemName =
                    iconState != null ? iconState.name : null;
                this.updateRegistration(2, iconItemName);
                if (iconItemName != null) {
                    itemName = iconItemName.get();
                } else {
                    itemName = null;
                }
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The icon is shown only while loading. The background changes in the same step
            // because both views depend on the same flag.
            BindingAdaptersKt.setVisibleIf(this.iconView, iconStateLoading);
            ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
        }

        if ((dirtyFlags & 26L) != 0L) {
            BindingAdaptersKt.setWidth(this.contentLayout, contentWidth);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, itemName);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 16 is in all three masks and so refreshes every
            // view anyway.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Accepts only id 35. It stores iconState, sets bit 8 and requests a rebind. Other ids return
     * false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if(35 == variableId) {
            this.iconState = (SelectorOptionViewModel)variable;
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIconStateLoading((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeIconStateItemWidth((ObservableField)object, fieldId);
            case 2:
                return this.onChangeIconStateName((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 only when fieldId is 0, and returns true so that a rebind is scheduled. Other
     * field ids are ignored.
     */
    private boolean onChangeIconStateLoading(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 2 for a width change, under the same fieldId rule.
     */
    private boolean onChangeIconStateItemWidth(ObservableField<Integer> observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 4 for a name change, under the same fieldId rule.
     */
    private boolean onChangeIconStateName(ObservableField<String> observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }
}
