/*
 * Binds an OfferViewModel's five observable strings to a card: an image URL, a name, and discount,
 * monthly payment and advance texts. setVariable stores the view model, onFieldChange turns a
 * change in any one observed field into its own dirty bit, and executeBindings re-reads only the
 * fields whose bits are set and pushes them to their views. Bits 0x1 to 0x10 are the image URL,
 * discount, name, monthly payment and advance fields in that order, 0x20 is a new view model and
 * 0x40 a full invalidation; each view's mask joins its field bit with 0x20 and 0x40.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telriria.R;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.OfferViewModel;

public class DetailCardBinding extends DetailCardBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 6 and 7 are matched by view id and come after the tagged slots 0 to 5, which is
        // why only the tagged views have their tags cleared below.
        viewIds.put(R.id.pickup_address_text, 6);
        viewIds.put(R.id.fl_top, 7);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x40.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, viewIds));
    }

    private DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Object[] bindings) {
        // 5 listener slots, one per observed field, numbered 0 to 4 in the same order as in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.advanceView.setTag(null);
        this.discountView.setTag(null);
        this.monthlyPaymentView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; if no view model has been set by then, every field is
        // read as null and the views get null values.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets new bits and is bound on the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferViewModel viewModel = this.viewModel;
        // field declarations
        java.lang.String imageUrl = null;
        java.lang.String discountText = null;
        java.lang.String name = null;
        java.lang.String monthlyPaymentText = null;
        java.lang.String advanceText = null;
        // observable fields
        ObservableField<String> vmImageUrl = null;
        ObservableField<String> vmDiscountText = null;
        ObservableField<String> vmName = null;
        ObservableField<String> vmAdvanceText = null;
        ObservableField<String> vmMonthlyPaymentText = null;

        // 0x7f is the union of all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a new view model sets 0x20, which every inner mask contains, so all five
            // fields are re-read and re-registered; a discount change alone leaves 0x2 and only
            // the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    vmImageUrl = viewModel.imageUrl;
                }
                // Points listener slot 0 at the current image URL field; its changes reach
                // onFieldChange with i equal to 0 and set bit 0x1.
                updateRegistration(0, vmImageUrl);

                if (vmImageUrl != null) {
                    imageUrl = vmImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    vmDiscountText = viewModel.discountText;
                }
                // Slot 1 follows the discount field; the other three fields use slots 2, 3 and 4
                // in the same way.
                updateRegistration(1, vmDiscountText);

                if (vmDiscountText != null) {
                    discountText = vmDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    vmName = viewModel.name;
                }
                updateRegistration(2, vmName);

                if (vmName != null) {
                    name = vmName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    vmMonthlyPaymentText = viewModel.monthlyPaymentText;
                }
                updateRegistration(3, vmMonthlyPaymentText);

                if (vmMonthlyPaymentText != null) {
                    monthlyPaymentText = vmMonthlyPaymentText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    vmAdvanceText = viewModel.advanceText;
                }
                updateRegistration(4, vmAdvanceText);

                if (vmAdvanceText != null) {
                    advanceText = vmAdvanceText.get();
                }
            }
        }

        // Only an image URL change, a new view model or an invalidation reloads the image, so
        // text-only changes never trigger a new image load.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.bindImageSources(this.imageView, imageUrl, 12, null, null, 0);
        }
        // The views are written in a different order from the reads, which is harmless because
        // each write is gated by the same mask as its read.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.advanceView, advanceText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.discountView, discountText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.monthlyPaymentView, monthlyPaymentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a field change, a new view model or an invalidation is still
            // waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; 0x40 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }


    /**
     * ObservableField reports a change with fieldId 0; any other id leaves the flags untouched and
     * returns false so the change is not treated as handled.
     */
    private boolean onChangeViewModelImageUrl(Object vmImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDiscountText(Object vmDiscountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(Object vmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMonthlyPaymentText(Object vmMonthlyPaymentText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAdvanceText(Object vmAdvanceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            this.viewModel = (OfferViewModel) variable;
            synchronized (this) {
                // 0x20 makes every field block in executeBindings run, so each listener slot is
                // pointed at the new view model's fields.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object field, int fieldId) {
        boolean observable = false;
        // Slot i matches updateRegistration: 0 image URL, 1 discount, 2 name, 3 monthly payment, 4
        // advance; any other slot returns false.
        switch (i) {
            case 0: observable = onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 1: observable = onChangeViewModelDiscountText((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 2: observable = onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 3: observable = onChangeViewModelMonthlyPaymentText((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 4: observable = onChangeViewModelAdvanceText((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
        }
        return observable;
    }

}
