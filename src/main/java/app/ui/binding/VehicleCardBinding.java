/*
 * Binds a CarItemViewModel to a vehicle card: an image loaded from a URL, a favorite icon, a title
 * and a price. The four observed fields are fetched through the view model's getters and each set
 * their own dirty bit through onFieldChange (0x1 image URL, 0x2 favorite, 0x4 title, 0x8 price),
 * while 0x10 marks a new view model and 0x20 a full invalidation. executeBindings re-reads only
 * the values whose bits are set and writes them to their views, picking one of two favorite
 * drawables from the boolean.
 */
package app.ui.binding;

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

import com.telriria.R;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.CarItemViewModel;

public class VehicleCardBinding extends VehicleCardBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are matched by id and come after the tagged slots 0 to 4.
        viewIds.put(R.id.cb_favorite, 5);
        viewIds.put(R.id.cb_image_placeholder, 6);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x20.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CardView cardView;

    public VehicleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, viewIds));
    }

    private VehicleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // 4 listener slots: 0 image URL, 1 favorite, 2 title, 3 price.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.favoriteView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no view model every field reads as null, favorite as
        // false.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps a change made during this pass for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarItemViewModel viewModel = this.viewModel;
        // field declarations
        String imageUrl = null;
        String priceText = null;
        boolean vmFavoriteCb = false;
        Drawable dFavoriteImg = null;
        String titleText = null;
        // observable fields
        ObservableField<String> vmImageUrl = null;
        ObservableField<Boolean> vmFavorite = null;
        ObservableField<String> vmTitleText = null;
        ObservableField<String> vmPriceText = null;

        // 0x3f is the union of the six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a price change leaves 0x8, which matches only 0x38, so just the price text
            // is rebound and the image is not reloaded.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    vmImageUrl = viewModel.getImageUrl();
                }
                // Points listener slot 0 at the current image URL field; its changes reach
                // onFieldChange with i equal to 0 and set bit 0x1.
                updateRegistration(0, vmImageUrl);

                if (vmImageUrl != null) {
                    imageUrl = vmImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    vmFavorite = viewModel.getFavorite();
                }
                updateRegistration(1, vmFavorite);

                // safeUnbox turns a missing favorite field or a null Boolean into false, so such a
                // card shows the outline icon.
                vmFavoriteCb = ViewDataBinding.safeUnbox(vmFavorite != null ? vmFavorite.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmFavoriteCb) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // The drawable is resolved against the favorite view's context, and the selected
                // icon is used only when the value is true.
                dFavoriteImg = AppCompatResources.getDrawable(this.favoriteView.getContext(),
                        vmFavoriteCb ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_outline);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    vmTitleText = viewModel.getTitleText();
                }
                // Slots 2 and 3 follow the title and price fields in the same way as slots 0 and
                // 1.
                updateRegistration(2, vmTitleText);

                if (vmTitleText != null) {
                    titleText = vmTitleText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    vmPriceText = viewModel.getPriceText();
                }
                updateRegistration(3, vmPriceText);

                if (vmPriceText != null) {
                    priceText = vmPriceText.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Only an image URL change, a new view model or an invalidation reloads the image.
            BindingAdaptersKt.bindImageSources(this.imageView, imageUrl, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // dFavoriteImg is always computed when this write runs, because its block above uses
            // the same 0x32 mask.
            this.favoriteView.setImageDrawable(dFavoriteImg);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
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
            // Overwrites instead of ORing; 0x20 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    /**
     * ObservableField reports a change with fieldId 0; any other id leaves the flags untouched and
     * returns false.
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

    private boolean onChangeViewModelFavorite(Object vmFavorite, int fieldId) {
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

    private boolean onChangeViewModelTitleText(Object vmTitleText, int fieldId) {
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

    private boolean onChangeViewModelPriceText(Object vmPriceText, int fieldId) {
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



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            this.viewModel = (CarItemViewModel) variable;
            synchronized (this) {
                // 0x10 makes every field block run, so each listener slot is pointed at the new
                // view model's fields.
                dirtyFlags |= 0x10L;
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
        // Slot i matches updateRegistration: 0 image URL, 1 favorite, 2 title, 3 price; any other
        // slot returns false.
        switch (i) {
            case 0: observable = onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 1: observable = onChangeViewModelFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) field, fieldId); break;
            case 2: observable = onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
            case 3: observable = onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) field, fieldId); break;
        }
        return observable;
    }

}
