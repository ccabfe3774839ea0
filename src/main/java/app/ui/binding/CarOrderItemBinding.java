/*
 * Binds a FavouriteItem to a card row. Five observable fields on the item feed an avatar image, a
 * favourite badge and three text views. Changes arrive in two ways: setVariable stores a new item,
 * and the base class calls onFieldChange when a registered ObservableField fires. Both paths only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then re-reads, re-registers and applies only the fields whose bits are
 * set. The bits are 0x1 isFavourite, 0x2 brandModel, 0x4 imageUrl, 0x8 priceFrom, 0x10
 * createdDate, 0x20 a new item and 0x40 a full refresh.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.favourites.FavouriteItem;
import app.ui.binding2.BindingAdaptersKt;

public class CarOrderItemBinding extends ProfileHeaderBinding  {

    /**
     * Maps the divider's resource id to slot 6 of the array built by mapBindings, so that view is
     * found by id rather than by a binding tag.
     */
    @Nullable
    public static final  SparseIntArray sViewsWithIds
            ;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Holds the pending-change bits and is guarded by the object lock. It starts with every bit
     * set, and the constructor's invalidateAll replaces that with the full-refresh bit 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;


    public CarOrderItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root card, 1 to 5 are the tagged views, and 6 is the
        // divider found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CarOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // an item is set. With no item, the texts get null and the badge gets the outline
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone is enough: every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Any other id returns false, so the caller knows nothing
        // was stored.
        if (35 == variableId) {
            this.viewModel = (FavouriteItem) variable;
            synchronized(this) {
                    // 0x20 is part of every per-field mask, so a new item re-reads all five fields
                    // and moves the registrations onto its observables.
                    mDirtyFlags |= 0x20L;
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
        // The local field ids follow the updateRegistration slots in executeBindings: 0
        // isFavourite, 1 brandModel, 2 imageUrl, 3 priceFrom, 4 createdDate. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavourite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreatedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavourite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavourite, int fieldId) {
        // An ObservableField reports value changes under BR._all. Notifications for any other
        // field id are ignored and return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandModel(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits inside the lock. A change that arrives while binding is
        // in progress sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so the whole pass works on one snapshot even if
        // setVariable runs meanwhile.
        FavouriteItem viewModel = this.viewModel;
        java.lang.String viewModelBrandModelGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelPriceFromGet = null;
        Drawable badgeDrawable = null;
        java.lang.String viewModelCreatedDateGet = null;

        // 0x7f is the union of all seven bits, so when nothing is dirty every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines the full refresh, a new item and the isFavourite field. For example, a
            // favourite toggle alone leaves dirtyFlags at 0x1. That matches this mask but none of
            // 0x62, 0x64, 0x68 or 0x70, so only the badge is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsFavourite = null;
                if (viewModel != null) {
                    // read viewModel.isFavourite
                    viewModelIsFavourite = viewModel.isFavourite();
                }
                // Registers the current isFavourite observable in slot 0, replacing any earlier
                // one. When there is no item, passing null drops the old listener.
                updateRegistration(0, viewModelIsFavourite);

                // read viewModel.isFavourite.get().booleanValue()
                boolean viewModelIsFavouriteGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? viewModelIsFavourite.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsFavouriteGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // badge drawable for the favourite and the non-favourite state
                badgeDrawable = viewModelIsFavouriteGetJavaLangBooleanFalse ? AppCompatResources.getDrawable(badge.getContext(), R.drawable.ic_favorite_selected) : AppCompatResources.getDrawable(badge.getContext(), R.drawable.ic_favorite_outline);
            }
            // 0x62 covers full refresh, new item and brandModel. A null item or a null field
            // leaves the string null.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> viewModelBrandModel = null;
                if (viewModel != null) {
                    // read viewModel.brandModel
                    viewModelBrandModel = viewModel.getBrandModel();
                }
                // Slot 1 must match case 1 in onFieldChange, or brandModel changes would mark the
                // wrong bit.
                updateRegistration(1, viewModelBrandModel);
                if (viewModelBrandModel != null) {
                    viewModelBrandModelGet = viewModelBrandModel.get();
                }
            }
            // 0x64 covers full refresh, new item and imageUrl, with slot 2 for the observable.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(2, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // 0x68 covers full refresh, new item and priceFrom, with slot 3 for the observable.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelPriceFrom = null;
                if (viewModel != null) {
                    // read viewModel.priceFrom
                    viewModelPriceFrom = viewModel.getPriceFrom();
                }
                updateRegistration(3, viewModelPriceFrom);
                if (viewModelPriceFrom != null) {
                    viewModelPriceFromGet = viewModelPriceFrom.get();
                }
            }
            // 0x70 covers full refresh, new item and createdDate, with slot 4 for the observable.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelCreatedDate = null;
                if (viewModel != null) {
                    // read viewModel.createdDate
                    viewModelCreatedDate = viewModel.getCreatedDate();
                }
                updateRegistration(4, viewModelCreatedDate);
                if (viewModelCreatedDate != null) {
                    viewModelCreatedDateGet = viewModelCreatedDate.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Reloads the avatar from imageUrl. The remaining arguments are fixed zeros and nulls.
            BindingAdaptersKt.bindImageSources(this.avatar, viewModelImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Uses the same 0x61 mask as the block that computes badgeDrawable, so the drawable
            // set here is never the unset null from a skipped computation.
            badge.setImageDrawable(badgeDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // nameText shows priceFrom, and is reset only when priceFrom, the item or a full
            // refresh is dirty.
            TextViewBindingAdapter.setText(this.nameText, viewModelPriceFromGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // emailText shows createdDate.
            TextViewBindingAdapter.setText(this.emailText, viewModelCreatedDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // phoneText shows brandModel. Each text view is touched only when its own mask
            // matches.
            TextViewBindingAdapter.setText(this.phoneText, viewModelBrandModelGet);
        }
    }
}
