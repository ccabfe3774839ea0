/*
 * Binds a model item view model to a selectable product card with an image, title, price text,
 * share icon, progress bar, selection overlay and a nested list with its own adapter. setVariable
 * and the seven field callbacks only set bits in mDirtyFlags; executeBindings then reads,
 * re-registers and applies just the values whose bits are set. Bits 0x1 to 0x40 each belong to one
 * field, 0x80 to a new view model and 0x100 to a full refresh. Every field mask includes 0x180, so
 * both of those reread everything. The enabled and selected fields are combined to decide whether
 * the overlay card and the selection container are shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.ModelItemViewModel;
import app.filter.Orientation;
import app.feed.CarItemViewModel;
import app.ui.adapter.ItemAdapter;

public class ProductCardBinding extends ProductCardBindingBase {

    @NonNull
    public final CardView cardView;

    public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are resolved: index 0 is the root card and indexes 1 to 8 are handed to the
        // base binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // The bound views have to be resolved before they can be passed to the base binding.
    private ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the number of observable-field slots, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7, (CardView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[4], (ProgressBar) bindings[7], (RecyclerView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[2]);
        this.overlayCard.setTag(null);
        this.imageView.setTag(null);
        this.shareIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.selectionContainer.setTag(null);
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so every view is set once before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is present in every refresh mask, so this one bit reapplies all views.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the only one accepted; other ids return false.
        if (35 == variableId) {
            this.viewModel = (ModelItemViewModel) variable;
            synchronized(this) {
                // 0x80 is in every mask because a new view model means every value must be fetched
                // again, and every field re-registered, including the non-observable adapter and
                // orientation.
                mDirtyFlags |= 0x80L;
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
        // Slots match the updateRegistration calls: 0 share link, 1 title, 2 enabled, 3 image URL,
        // 4 cars count, 5 selected, 6 show price. Each handler sets its own bit only for field id
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasShareLink((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarsCount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPrice((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasShareLink(ObservableField<Boolean> ViewModelHasShareLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarsCount(ObservableField<String> ViewModelCarsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPrice(ObservableBoolean ViewModelShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock lets changes made during this pass queue
            // another rebind instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelHasShareLink = null;
        Boolean viewModelHasShareLinkGet = null;
        boolean viewModelHasShareLinkGetBoolean = false;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ItemAdapter<CarItemViewModel> viewModelAdapter = null;
        Orientation viewModelOrientation = null;
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGet = null;
        boolean viewModelEnabledGetBoolean = false;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelCarsCount = null;
        String viewModelCarsCountGet = null;
        ObservableField<Boolean> viewModelSelected = null;
        Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedGetBoolean = false;
        ObservableBoolean viewModelShowPrice = null;
        boolean viewModelShowPriceGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 covers full refresh, new model or a share-link change. safeUnbox turns a null
            // Boolean, including the one left by a missing view model, into false, so the icon is
            // then hidden.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            viewModelHasShareLink = viewModel.hasShareLink;
                        }
                        updateRegistration(0, viewModelHasShareLink);

                        if (viewModelHasShareLink != null) {
                            viewModelHasShareLinkGet = viewModelHasShareLink.get();
                        }

                        viewModelHasShareLinkGetBoolean = ViewDataBinding.safeUnbox(viewModelHasShareLinkGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // Adapter and orientation are plain fields, not observables, so they are reread only
            // when the view model is replaced or everything is refreshed (0x180).
            if((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            viewModelAdapter = viewModel.adapter;
                            viewModelOrientation = viewModel.orientation;
                        }
            }
            // 0x1a4 includes selected (0x20) as well as enabled (0x4), because the overlay and
            // container visibility computed below depend on both.
            if ((dirtyFlags & 0x1a4L) != 0) {
                        if (viewModel != null) {
                            viewModelEnabled = viewModel.enabled;
                        }
                        updateRegistration(2, viewModelEnabled);

                        if (viewModelEnabled != null) {
                            viewModelEnabledGet = viewModelEnabled.get();
                        }

                        viewModelEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelEnabledGet);
                // The enabled result adds a local bit: 0x400 when enabled, 0x800 when not. Either
                // bit satisfies the 0xc00 test below, so selected is reread whenever this block
                // ran.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(viewModelEnabledGetBoolean) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(3, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            viewModelCarsCount = viewModel.carsCount;
                        }
                        updateRegistration(4, viewModelCarsCount);

                        if (viewModelCarsCount != null) {
                            viewModelCarsCountGet = viewModelCarsCount.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            viewModelSelected = viewModel.selected;
                        }
                        updateRegistration(5, viewModelSelected);

                        if (viewModelSelected != null) {
                            viewModelSelectedGet = viewModelSelected.get();
                        }

                        viewModelSelectedGetBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
            }
            // showPrice is an ObservableBoolean, so get() returns a primitive and needs no
            // safeUnbox.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            viewModelShowPrice = viewModel.showPrice;
                        }
                        updateRegistration(6, viewModelShowPrice);

                        if (viewModelShowPrice != null) {
                            viewModelShowPriceGet = viewModelShowPrice.get();
                        }
            }
        }
        boolean viewModelSelectedNot = false;
        // This can run only after the enabled block, because 0x400 and 0x800 are set nowhere else.
        // Selected is read and registered again here so it is current even when only enabled
        // changed (0x4), a case the 0x1a0 block above does not cover.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(5, viewModelSelected);

                // If the field is null, the earlier value is used instead, and safeUnbox maps a
                // null there to false.
                viewModelSelectedGetBoolean = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : viewModelSelectedGet);
            // The negation is computed only when enabled is true, the one case where the overlay
            // uses it.
            if((dirtyFlags & 0x400L) != 0) {
                viewModelSelectedNot = !viewModelSelectedGetBoolean;
            }
        }

        boolean selectionContainerVisible = false;
        boolean overlayCardVisible = false;
        if((dirtyFlags & 0x1a4L) != 0) {
            // Example: enabled true and selected false shows both the container and the overlay.
            // Enabled true and selected true hides the overlay. Enabled false shows the container
            // only when selected and never shows the overlay.
            selectionContainerVisible = viewModelEnabledGetBoolean ? true : viewModelSelectedGetBoolean;
            overlayCardVisible = viewModelEnabledGetBoolean ? viewModelSelectedNot : false;
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.overlayCard, overlayCardVisible);
            BindingAdaptersKt.setVisibleIf(this.selectionContainer, selectionContainerVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.bindImageSources(this.imageView, viewModelImageUrlGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.shareIcon, viewModelHasShareLinkGetBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The progress bar follows selected directly, whatever enabled holds.
            BindingAdaptersKt.setVisibleIf(this.progressBar, viewModelSelectedGetBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The nested list's adapter and orientation are passed to the helper as they are, and
            // both are null when there is no view model.
            BindingAdaptersKt.bindAdapterOrientation(this.itemList, viewModelAdapter, viewModelOrientation, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // priceView gets its visibility from showPrice and its text from carsCount, each
            // refreshed under its own bits.
            BindingAdaptersKt.setVisibleIf(this.priceView, viewModelShowPriceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelCarsCountGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
