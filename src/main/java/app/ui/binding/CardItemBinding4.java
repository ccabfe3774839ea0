/*
 * Shows a TopDealViewModel in a card: an image loaded from a URL, a favorite icon picked from a
 * boolean, a price text and a name. Each of the four ObservableFields is registered as local field
 * 0 to 3. When one of them fires, onFieldChange sets its dirty bit and a rebind follows.
 * executeBindings rereads and rewrites only the groups whose mask matches. The bits are 0x1 image
 * URL, 0x2 price, 0x4 favorite, 0x8 name, 0x10 new view model and 0x20 full rebind.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.TopDealViewModel;

public class CardItemBinding4 extends CardBindingBase {

    /**
     * Root view from slot 0; it is held here rather than in the base class.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    /**
     * Only the divider, in slot 5, is looked up by layout id; slots 0 to 4 are located by
     * mapBindings itself.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.divider, 5);
    }

    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration indexes 0 to 3 and
        // the cases in onFieldChange.
        super(bindingComponent, root, 4, (View) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.dealName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested (0x31, 0x32, 0x34, 0x38), so a full rebind
            // refreshes all four views.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // 0x10 is also part of every mask, so a new view model rereads and re-registers all
            // four fields.
            this.viewModel = (TopDealViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        // localFieldId is the index given to updateRegistration: 0 image URL, 1 price, 2 favorite,
        // 3 name. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorite((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true makes the data
        // binding library request a rebind. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(ObservableField<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made while views are being
        // written land in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPriceGet = null;
        boolean viewModelFavoriteGet = false;
        Drawable favoriteIconDrawable = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelNameGet = null;
        TopDealViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelFavorite = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelName = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the image bit with the view-model and full-rebind bits. For example, a
            // price-only change (0x2) gives 0x2 & 0x31 = 0, so the image is neither reread nor
            // reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }

                // Called even when the field is null, so the listener on a field from a previous
                // model is dropped.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // 0x32 is the price bit plus the 0x10 and 0x20 bits; a null model or null field leaves
            // the price text null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.price
                    viewModelPrice = viewModel.getPriceText();
                }

                updateRegistration(1, viewModelPrice);

                if (viewModelPrice != null) {
                    // read ViewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.favorite
                    viewModelFavorite = viewModel.isFavorite();
                }

                updateRegistration(2, viewModelFavorite);

                // read ViewModel.favorite.get()
                viewModelFavoriteGet = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelFavoriteGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // filled icon for favorites, outlined icon otherwise
                favoriteIconDrawable = ((viewModelFavoriteGet) ? (AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_favorite_selected)) : (AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_favorite_outline)));
            }
            // 0x38 is the name bit plus the 0x10 and 0x20 bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName = viewModel.getName();
                }

                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    // read ViewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Each view is written under the same mask that computed its value, so only values read in
        // this pass are applied; flags of 0x8, for example, touch dealName alone.
        if ((dirtyFlags & 0x31L) != 0) {

            // The URL is null when the model or its field is missing.
            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The drawable comes from the favorite choice made above, under the same 0x34 mask.
            this.favoriteIcon.setImageDrawable(favoriteIconDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.dealName, viewModelNameGet);
        }
    }
}
