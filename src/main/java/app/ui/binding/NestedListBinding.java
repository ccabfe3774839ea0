/*
 * Binds a CarListViewModel to a scrollable list screen: a RecyclerView fed by the model's adapter
 * and orientation, plus a disclaimer text and divider shown or hidden from the model's observable
 * disclaimer. Bit 0x1 marks a change of the observed disclaimerText, 0x2 a new model and 0x4 a
 * full invalidate. executeBindings re-registers the disclaimer field on each pass so later set
 * calls route back through onFieldChange. It reapplies the adapter only for 0x2 or 0x4, leaving
 * the list alone when just the disclaimer text changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.adapter.di.CarItemViewModel;
import app.brands.adapter.di.CarListViewModel;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;

public class NestedListBinding extends RecyclerEmptyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.start, 4);
        viewIdMap.put(R.id.end, 5);
    }

    @NonNull
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public NestedListBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 6, null, viewIdMap));
    }

    private NestedListBinding(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        // The 1 is the number of observable slots this binding watches, matching the single
        // registration slot 0 used for disclaimerText.
        super(DataBindingComponent, view, 1,
                (View) objects[2], (Guideline) objects[5],
                (RecyclerView) objects[3], (Guideline) objects[4],
                (TextView) objects[1]);
        this.divider.setTag(null);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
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

        CarListViewModel viewModel = NestedListBinding.this.mItem;
        String disclaimer = null;
        boolean disclaimerVisible = false;

        ItemAdapter<CarItemViewModel> viewModelAdapter = null;
        Orientation viewModelLayoutOrientation = null;

        ObservableField<String> viewModelDisclaimerText = null;

        if ((dirtyFlags & 7L) != 0) {

            // Adapter and orientation are plain fields, not observables, so they are re-read only
            // when the model itself changed or everything was invalidated.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.layoutOrientation
                    viewModelLayoutOrientation = viewModel.layoutOrientation;
                }
            }

            if (viewModel != null) {
                // read viewModel.disclaimerText
                viewModelDisclaimerText = viewModel.disclaimerText;
            }
            // Registering on each pass moves the listener to the current model's field, or drops
            // it when the model or field is null, so a replaced model's field no longer dirties
            // this binding.
            updateRegistration(0, viewModelDisclaimerText);

            if (viewModelDisclaimerText != null) {
                // read viewModel.disclaimerText.get()
                disclaimer = viewModelDisclaimerText.get();
            }

            // A missing disclaimer counts as not empty.
            boolean disclaimerEmpty = false;
            if (disclaimer != null) {
                disclaimerEmpty = disclaimer.isEmpty();
            }
            // For example, a null disclaimer gives visible true, an empty string gives false and
            // "Prices may vary" gives true.
            disclaimerVisible = !disclaimerEmpty;
        }

        if ((dirtyFlags & 7L) != 0) {
            // Divider and text share one flag, so they always appear or disappear together.
            BindingAdaptersKt.setVisibleIf(this.divider, disclaimerVisible);

            BindingAdaptersKt.setVisibleIf(this.emptyText, disclaimerVisible);

            TextViewBindingAdapter.setText(this.emptyText, disclaimer);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView,
                    viewModelAdapter, viewModelLayoutOrientation, null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        if (35 == id) {
            this.mItem = (CarListViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0:
                return onChangeDisclaimerText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDisclaimerText(ObservableField<String> disclaimerText, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
