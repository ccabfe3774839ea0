/*
 * Binds one offer card: executeBindings copies four string ObservableFields from an OfferViewModel
 * into an image view and three text views. Each observable owns one bit of mDirtyFlags: imageUrl
 * 0x1, description 0x2, discountText 0x4 and name 0x8. Setting the view model owns 0x10 and
 * invalidateAll owns 0x20. The change handlers and setVariable only set bits and ask for a rebind.
 * executeBindings later takes the bits, refreshes only the views whose mask they hit, and
 * re-registers listeners on the observables it reads, so later set() calls come back through
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.OfferViewModel;

public class CardItemBindingImpl extends ImageInfoBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x20,
     * which is still in every mask, so the first bind fills all four views. In the shown code it
     * is only read or written under this object's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView rootCard;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the CardView root, and slots 1 to 4 are
        // the image and text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit refreshes
                // all four views and re-registers all four observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings has taken the
            // initial invalidateAll bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. It stores the OfferViewModel and marks 0x10, which is in all
        // four masks, so every field is re-read from the new model. Any other id returns false,
        // telling the caller the variable was not taken.
        if (35 == variableId) {
            this.viewModel = (OfferViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 imageUrl, 1
        // description, 2 discountText, 3 name. Unknown slots return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // ObservableField.set() notifies with fieldId 0, so only that id marks the field dirty.
        // Returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDiscountTextGet = null;
        OfferViewModel viewModel = CardItemBindingImpl.this.viewModel;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<java.lang.String> viewModelDiscountText = null;
        ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelDiscountTextIsEmpty = false;
        boolean viewModelDiscountTextNotEmpty = false;
        java.lang.String viewModelNameGet = null;

        // Each inner mask is one field's bit plus 0x10 and 0x20. Example: if only description
        // changed, dirtyFlags is 0x2. Then 0x31, 0x34 and 0x38 give 0 and 0x32 gives 0x2, so only
        // description is read and only titleText is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        // Runs even when viewModelImageUrl is null, so with a null model the old
                        // observable stops being watched and the image gets a null URL.
                        updateRegistration(0, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        updateRegistration(1, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.discountText
                            viewModelDiscountText = viewModel.discountText;
                        }
                        updateRegistration(2, viewModelDiscountText);


                        if (viewModelDiscountText != null) {
                            // read viewModel.discountText.get()
                            viewModelDiscountTextGet = viewModelDiscountText.get();
                        }


                        // read viewModel.discountText.get().isEmpty()
                        viewModelDiscountTextIsEmpty = (viewModelDiscountTextGet != null) ? (viewModelDiscountTextGet.isEmpty()) : (false);
                        // read !viewModel.discountText.get().isEmpty()
                        viewModelDiscountTextNotEmpty = !viewModelDiscountTextIsEmpty;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(3, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 12, null, null, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The mapping is description to titleText, discountText to subtitleText and name to
            // priceText.
            TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.subtitleText, viewModelDiscountTextNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelNameGet);
        }
    }
}
