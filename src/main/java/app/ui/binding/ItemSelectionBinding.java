/*
 * Binds an AddressForm to a title label, a MultiSelectionSpinner and a value label. Three
 * observables are registered: title as field 0, the item list as 1 and selectedCount as 2. Their
 * changes set bits 0x1, 0x2 and 0x4, a new form sets 0x8 and a full rebind sets 0x10.
 * executeBindings refreshes only the groups whose masks match. When nothing is selected, valueText
 * shows the first item; otherwise it shows an empty string. Whenever the form or its item list
 * changes, the spinner receives its listener, items and selection from the form together.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.telriria.ui.base.multiselectspinner.MultiSelectionSpinner;

import app.filter2.AddressForm;
import app.filter.item.IntegerListListener;

import java.util.ArrayList;

public class ItemSelectionBinding extends SpinnerBindingBase {

    /**
     * Root layout from slot 0. setRootTag in the constructor receives the View parameter of the
     * same name, not this field.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Slot 2; it is held here rather than in the base class and shows the first item when nothing
     * is selected.
     */
    @NonNull
    public final TextView valueText;

    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the background view, in slot 4, is found by layout id.
        viewIds.put(R.id.background_view, 4);
    }

    public ItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Slot 3 is the spinner and slot 1 is the
        // title text.
        super(bindingComponent, root, 3, (View) bindings[4], (MultiSelectionSpinner) bindings[3], (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.sortSpinner.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested (0x1a, 0x19, 0x1e), so the first pass fills all
            // three views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            this.filterModel = (AddressForm) variable;
            synchronized(this) {
                // 0x8 is also in every mask, so a new form rereads title, items, count and spinner
                // data.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is title, 1 is the item list and 2 is selectedCount, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFilterModelItems((ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeFilterModelSelectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterModelTitle(ObservableField<String> FilterModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterModelItems(ObservableArrayList<String> FilterModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterModelSelectedCount(ObservableInt FilterModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass start
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> filterModelTitle = null;
        IntegerListListener filterModelItemsListener = null;
        ObservableArrayList<String> filterModelItems = null;
        String filterModelTitleGet = null;
        ArrayList<Integer> filterModelSelectedItems = null;
        boolean filterModelSelectedCountInt0 = false;
        String filterModelItemsGetInt0 = null;
        String valueTextText = null;
        ObservableInt filterModelSelectedCount = null;
        AddressForm filterModel = this.filterModel;
        int filterModelSelectedCountGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is the items bit plus the form and full-rebind bits. A selectedCount-only
            // change (0x4) doesn't reach the spinner.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (filterModel != null) {
                    // read AddressForm.selectedItems
                    filterModelSelectedItems = filterModel.selectedItems;
                    // read AddressForm.itemsListener
                    filterModelItemsListener = filterModel.itemsListener;
                    // read AddressForm.items
                    filterModelItems = filterModel.items;
                }

                // Passing null drops the listener left on a previous form's list.
                updateRegistration(1, filterModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (filterModel != null) {
                    // read AddressForm.title
                    filterModelTitle = filterModel.title;
                }

                updateRegistration(0, filterModelTitle);

                if (filterModelTitle != null) {
                    // read AddressForm.title.get()
                    filterModelTitleGet = filterModelTitle.get();
                }
            }
            // 0x1e includes the items bit because the value text may show items.get(0), so a
            // change to the list also recomputes it.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (filterModel != null) {
                    // read AddressForm.selectedCount
                    filterModelSelectedCount = filterModel.selectedCount;
                }

                updateRegistration(2, filterModelSelectedCount);

                if (filterModelSelectedCount != null) {
                    // read AddressForm.selectedCount.get()
                    filterModelSelectedCountGet = filterModelSelectedCount.get();
                }

                // read AddressForm.selectedCount.get() == 0
                filterModelSelectedCountInt0 = (filterModelSelectedCountGet) == (0);
                // These bits are set only on the local copy. 0x40 steers the next block within
                // this pass and is never stored back.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(filterModelSelectedCountInt0) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // the first item is only read when nothing is selected
        if ((dirtyFlags & 0x40L) != 0) {

            // Rereads and re-registers the same items field as index 1. When selectedCount is 0,
            // items must hold at least one entry, because get(0) is called.
            if (filterModel != null) {
                // read AddressForm.items
                filterModelItems = filterModel.items;
            }

            updateRegistration(1, filterModelItems);

            if (filterModelItems != null) {
                // read AddressForm.items.get(0)
                filterModelItemsGetInt0 = filterModelItems.get(0);
            }
        }
        // For example, a count of 2 gives "". A count of 0 gives the first item, or null when the
        // form or list is missing.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read AddressForm.selectedCount.get() == 0 ? AddressForm.items.get(0) : ""
            valueTextText = ((filterModelSelectedCountInt0) ? (filterModelItemsGetInt0) : (""));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueTextText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The listener is set and enableFirstItem is cleared before the new items go in. The
            // selection is applied after them, and all of these come from the same filterModel
            // read.
            MultiSelectionSpinner spinner = this.sortSpinner;
            spinner.setListener(filterModelItemsListener);
            spinner.setEnableFirstItem(false);
            spinner.setSpinnerItems(filterModelItems);
            spinner.setSelection(filterModelSelectedItems);
        }
        // The title is written only when its own bit, the form bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, filterModelTitleGet);
        }
    }
}
