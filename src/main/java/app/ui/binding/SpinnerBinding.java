/*
 * Binds an AddressForm to a titled spinner: the title text, the spinner's items and selected
 * index, and the listener that receives index changes. Three observables in the form (title, item
 * list, selected index) are registered in slots 0, 1 and 2, and their changes set bits 0x1, 0x2
 * and 0x4. A new form sets 0x8 and invalidateAll sets 0x10. executeBindings reads and rebinds only
 * the groups whose bits are set, so a change in one observable does not redo the others.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.IndexListener;
import app.filter2.AddressForm;
import app.ui.binding2.BindingAdaptersKt;

public class SpinnerBinding extends SpinnerFilterBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // background_view is found by id at index 3 and is not tag-cleared; the root, title and
        // spinner come from binding tags at indexes 0, 1 and 2.
        viewIdMap.put(R.id.background_view, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SpinnerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, null, viewIdMap));
    }

    private SpinnerBinding(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        // The 3 is the count of observable slots, matching registrations 0 to 2 in
        // executeBindings.
        super(DataBindingComponent, view, 3,
                (View) objects[3], (Spinner) objects[2],
                (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.sortSpinner.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddressForm viewModel = SpinnerBinding.this.mFilterModel;
        IndexListener viewModelIndexListener = null;
        ObservableArrayList<String> viewModelSpinnerItems = null;
        int viewModelSelectedIndexGet = 0;
        ObservableInt viewModelSelectedIndex = null;
        String viewModelTitleFieldGet = null;
        ObservableField<String> viewModelTitleField = null;

        if ((dirtyFlags & 31L) != 0) {

            // 25 is 0x1|0x8|0x10: the title is re-read when the title field changed, the form was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.titleField;
                }
                updateRegistration(0, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            // 30 is 0x2|0x4|0x8|0x10; items and index are read together because bindSpinnerItems
            // takes both, so a change to either one rebinds the spinner with current values of
            // both.
            if ((dirtyFlags & 30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinnerItems
                    viewModelSpinnerItems = viewModel.spinnerItems;
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                updateRegistration(1, viewModelSpinnerItems);
                // With a null form both slots are unregistered and the spinner is bound with null
                // items and index 0.
                updateRegistration(2, viewModelSelectedIndex);

                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.get()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                }
            }
            // 24 is 0x8|0x10: the listener is a plain field, so only a new form or a full
            // invalidate re-reads it.
            if ((dirtyFlags & 24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexListener
                    viewModelIndexListener = viewModel.indexListener;
                }
            }
        }

        if ((dirtyFlags & 24L) != 0) {
            BindingAdaptersKt.bindSpinnerListener(this.sortSpinner,
                    viewModelIndexListener);
        }
        // For example, selectedIndex.set(2) reaches onFieldChange with slot 2 and sets 0x4; on the
        // next pass only this call runs, because 0x4 lies outside masks 24 and 25.
        if ((dirtyFlags & 30L) != 0) {
            BindingAdaptersKt.bindSpinnerItems(this.sortSpinner,
                    viewModelSpinnerItems, false, viewModelSelectedIndexGet, false);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    viewModelTitleFieldGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        if (35 == id) {
            this.mFilterModel = (AddressForm) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with the 0, 1 and 2 used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSpinnerItems(
                        (ObservableArrayList<String>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleField(ObservableField<String> viewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerItems(ObservableArrayList<String> viewModelSpinnerItems, int fieldId) {
        // Only fieldId 0, the whole-object change, dirties the binding; any other id is reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(ObservableInt viewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
