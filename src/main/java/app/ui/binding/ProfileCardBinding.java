/*
 * Binds a card's image and four text views to the observable fields of a FavouriteItem, one way
 * only, from the item into the views. Each getter's ObservableField is registered in its own slot,
 * and a change to it sets a matching bit in mDirtyFlags through onFieldChange. executeBindings
 * then takes and clears those bits and refreshes only the affected views. setVariable stores a new
 * item and marks all five fields for re-reading.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdaptersKt;
import app.favourites.FavouriteItem;

public class ProfileCardBinding extends ProductInfoBinding {
    /**
     * pickup_address_text is located by id into slot 6 of the seven-slot array that mapBindings
     * fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pickup_address_text, 6);
    }

    // views
    @NonNull

    public final CardView cardView;

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, 0 to 4; array slot 0 is the card root,
        // and slots 1 to 6 go to the superclass views in the order shown.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);


        this.imageView.setTag(null);


        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);


        this.titleView.setTag(null);


        this.priceView.setTag(null);


        this.ratingView.setTag(null);


        this.stockView.setTag(null);


        setRootTag(root);

        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }


    /**
     * Works in two passes over the masks: the first fetches and registers each ObservableField
     * from the item, the second reads its current value, and only then are the views written. Bits
     * are taken and zeroed under the lock.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouriteItem viewModel = this.mViewModel;
        String viewModelOfferNameGet = null;
        String viewModelImageUrlGet = null;
        String viewModelAdvanceTextGet = null;
        ObservableField<String> viewModelDiscountLabel = null;
        ObservableField<String> viewModelOfferName = null;
        ObservableField<String> viewModelImageUrl = null;
        // 0x7f covers all seven flags.
        long viewModelDirtyFlags = dirtyFlags & 0x7fL;
        ObservableField<String> viewModelMonthlyPayment = null;
        String viewModelMonthlyPaymentGet = null;
        String viewModelDiscountLabelGet = null;
        ObservableField<String> viewModelAdvanceText = null;

        if (viewModelDirtyFlags != 0) {
            // 0x61 is the imageUrl bit 0x1 plus 0x20 (item replaced) and 0x40 (full invalidate);
            // the masks for bits 0x2 to 0x10 have the same shape.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ProfileCardBinding.this.mViewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = ProfileCardBinding.this.mViewModel.getImageUrl();
                }
                // Runs even when the item is null, so a null item drops the old listener and the
                // views below are cleared to null.
                updateRegistration(0, viewModelImageUrl);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (ProfileCardBinding.this.mViewModel != null) {
                    // read viewModel.discountLabel
                    viewModelDiscountLabel = ProfileCardBinding.this.mViewModel.getDiscountLabel();
                }
                updateRegistration(1, viewModelDiscountLabel);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ProfileCardBinding.this.mViewModel != null) {
                    // read viewModel.offerName
                    viewModelOfferName = ProfileCardBinding.this.mViewModel.getOfferName();
                }
                updateRegistration(2, viewModelOfferName);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ProfileCardBinding.this.mViewModel != null) {
                    // read viewModel.advanceText
                    viewModelAdvanceText = ProfileCardBinding.this.mViewModel.getAdvanceText();
                }
                updateRegistration(3, viewModelAdvanceText);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ProfileCardBinding.this.mViewModel != null) {
                    // read viewModel.monthlyPayment
                    viewModelMonthlyPayment = ProfileCardBinding.this.mViewModel.getMonthlyPayment();
                }
                updateRegistration(4, viewModelMonthlyPayment);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModelDiscountLabel != null) {
                    // read viewModel.discountLabel.get()
                    viewModelDiscountLabelGet = viewModelDiscountLabel.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModelOfferName != null) {
                    // read viewModel.offerName.get()
                    viewModelOfferNameGet = viewModelOfferName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModelAdvanceText != null) {
                    // read viewModel.advanceText.get()
                    viewModelAdvanceTextGet = viewModelAdvanceText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModelMonthlyPayment != null) {
                    // read viewModel.monthlyPayment.get()
                    viewModelMonthlyPaymentGet = viewModelMonthlyPayment.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The image URL is the only value taken from the item; the remaining 0 and null
            // arguments are fixed.
            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // offerName fills titleView, advanceText priceView, discountLabel ratingView and
            // monthlyPayment stockView; a change to discountLabel alone sets 0x2 and rewrites only
            // ratingView.
            TextViewBindingAdapter.setText(this.titleView, viewModelOfferNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelAdvanceTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.ratingView, viewModelDiscountLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.stockView, viewModelMonthlyPaymentGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.discountLabel
        flag 2 (0x4L): viewModel.offerName
        flag 3 (0x8L): viewModel.advanceText
        flag 4 (0x10L): viewModel.monthlyPayment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than combined, since 0x40 alone already reaches every
            // mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; a value that is not a FavouriteItem fails the cast, and
        // any other id returns false.
        if (35 == variableId) {
            this.mViewModel = (FavouriteItem) variable;
            synchronized (this) {
                // 0x20 is in every mask, so all five getters are called again on the next pass and
                // the new item's fields are registered.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 4 returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDiscountLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelOfferName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAdvanceText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMonthlyPayment((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true so a rebind
        // is scheduled; the four handlers below follow the same rule for bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountLabel(ObservableField<String> ViewModelDiscountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfferName(ObservableField<String> ViewModelOfferName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAdvanceText(ObservableField<String> ViewModelAdvanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthlyPayment(ObservableField<String> ViewModelMonthlyPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
