/*
 * Binds a car detail screen layout to a CarDetailViewModel and routes the screen's clicks back
 * into that view model. Each observable field of the view model that the layout reads is
 * registered under a local field id. A change to one of them sets a matching bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose bits are set, and pushes the values into the views and the included related-cars
 * layout. Seven PositionClickListener instances carry ids 1 to 7 into onPositionClick, which reads
 * the current view model and opens images, links, sharing, favourites, the catalogue or the order
 * screen.
 */
package app.ui.binding;


import com.telriria.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.telriria.data.model.Brand;
import com.telriria.data.model.Car;

import app.ui.listener.PositionClickListener;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;
import app.car.detail.CarDetailViewModel;
import app.car.detail.ImageCallback;
import app.attributes.filter.AttributeGroupViewModel;
import app.attributes.filter.AttributeViewModel;
import app.cars.items.CarPhotoViewModel;
import app.cars.items.RelatedCarViewModel;
import app.filter.Navigator;
import app.filter.Orientation;
import app.common.listener.ClickBindingAdapter;

import java.util.ArrayList;

/**
 * The superclass owns most view fields (cancelButton, applyButton, the icons, the three lists,
 * nameView) and the screenState variable; this class adds the five text and layout views and the
 * click listeners. It also implements the position click handler so every listener can call back
 * into one switch.
 */
