/*
 * Binds one selectable row to a SellCarViewModel item: the item's title and value fill two text
 * views, its colour code tints the icon, and its selected flag shows or hides that icon. Pending
 * work is kept as bits in dirtyFlags: 0x1 to 0x8 stand for the observed fields selected, value,
 * colorCode and title (registration ids 0 to 3), 0x10 for a new item and 0x20 for a full rebind.
 * setVariable, invalidateAll and the onChange handlers only set bits; executeBindings takes and
 * clears them under the lock and refreshes only the views whose masks match.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.ui.sellcar.viewmodel.SellCarViewModel;

public class ItemRowBinding extends ImageTextItemBinding  {

    /**
     * Puts the view with id view into slot 4, which the constructor hands to the base class as its
     * plain View.
     */
    @Nullable
    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set but is replaced by 0x20 in invalidateAll at the end of the
     * constructor; within this class it is only touched inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, 0 to 4, with the root layout in slot 0 and the id-mapped
        // view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, indexMap));
    }

    private ItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration ids 0 to 3 in
        // executeBindings.
        super(
                bindingComponent,
                root,
                4,
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[4]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change reported during this pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value2;
        String value1;
        SellCarViewModel item = this.mItem;
        String value0;
        // Starts false, so a missing item or selected field passes false to setVisibleIf for the
        // icon.
        boolean value3 = false;

        // 0x3f covers all six bits. Each mask below combines one field bit with 0x10 and 0x20; for
        // example, 0x34 matches a colour-code change (0x4), a new item (0x10) or a full rebind
        // (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean itemSelected;
                if (ItemRowBinding.this.mItem != null) {
                    itemSelected = ItemRowBinding.this.mItem.selected;
                }
                else {
                    itemSelected = null;
                }
                // Registering on every pass moves the id 0 listener onto the current item's field,
                // so a replaced item's field no longer triggers this row.
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    value3 = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> itemValue;
                if (ItemRowBinding.this.mItem != null) {
                    itemValue = ItemRowBinding.this.mItem.value;
                }
                else {
                    itemValue = null;
                }
                updateRegistration(1, itemValue);
                if (itemValue != null) {
                    value0 = itemValue.get();
                }
                else {
                    value0 = null;
                }
            }
            else {
                value0 = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> itemColorCode;
                if (ItemRowBinding.this.mItem != null) {
                    itemColorCode = ItemRowBinding.this.mItem.colorCode;
                }
                else {
                    itemColorCode = null;
                }
                updateRegistration(2, itemColorCode);
                if (itemColorCode != null) {
                    value1 = itemColorCode.get();
                }
                else {
                    value1 = null;
                }
            }
            else {
                value1 = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> itemTitle;
                if (ItemRowBinding.this.mItem != null) {
                    itemTitle = ItemRowBinding.this.mItem.title;
                }
                else {
                    itemTitle = null;
                }
                updateRegistration(3, itemTitle);
                if (itemTitle != null) {
                    value2 = itemTitle.get();
                }
                else {
                    value2 = null;
                }
            }
            else {
                value2 = null;
            }
        }
        else {
            value2 = null;
            value0 = null;
            value1 = null;
        }
        // Writes use the same masks as reads, so a view is only touched when its value was
        // recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.icon, value3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersKt.bindTintColor(this.icon, value1, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.title, value2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, value0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which every mask includes, so the next pass refreshes all four
            // bindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (35 == variableId) {
            this.mItem = (SellCarViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemColorCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit, 1 << id, when fieldId is 0, the id ObservableBoolean and
     * ObservableField report on set, and returns true so a rebind is scheduled.
     */
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValue(ObservableField<String> ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColorCode(ObservableField<String> ItemColorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
