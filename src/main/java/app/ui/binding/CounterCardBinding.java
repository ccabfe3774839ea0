/*
 * Sizes a card view from the frameWidth and frameHeight observable integers of an
 * ImagePickerViewModel. Height is registered as local field 0 and width as field 1; a change to
 * either sets bit 0x1 or 0x2, a new model sets 0x4 and a full rebind sets 0x8. Any of these bits
 * makes executeBindings reread both fields and call setSize with width first, then height. Only
 * the card itself is bound; the two base-class views in slots 1 and 2 get no values here.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import app.ui.binding2.BindingAdaptersKt;
import app.home.carpicker.ImagePickerViewModel;

public class CounterCardBinding extends CounterCardBindingBase {

    /**
     * Root view from slot 0; it is the view that setSize resizes.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by layout id and passed to the base class.
        viewIds.put(R.id.id_0201, 1);
        viewIds.put(R.id.id_03b8, 2);
    }

    public CounterCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, because the highest index used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CounterCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed local fields: height at index 0 and width at index 1.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xf mask, so the first pass sizes the card.
            dirtyFlags = 0x8L;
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
            this.viewModel = (ImagePickerViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is also inside 0xf, so a new model rereads and re-registers both
                // dimensions.
                dirtyFlags |= 0x4L;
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
        // Index 0 is height and index 1 is width, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeight((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeight(ObservableField<Integer> ViewModelHeight, int fieldId) {
        // Only a whole-value change (BR._all) marks the dimension dirty; returning true leads to a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidth(ObservableField<Integer> ViewModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so updates that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer viewModelHeightGet = null;
        ObservableField<Integer> viewModelWidth = null;
        ImagePickerViewModel viewModel = this.viewModel;
        int viewModelHeightGetUnboxed = 0;
        ObservableField<Integer> viewModelHeight = null;
        int viewModelWidthGetUnboxed = 0;
        Integer viewModelWidthGet = null;

        // One mask covers all bits, so a width-only change (0x2) still rereads height; setSize
        // always needs both values.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read ViewModel.frameHeight
                viewModelHeight = viewModel.frameHeight;
                // read ViewModel.frameWidth
                viewModelWidth = viewModel.frameWidth;
            }

            // Re-registering on each pass drops listeners on a previous model's fields; passing
            // null unregisters.
            updateRegistration(0, viewModelHeight);
            updateRegistration(1, viewModelWidth);

            if (viewModelHeight != null) {
                // read ViewModel.height.get()
                viewModelHeightGet = viewModelHeight.get();
            }

            if (viewModelWidth != null) {
                // read ViewModel.width.get()
                viewModelWidthGet = viewModelWidth.get();
            }

            // safeUnbox yields 0 for a null model, field or value, so setSize receives 0 for any
            // missing dimension.
            viewModelHeightGetUnboxed = ViewDataBinding.safeUnbox(viewModelHeightGet);
            viewModelWidthGetUnboxed = ViewDataBinding.safeUnbox(viewModelWidthGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Width comes before height: width 120 and height 80 call setSize(cardView, 120,
            // 80).
            BindingAdaptersKt.setSize(this.cardView, viewModelWidthGetUnboxed, viewModelHeightGetUnboxed);
        }
    }
}
