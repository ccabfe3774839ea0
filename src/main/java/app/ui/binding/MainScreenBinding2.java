/*
 * Binds a screen with two RecyclerViews, a tab strip, a swipe refresher, an empty layout, a button
 * and two view stubs to a FavouritesViewModel held in mViewModel. Six observables of the model,
 * the current tab, the tab titles, three visibility flags and the refreshing flag, are registered
 * in slots 0 to 5. Their changes, a new model or a full invalidation set bits in mDirtyFlags,
 * which executeBindings turns into calls on BindingAdaptersKt. Adapters, orientations and
 * listeners that are plain fields are read only when the model is replaced or everything is
 * invalidated, and each pass ends by running the bindings of any inflated stub layouts.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.adapter.ItemAdapter;
import app.common.listener.ClickBindingAdapter;
import app.filter.Orientation;
import app.filter.PositionListener;
import app.favourites.FavouriteItem;
import app.favourites.FavouritesViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.binding2.Screen;

/**
 * Acts as the PositionClickHandler for the single button listener, whose callback navigates rather
 * than reading a position.
 */
public class MainScreenBinding2 extends TabsListBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Slots 7 to 11 of the 12-entry bindings array come from these ids; the entries at 7 and 8 are
     * wrapped in ViewStubProxy in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.icon_0211, 9);
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.title_03f7, 11);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    // listeners
    @Nullable
    public final View.OnClickListener refreshClickListener;
    /**
     * Bits: 0x1 currentTab, 0x2 usedCarsVisible, 0x4 brandTitles, 0x8 emptyVisible, 0x10
     * newCarsVisible, 0x20 refreshing, 0x40 mViewModel replaced, 0x80 full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x80.
     */
    public long mDirtyFlags = -1L;

    public MainScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six observable slots dispatched in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[5]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
                , (android.widget.ImageView) bindings[9]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.button.setTag(null);
        // Linking both stub proxies to this binding ties any binding created when a stub inflates
        // to this one, so processBindings can reach it through getBinding.
        this.emptyStub.setContainingBinding(this);
        this.errorStub.setContainingBinding(this);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.list.setTag(null);
        this.secondList.setTag(null);
        this.refresher.setTag(null);
        this.tabLayout.setTag(null);
        // After the root is tagged, the button listener is created with this instance as handler,
        // and invalidateAll schedules the first pass with bit 0x80.
        setRootTag(root);
        // listeners
        refreshClickListener = new PositionClickListener(this, 1);
        // binding each binding property
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted: the model is stored and bit 0x40 makes the next pass re-read
        // every field and move all six registrations onto the new model. Any other id leaves state
        // unchanged and returns false.
        if (35 == variableId) {
            this.mViewModel = (FavouritesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean valid = (MainScreenBinding2.this.mViewModel) != (null);
        if (valid) {

            MainScreenBinding2.this.mViewModel.navigate(Screen.MAIN_SCREEN, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUsedCarsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBrandTitles((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNewCarsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means all properties changed
    private boolean onChangeViewModelCurrentTab(ObservableInt ViewModelCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedCarsVisible(ObservableBoolean ViewModelUsedCarsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Edits to the title list are reported here with fieldId 0, so adding or removing a title sets
     * 0x4.
     */
    private boolean onChangeViewModelBrandTitles(ObservableArrayList<String> ViewModelBrandTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewCarsVisible(ObservableBoolean ViewModelNewCarsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Orientation viewModelUsedCarsOrientation = null;
        ItemAdapter<FavouriteItem> viewModelNewCarsAdapter = null;
        Orientation viewModelNewCarsOrientation = null;
        ItemAdapter<FavouriteItem> viewModelUsedCarsAdapter = null;
        PositionListener viewModelPositionListener = null;
        boolean viewModelUsedCarsVisibleGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean viewModelNewCarsVisibleGet = false;
        boolean viewModelEmptyVisibleGet = false;
        boolean viewModelRefreshingGet = false;
        ObservableArrayList<String> viewModelBrandTitles = null;
        int viewModelCurrentTabGet = 0;
        // viewModel.brandTitles.size() > 0
        boolean viewModelBrandTitlesSizeInt0 = false;
        FavouritesViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc0 is the model-or-full pair: adapters, orientations and tabPositionListener are
            // plain, unobserved fields, so reassigning them inside the model goes unseen until the
            // model is replaced or all is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && MainScreenBinding2.this.mViewModel != null) {
                viewModelUsedCarsOrientation = MainScreenBinding2.this.mViewModel.usedCarsOrientation;
                viewModelNewCarsAdapter = MainScreenBinding2.this.mViewModel.newCarsAdapter;
                viewModelNewCarsOrientation = MainScreenBinding2.this.mViewModel.newCarsOrientation;
                viewModelUsedCarsAdapter = MainScreenBinding2.this.mViewModel.usedCarsAdapter;
                viewModelPositionListener = MainScreenBinding2.this.mViewModel.tabPositionListener;
            }
            // currentTab and brandTitles are read together because bindTabs needs both; a change
            // to either (0x1 or 0x4) re-reads both and re-registers slots 0 and 2.
            if ((dirtyFlags & 0xc5L) != 0) {
                ObservableInt viewModelCurrentTab = null;
                if (MainScreenBinding2.this.mViewModel != null) {
                    viewModelCurrentTab = MainScreenBinding2.this.mViewModel.currentTab;
                    viewModelBrandTitles = MainScreenBinding2.this.mViewModel.brandTitles;
                }
                updateRegistration(0, viewModelCurrentTab);
                updateRegistration(2, viewModelBrandTitles);

                    if (viewModelCurrentTab != null) {
                        // read viewModel.currentTab.get()
                        viewModelCurrentTabGet = viewModelCurrentTab.get();
                    }
                    // Example: a title list of three entries gives true, while a null or empty
                    // list gives false. The value is recomputed only for 0x4 or a model-level bit,
                    // not for a lone currentTab change.
                    if ((dirtyFlags & 0xc4L) != 0) {
                        viewModelBrandTitlesSizeInt0 = (viewModelBrandTitles != null ? viewModelBrandTitles.size() : 0) > 0;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelUsedCarsVisible = null;
                if (MainScreenBinding2.this.mViewModel != null) {
                    viewModelUsedCarsVisible = MainScreenBinding2.this.mViewModel.usedCarsVisible;
                }
                updateRegistration(1, viewModelUsedCarsVisible);

                    if (viewModelUsedCarsVisible != null) {
                        // read viewModel.usedCarsVisible.get()
                        viewModelUsedCarsVisibleGet = viewModelUsedCarsVisible.get();
                    }
            }
            // refreshListener is a plain field read alongside the observed refreshing flag, so
            // bindRefresh always receives both from the same model.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (MainScreenBinding2.this.mViewModel != null) {
                    viewModelRefreshListener = MainScreenBinding2.this.mViewModel.refreshListener;
                    viewModelRefreshing = MainScreenBinding2.this.mViewModel.refreshing;
                }
                updateRegistration(5, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelEmptyVisible = null;
                if (MainScreenBinding2.this.mViewModel != null) {
                    viewModelEmptyVisible = MainScreenBinding2.this.mViewModel.emptyVisible;
                }
                updateRegistration(3, viewModelEmptyVisible);

                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelNewCarsVisible = null;
                if (MainScreenBinding2.this.mViewModel != null) {
                    viewModelNewCarsVisible = MainScreenBinding2.this.mViewModel.newCarsVisible;
                }
                updateRegistration(4, viewModelNewCarsVisible);

                    if (viewModelNewCarsVisible != null) {
                        // read viewModel.newCarsVisible.get()
                        viewModelNewCarsVisibleGet = viewModelNewCarsVisible.get();
                    }
            }
        }
        // Only a full invalidation binds the button click through the binding component and hands
        // both lists, with the shared refresher, to bindRecyclerSwipe; a model swap alone does not
        // repeat this.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mBindingComponent.getViewBindings().bindOnClick(this.button, this.refreshClickListener);
            BindingAdaptersKt.bindRecyclerSwipe(this.list, this.refresher);
            BindingAdaptersKt.bindRecyclerSwipe(this.secondList, this.refresher);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.emptyLayout, viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.list, viewModelNewCarsVisibleGet);
        }
        // Adapters, orientations and the tab listener are pushed only on 0x40 or 0x80, the same
        // bits on which they were read; with no model they are passed as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdaptersKt.bindAdapterOrientation(this.list, viewModelNewCarsAdapter, viewModelNewCarsOrientation, null);
            BindingAdaptersKt.bindAdapterOrientation(this.secondList, viewModelUsedCarsAdapter, viewModelUsedCarsOrientation, null);
            BindingAdaptersKt.bindTabListener(this.tabLayout, viewModelPositionListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.secondList, viewModelUsedCarsVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdaptersKt.bindRefresh(this.refresher, viewModelRefreshListener, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tabLayout, viewModelBrandTitlesSizeInt0);
        }
        // bindTabs receives the titles and the selected index together; with no model it gets a
        // null list and index 0.
        if ((dirtyFlags & 0xc5L) != 0) {

            BindingAdaptersKt.bindTabs(this.tabLayout, viewModelBrandTitles, viewModelCurrentTabGet);
        }
        // Runs after this binding's own updates, so stub layouts already inflated are refreshed in
        // the same pass.
        processBindings();
    }
    /**
     * getBinding returns null for a stub that has not been inflated into a binding, so such stubs
     * are skipped.
     */
    private void processBindings() {
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
        if (errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
    }
}