public class CarDetailBindingImpl extends ListScreenBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Holds the one included layout. Its own bindings are created inside slot 17 of the bindings
     * array built by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expression to their fixed slots 18 to 22, so mapBindings
     * can still hand them to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // 23 is the size of the bindings array, slots 0 to 22, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the view at slot 1 (containerLayout) and its binding object is
        // stored at slot 17, which the private constructor passes on as relatedCarsLayout.
        sIncludes.setIncludes(1, 
            new String[] {"cars_related_layout"},
            new int[] {17},
            new int[] {com.telriria.R.layout.cars_related_layout});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.telriria.R.id.mediaListView, 18);
        sViewIds.put(com.telriria.R.id.playIcon, 19);
        sViewIds.put(com.telriria.R.id.topBtnContainer, 20);
        sViewIds.put(com.telriria.R.id.backButton, 21);
        sViewIds.put(com.telriria.R.id.carImage, 22);
    }
    // pending rebind flags, one bit per observed field
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView priceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener orderClickListener;
    @Nullable
    public final android.view.View.OnClickListener toggleClickListener;
    @Nullable
    public final android.view.View.OnClickListener catalogueClickListener;
    @Nullable
    public final android.view.View.OnClickListener linkClickListener;
    @Nullable
    public final android.view.View.OnClickListener imageClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareDialogClickListener;

    /**
     * Inflation entry point. mapBindings walks the root view tree and fills a 23-slot array,
     * indexed by the slot numbers used below, before the private constructor casts each slot to
     * its view type.
     */
    public CarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewIds));
    }
    private CarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of local field ids that can be observed, 0 to 13, and matches the cases
        // handled in onFieldChange. Each array slot is cast to the exact type the superclass
        // constructor expects, so a layout change that moves a view to another slot or type makes
        // this cast fail at inflation.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.telriria.ui.base.buttons.LoadingButton) bindings[14]
            , (com.telriria.ui.base.buttons.LoadingButton) bindings[16]
            , (app.ui.binding.ItemListBinding2) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        // Clicks on the icons and headerLayout are bound through
        // mBindingComponent.getViewBindings(), so a binding component that provides
        // ClickBindingAdapter must be supplied. This check fails at construction rather than on
        // the first rebind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clearing the tags that mapBindings used to find the bound views leaves those views free
        // of binding markers once they are mapped.
        this.cancelButton.setTag(null);
        this.applyButton.setTag(null);
        // Registers the included binding as a child, so its changes reach this binding and the two
        // are rebound together.
        setContainedBinding(this.relatedCarsLayout);
        this.contentLayout.setTag(null);
        this.infoIcon.setTag(null);
        this.resetIcon.setTag(null);
        this.eraseIcon.setTag(null);
        this.searchIcon.setTag(null);
        // These five views exist only in this subclass, so they are taken from their slots here
        // rather than through the superclass constructor.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.nameView.setTag(null);
        // Tags the root view with this binding so it can later be found again from the view.
        setRootTag(root);
        // listeners
        this.shareClickListener = new PositionClickListener(this, 4);
        this.orderClickListener = new PositionClickListener(this, 7);
        this.toggleClickListener = new PositionClickListener(this, 5);
        this.catalogueClickListener = new PositionClickListener(this, 6);
        this.linkClickListener = new PositionClickListener(this, 2);
        this.imageClickListener = new PositionClickListener(this, 1);
        this.shareDialogClickListener = new PositionClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings reads every field and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Also called at the end of the constructor.
     */
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. Only bit 0x8000 is left, and every rebind test below
        // includes 0x8000 in its mask, so all of them pass on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated on its own.
        relatedCarsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included related-cars binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relatedCarsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the included layout observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        relatedCarsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 35 belongs to this layout. It stores the view model in screenState, marks
     * bit 0x4000 so every view-model-dependent block reruns, notifies listeners of property 35 and
     * schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            this.screenState = (CarDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a registered observable fires. localFieldId is the id it was registered under
     * with updateRegistration in executeBindings. Each case sets dirty bit 1 << localFieldId, for
     * example id 12 (priceText) sets 0x1000. It returns true only when a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasCatalogue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOutOfStock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasRelatedCars((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMotorCcText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRelatedCarsLayout((app.ui.binding.ItemListBinding2) object, fieldId);
            case 10 :
                return onChangeViewModelHasShareLink((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHasVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 13 were never registered by this class, so no rebind is requested.
        return false;
    }
    /**
     * Like every onChange method below, this reacts only to BR._all, which ObservableField and
     * ObservableBoolean report when their value is set. It sets the field's own bit under the same
     * lock that executeBindings uses to take the flags.
     */
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported under a specific property id does not mark this field dirty.
        return false;
    }
    private boolean onChangeViewModelHasCatalogue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCatalogue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutOfStock(androidx.databinding.ObservableBoolean ViewModelOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRelatedCars(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasRelatedCars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorCcText(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorCcText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is excluded from the 0xfdff mask in executeBindings. A change inside the included
     * layout therefore never re-reads view model fields; it is handled by executeBindingsOn at the
     * end of that method.
     */
    private boolean onChangeRelatedCarsLayout(app.ui.binding.ItemListBinding2 RelatedCarsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasShareLink(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasShareLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Each view model field is read only when its bit, 0x4000 (new
     * view model) or 0x8000 (full rebind) is set. Locals that are not read keep their null or
     * false defaults, but they are pushed to views only under the same mask, so defaults never
     * overwrite a view whose field did not change.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A field that changes while binding
        // runs sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model is allowed: each block then registers null for its field and pushes
        // null or false into the views.
        CarDetailViewModel viewModel = screenState;
        String viewModelOutOfStockText = null;
        Boolean viewModelHasRelatedCarsGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelHasVideoGet = false;
        String viewModelPriceTextGet = null;
        String viewModelSubtitleTextGet = null;
        String viewModelBrandNameGet = null;
        Orientation viewModelRelatedCarsOrientation = null;
        Orientation viewModelMediaOrientation = null;
        ItemAdapter<CarPhotoViewModel> viewModelMediaAdapter = null;
        ItemAdapter<AttributeGroupViewModel> viewModelAttributeGroupsAdapter = null;
        String viewModelTitleTextGet = null;
        String viewModelMotorCcTextGet = null;
        String viewModelImageUrlGet = null;
        ItemAdapter<RelatedCarViewModel> viewModelRelatedCarsAdapter = null;
        boolean viewModelHasCatalogueGet = false;
        ItemAdapter<AttributeViewModel> viewModelAttributesAdapter = null;
        Drawable viewModelIsFavoriteDrawable = null;
        boolean viewModelHasShareLinkGet = false;

        // 0xfdff covers bits 0 to 15 except 0x200. If only the related-cars layout changed (dirty
        // = 0x200), the whole read phase is skipped.
        if ((dirtyFlags & 0xfdffL) != 0) {

                // 0xc001 is the field's own bit 0x1 plus 0x4000 and 0x8000. If only isFavorite
                // fired, dirty is 0x1, so only this block and the resetIcon update further down
                // run.
                if ((dirtyFlags & 0xc001L) != 0) {
                        ObservableField<Boolean> viewModelIsFavorite = null;
                        if (viewModel != null) {
                            // read viewModel.isFavorite
                            viewModelIsFavorite = viewModel.isFavorite;
                        }
                        // Re-registering under id 0 makes later changes to this observable arrive
                        // as onFieldChange(0). Passing null when there is no view model drops the
                        // earlier registration.
                        updateRegistration(0, viewModelIsFavorite);

                    // read safe_unbox(viewModel.isFavorite.get())
                    boolean viewModelIsFavoriteGet = safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.get() : null);
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(viewModelIsFavoriteGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // filled or outlined favorite icon
                        viewModelIsFavoriteDrawable = ((viewModelIsFavoriteGet) ? (AppCompatResources.getDrawable(resetIcon.getContext(), R.drawable.ic_favorite_selected)) : (AppCompatResources.getDrawable(resetIcon.getContext(), R.drawable.ic_favorite_outline)));
                }
                // The catalogue flag is unboxed with a false default, so a null or unset value
                // hides contentLayout.
                if ((dirtyFlags & 0xc002L) != 0) {
                        ObservableField<Boolean> viewModelHasCatalogue = null;
                        if (viewModel != null) {
                            // read viewModel.hasCatalogue
                            viewModelHasCatalogue = viewModel.hasCatalogue;
                        }
                        updateRegistration(1, viewModelHasCatalogue);

                    // read safe_unbox(viewModel.hasCatalogue.get())
                    viewModelHasCatalogueGet = safeUnbox(viewModelHasCatalogue != null ? viewModelHasCatalogue.get() : null);
                }
                // outOfStock is an ObservableBoolean, so it is read directly. Its value picks the
                // applyButton text: true shows the out-of-stock string, false the order-now
                // string.
                if ((dirtyFlags & 0xc004L) != 0) {
                        ObservableBoolean viewModelOutOfStock = null;
                        boolean viewModelOutOfStockGet = false;
                        if (viewModel != null) {
                            // read viewModel.outOfStock
                            viewModelOutOfStock = viewModel.outOfStock;
                        }
                        updateRegistration(2, viewModelOutOfStock);

                        if (viewModelOutOfStock != null) {
                            // read viewModel.outOfStock.get()
                            viewModelOutOfStockGet = viewModelOutOfStock.get();
                        }
                    if((dirtyFlags & 0xc004L) != 0) {
                        if(viewModelOutOfStockGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // order button text depends on the stock state
                        viewModelOutOfStockText = ((viewModelOutOfStockGet) ? (applyButton.getResources().getString(R.string.out_of_stock)) : (applyButton.getResources().getString(R.string.order_now)));
                }
                // The local named after a subtitle is filled from viewModel.brandModelText. Its
                // value ends up in nameView.
                if ((dirtyFlags & 0xc008L) != 0) {
                        ObservableField<String> viewModelSubtitleText = null;
                        if (viewModel != null) {
                            // read viewModel.subtitleText
                            viewModelSubtitleText = viewModel.brandModelText;
                        }
                        updateRegistration(3, viewModelSubtitleText);

                        if (viewModelSubtitleText != null) {
                            // read viewModel.subtitleText.get()
                            viewModelSubtitleTextGet = viewModelSubtitleText.get();
                        }
                }
                // The image URL is kept as read, null included, and given to bindImageSources on
                // infoIcon.
                if ((dirtyFlags & 0xc010L) != 0) {
                        ObservableField<String> viewModelImageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(4, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                // The boxed Boolean is kept without unboxing and goes straight to
                // relatedCarsLayout.setEnabled.
                if ((dirtyFlags & 0xc020L) != 0) {
                        ObservableField<Boolean> viewModelHasRelatedCars = null;
                        if (viewModel != null) {
                            // read viewModel.hasRelatedCars
                            viewModelHasRelatedCars = viewModel.hasRelatedCars;
                        }
                        updateRegistration(5, viewModelHasRelatedCars);

                        if (viewModelHasRelatedCars != null) {
                            // read viewModel.hasRelatedCars.get()
                            viewModelHasRelatedCarsGet = viewModelHasRelatedCars.get();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        ObservableField<String> viewModelMotorCcText = null;
                        if (viewModel != null) {
                            // read viewModel.motorCcText
                            viewModelMotorCcText = viewModel.motorCcText;
                        }
                        updateRegistration(6, viewModelMotorCcText);

                        if (viewModelMotorCcText != null) {
                            // read viewModel.motorCcText.get()
                            viewModelMotorCcTextGet = viewModelMotorCcText.get();
                        }
                }
                // loading drives the cancelButton loading state.
                if ((dirtyFlags & 0xc080L) != 0) {
                        ObservableBoolean viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        updateRegistration(7, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        ObservableField<String> viewModelBrandName = null;
                        if (viewModel != null) {
                            // read viewModel.brandName
                            viewModelBrandName = viewModel.brandName;
                        }
                        updateRegistration(8, viewModelBrandName);

                        if (viewModelBrandName != null) {
                            // read viewModel.brandName.get()
                            viewModelBrandNameGet = viewModelBrandName.get();
                        }
                }
                // One hasShareLink value controls the visibility of both eraseIcon and searchIcon.
                if ((dirtyFlags & 0xc400L) != 0) {
                        ObservableField<Boolean> viewModelHasShareLink = null;
                        if (viewModel != null) {
                            // read viewModel.hasShareLink
                            viewModelHasShareLink = viewModel.hasShareLink;
                        }
                        updateRegistration(10, viewModelHasShareLink);

                    // read safe_unbox(viewModel.hasShareLink.get())
                    viewModelHasShareLinkGet = safeUnbox(viewModelHasShareLink != null ? viewModelHasShareLink.get() : null);
                }
                // Adapters and orientations are plain fields, not observables. They are read and
                // registered for nothing, so they are picked up only on a new view model or a full
                // rebind (0xc000). Replacing one of them on the same view model does not update
                // the lists until then.
                if ((dirtyFlags & 0xc000L) != 0) {

                        if (viewModel != null) {
                            viewModelRelatedCarsAdapter = viewModel.relatedCarsAdapter;
                            // Both the media list and the related-cars layout take the same
                            // layoutOrientation value.
                            viewModelMediaOrientation = viewModel.layoutOrientation;
                            viewModelRelatedCarsOrientation = viewModel.layoutOrientation;
                            viewModelAttributeGroupsAdapter = viewModel.attributeGroupsAdapter;
                            viewModelMediaAdapter = viewModel.mediaAdapter;
                            viewModelAttributesAdapter = viewModel.attributesAdapter;
                        }
                }
                // titleText is shown on cancelButton, not on the titleText view.
                if ((dirtyFlags & 0xc800L) != 0) {
                        ObservableField<String> viewModelTitleText = null;
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.titleText;
                        }
                        updateRegistration(11, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                // 0xd000 is bit 0x1000 plus 0x4000 and 0x8000. The priceText value is written into
                // descriptionText.
                if ((dirtyFlags & 0xd000L) != 0) {
                        ObservableField<String> viewModelPriceText = null;
                        if (viewModel != null) {
                            // read viewModel.priceText
                            viewModelPriceText = viewModel.priceText;
                        }
                        updateRegistration(12, viewModelPriceText);

                        if (viewModelPriceText != null) {
                            // read viewModel.priceText.get()
                            viewModelPriceTextGet = viewModelPriceText.get();
                        }
                }
                // hasVideo controls only the visibility of headerLayout, which also carries the
                // link listener.
                if ((dirtyFlags & 0xe000L) != 0) {
                        ObservableField<Boolean> viewModelHasVideo = null;
                        if (viewModel != null) {
                            // read viewModel.hasVideo
                            viewModelHasVideo = viewModel.hasVideo;
                        }
                        updateRegistration(13, viewModelHasVideo);

                    // read safe_unbox(viewModel.hasVideo.get())
                    viewModelHasVideoGet = safeUnbox(viewModelHasVideo != null ? viewModelHasVideo.get() : null);
                }
        }
        // Each write below uses the same mask as the read block that filled its local, so a view
        // is updated only when the value it shows was actually re-read.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.cancelButton.setText(viewModelTitleTextGet);
        }
        // Listeners never change, so they are attached only on a full rebind (0x8000), not when
        // the view model is replaced.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.cancelButton.setClickListener(this.catalogueClickListener);
            this.applyButton.setClickListener(this.orderClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.infoIcon, this.imageClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.resetIcon, this.toggleClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.eraseIcon, this.shareClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.searchIcon, this.shareDialogClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.headerLayout, this.linkClickListener);
        }
        // Uses the loading value read under 0xc080.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.cancelButton.setIsLoading(viewModelLoadingGet);
        }
        // Takes the stock-dependent text chosen in the 0xc004 read block.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.applyButton.setText(viewModelOutOfStockText);
        }
        // The related-cars layout gets its adapter and orientation through its own setters. Only
        // the media list is given an orientation; the other two lists get null for both extra
        // arguments.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.relatedCarsLayout.setItems(viewModelRelatedCarsAdapter);
            this.relatedCarsLayout.setViewModel(viewModelRelatedCarsOrientation);
            BindingAdaptersKt.bindAdapterOrientation(this.firstList, viewModelAttributeGroupsAdapter, null, null);
            BindingAdaptersKt.bindAdapterOrientation(this.secondList, viewModelMediaAdapter, viewModelMediaOrientation, null);
            BindingAdaptersKt.bindAdapterOrientation(this.thirdList, viewModelAttributesAdapter, null, null);
        }
        // Enables or disables the related-cars layout from hasRelatedCars.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.relatedCarsLayout.setEnabled(viewModelHasRelatedCarsGet);
        }
        // contentLayout is visible only when hasCatalogue unboxed to true.
        if ((dirtyFlags & 0xc002L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.contentLayout, viewModelHasCatalogueGet);
        }
        // The trailing 0 and null arguments are passed the same on every call.
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingAdaptersKt.bindImageSources(this.infoIcon, viewModelImageUrlGet, 0, null, null, 0);
        }
        // Sets the filled or outlined favourite drawable chosen in the 0xc001 read block.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.resetIcon.setImageDrawable(viewModelIsFavoriteDrawable);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.eraseIcon, viewModelHasShareLinkGet);
            BindingAdaptersKt.setVisibleIf(this.searchIcon, viewModelHasShareLinkGet);
        }
        // headerLayout shows only when hasVideo is true.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.headerLayout, viewModelHasVideoGet);
        }
        // brandName goes into titleText, priceText into descriptionText, and motorCcText into
        // priceText.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelMotorCcTextGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelSubtitleTextGet);
        }
        // Runs the included layout's pending bindings in the same pass, after its adapter and
        // orientation were set above.
        executeBindingsOn(relatedCarsLayout);
    }

    /**
     * callbackArg_0 is the id given to the PositionClickListener that fired: 1 infoIcon, 2
     * headerLayout, 3 searchIcon, 4 eraseIcon, 5 resetIcon, 6 cancelButton, 7 applyButton. Every
     * case reads screenState at click time and does nothing when no view model is set.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                // open the image viewer at the first car image
                CarDetailViewModel viewModel = screenState;
                // viewModel.fragment is cast to ImageCallback, so whatever is stored there must
                // implement that interface.
                if (viewModel != null) {
                    ImageCallback imageCallback = (ImageCallback) viewModel.fragment;
                    if (imageCallback != null) {
                        String[] selectedImages = new String[1];
                        String firstImage = null;
                        Car viewModelCar = viewModel.car;
                        if (viewModelCar != null) {
                            ArrayList<String> carImages = viewModelCar.getImages();
                            if (carImages != null && !carImages.isEmpty()) {
                                firstImage = carImages.get(0);
                            }
                        }
                        // With no car, a null image list or an empty one, the click ends here and
                        // the callback is not called.
                        if (firstImage == null) {
                            break;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstImage);
                        selectedImages[0] = firstImage;
                        // Reports position 0 in a one-element list holding only the first car
                        // image.
                        imageCallback.onImagesSelected(0, kotlin.collections.CollectionsKt.arrayListOf(selectedImages));
                    }
                }
                break;
            }
            case 2: {
                // open the first video link outside the app
                CarDetailViewModel viewModel = screenState;
                if (viewModel != null) {
                    new Bundle();
                    // The URI is the fallbackUrl of the first element of mediaItems.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(viewModel.mediaItems.get(0).fallbackUrl.get()));
                    // The view model's context is used to start the activity, so the new-task flag
                    // is set, as Android requires when starting from a context that may not be an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        viewModel.getContext().startActivity(intent);
                    } catch (Exception e) {
                        // no app can open the link
                    }
                }
                break;
            }
            // Ids 3 and 4 do the same thing: share the car's name and share link. Each is null
            // when the car is null.
            case 3: {
                CarDetailViewModel viewModel = screenState;
                if (viewModel != null) {
                    Car viewModelCar = viewModel.car;
                    String viewModelCarGetName = viewModelCar != null ? viewModelCar.getName() : null;
                    Car viewModelCar1 = viewModel.car;
                    viewModel.share(viewModelCarGetName, viewModelCar1 != null ? viewModelCar1.getShareLink() : null);
                }
                break;
            }
            case 4: {
                CarDetailViewModel viewModel = screenState;
                if (viewModel != null) {
                    Car viewModelCar = viewModel.car;
                    String viewModelCarGetName = viewModelCar != null ? viewModelCar.getName() : null;
                    Car viewModelCar1 = viewModel.car;
                    viewModel.share(viewModelCarGetName, viewModelCar1 != null ? viewModelCar1.getShareLink() : null);
                }
                break;
            }
            // resetIcon shows the favourite drawable, and this case asks the view model to toggle
            // the favourite state.
            case 5: {
                CarDetailViewModel viewModel = screenState;
                if (viewModel != null) {
                    viewModel.toggleFavorite();
                }
                break;
            }
            case 6: {
                // open the catalogue PDF, or tell the user there is none
                CarDetailViewModel viewModel = screenState;
                // The PDF screen opens only when the car exists and has a non-null catalogue URL.
                // Otherwise the no-catalogue string is shown through the navigator, if there is
                // one.
                if (viewModel != null) {
                    Car viewModelCar = viewModel.car;
                    String catalogueUrl;
                    if (viewModelCar != null) {
                        catalogueUrl = viewModelCar.getCatalogueUrl();
                    } else {
                        catalogueUrl = null;
                    }
                    if (catalogueUrl != null) {
                        // Loading is cleared before navigating. The same flag drives the
                        // cancelButton spinner that started this click.
                        viewModel.loading.set(false);
                        Bundle bundle = new Bundle();
                        Car viewModelCar1 = viewModel.car;
                        bundle.putString("car_name", viewModelCar1 != null ? viewModelCar1.getName() : null);
                        bundle.putString("web_url", catalogueUrl);
                        bundle.putBoolean("isPDF", true);
                        // The bundle carries car_name (which may be null), web_url set to the
                        // catalogue URL, and isPDF set to true.
                        viewModel.navigate(Screen.CAR_CATALOG_PDF, bundle);
                        break;
                    }
                    String message = viewModel.getString(R.string.no_catalogue);
                    Navigator navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.showMessage(message);
                    }
                }
                break;
            }
            case 7: {
                // out of stock cars are ordered by phone, others open the order screen
                CarDetailViewModel viewModel = screenState;
                if (viewModel != null) {
                    // The stock state is read from the observable at click time, not from the
                    // button text, so both agree only after a rebind.
                    if (viewModel.outOfStock.get()) {
                        Navigator navigator = viewModel.navigator;
                        if (navigator != null) {
                            // The toast text is a fixed literal, and the order screen is not
                            // opened.
                            navigator.showToast("10000");
                        }
                        break;
                    }
                    // The car is put as a Serializable, so it must stay serializable for this
                    // bundle to be written.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("car", viewModel.car);
                    bundle.putString("car_type", viewModel.carType.get());
                    StringBuilder carNameBuilder = new StringBuilder();
                    Car viewModelCar = viewModel.car;
                    String viewModelCarGetName;
                    if (viewModelCar != null) {
                        viewModelCarGetName = viewModelCar.getName();
                    } else {
                        viewModelCarGetName = null;
                    }
                    // A null name or brand is added as an empty string. The two are joined with no
                    // separator, so a car named "Alpha" of brand "Beta" gives "AlphaBeta".
                    carNameBuilder.append(viewModelCarGetName == null ? "" : viewModelCarGetName);
                    String brandName = null;
                    Car viewModelCar1 = viewModel.car;
                    if (viewModelCar1 != null) {
                        Brand brand = viewModelCar1.getBrand();
                        if (brand != null) {
                            brandName = brand.getName();
                        }
                    }
                    bundle.putString("car_name", carNameBuilder.append(brandName != null ? brandName : "").toString());
                    // The monthly payment is read as text from the view model, and carType above
                    // is read the same way.
                    bundle.putString("monthly_payment", viewModel.monthlyPaymentText.get());
                    viewModel.navigate(Screen.ORDER_NOW, bundle);
                }
                break;
            }
        }
    }
}
