/*
 * Binds a NewsItemViewModel to a card with an icon and a label, reading its observable imageUrl
 * and title. The bits are 0x1 imageUrl, 0x2 title, 0x4 a new view model and 0x8 a full refresh.
 * setVariable and onFieldChange only set bits and request a rebind. executeBindings re-reads,
 * re-registers and applies just the parts whose bits are set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.cars.items.NewsItemViewModel;
import app.ui.binding2.BindingAdaptersKt;

public class OrderStatusBinding extends IconLabelBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;


    public OrderStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 the card, 1 the icon, 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for imageUrl and 1 for title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both update masks, so a full refresh redraws both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 stores the view model. Bit 0x4 is in both masks, so both fields are re-read and
        // re-registered on the new object.
        if (35 == variableId) {
            this.viewModel = (NewsItemViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Local field ids match the updateRegistration slots in executeBindings; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // ObservableField reports changes under BR._all. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during binding lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelTitleGet = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1. For example, a title change alone sets 0x2, and 0x2 & 0xd is 0,
            // so the icon and its registration are left as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Slot 0 must match case 0 in onFieldChange. When there is no view model, null
                // drops the old listener.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // 0xe is 0x8|0x4|0x2, covering the title.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loads the icon with the fixed argument 25, followed by nulls and a zero.
            BindingAdaptersKt.bindImageSources(this.icon, viewModelImageUrlGet, 25, null, null, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same 0xe mask as the title read, so the value passed is always freshly read
            // in this pass.
            TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
        }
    }
}
