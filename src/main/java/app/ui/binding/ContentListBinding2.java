/*
 * Binds a CarListViewModel to a list screen. The screen has a RecyclerView inside a
 * SwipeRefreshLayout, a message text, three toolbar icons and two ViewStub-backed views.
 * Observable callbacks and setVariable only set bits in mDirtyFlags, and executeBindings consumes
 * those bits, reads the affected view-model fields and writes the views. The ObservableBoolean
 * from isLoading() drives several things at once: the drawables of iconSecond and iconThird, the
 * adapter binding, and which of two Orientation values the RecyclerView receives. A tap on
 * iconFirst returns through onPositionClick, which asks the view model to show a selection dialog
 * of four sort options.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.BindingAdaptersKt;
import app.cars.items.CarItemViewModel;
import app.common.listener.ClickBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.cars.list.CarListViewModel;
import app.cars.list.FilterSelectionListener;
import app.ui.adapter.ItemAdapter;
import kotlin.collections.CollectionsKt;

public class ContentListBinding2 extends ListStateBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Maps the ids of views that carry no binding expressions to slots 7 to 13 of the bindings
     * array. This lets mapBindings collect them alongside the bound views in slots 0 to 6, in an
     * array of 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.v_sort_1, 8);
        sViewsWithIds.put(R.id.v_sort_2, 9);
        sViewsWithIds.put(R.id.v_sort_3, 10);
        sViewsWithIds.put(R.id.v_sort_4, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ContentListBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Slots follow mapBindings: 0 is the root, 1 to 3 the ImageViews, 4 the TextView, 5 the
     * SwipeRefreshLayout, 6 the RecyclerView, and 7 to 11 the divider and sort views. Slots 12 and
     * 13 are ViewStubs, wrapped in ViewStubProxy so they can be inflated later.
     */
    private ContentListBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 3,
              new ViewStubProxy((ViewStub) bindings[12]),
              (android.view.View) bindings[7],
              (android.widget.ImageView) bindings[1],
              (android.widget.ImageView) bindings[2],
              (android.widget.ImageView) bindings[3],
              new ViewStubProxy((ViewStub) bindings[13]),
              (androidx.recyclerview.widget.RecyclerView) bindings[6],
              (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
              (android.widget.TextView) bindings[4], (android.view.View) bindings[8],
              (android.view.View) bindings[9], (android.view.View) bindings[10],
              (android.view.View) bindings[11]);
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls getViewBindings on mBindingComponent for every click binding.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Links each stub to this binding, so a binding created when the stub inflates is run from
        // this binding's executeBindings through executeBindingsOn.
        this.emptyStub.setContainingBinding(this);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.retryStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // clickListener must exist before this call, because the first pass binds it to iconFirst
        // under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings, and the 0x1a block then adds the
            // orientation bits, so this one bit rebinds all views.
            mDirtyFlags = 0x10L;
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
        // Only id 35 is accepted, and the value is cast to CarListViewModel. Bit 0x8 reaches every
        // mask, so swapping the view model also rebinds the click listeners, which are read only
        // under 0x18.
        if (35 == variableId) {
            this.viewModel = (CarListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        // Slots match updateRegistration: 0 is resultsText, 1 is the ObservableBoolean returned by
        // isLoading(), and 2 is refreshing. Each handler marks its bit only for fieldId 0 and
        // returns false otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterCount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelContentLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSwipeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterCount(androidx.databinding.ObservableField<String> viewModelFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.databinding.ObservableBoolean viewModelContentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.databinding.ObservableBoolean viewModelSwipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterCountGet = null;
        android.view.View.OnClickListener viewModelClearAllFilters = null;
        android.view.View.OnClickListener viewModelClearNavigationClickListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelContentLoading = null;
        boolean viewModelContentLoadingGet = false;
        boolean viewModelSwipeLoadingGet = false;
        Drawable iconSecondDrawable = null;
        Drawable iconThirdDrawable = null;
        app.filter.Orientation viewModelContentDecoration = null;
        app.filter.Orientation viewModelLoadingDecoration = null;
        app.filter.Orientation recyclerDecoration = null;
        ItemAdapter<CarItemViewModel> ViewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelSwipeLoading = null;
        CarListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelFilterCount = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.filterCount
                viewModelFilterCount = viewModel.resultsText;
            }
            updateRegistration(0, viewModelFilterCount);

            // read viewModel.filterCount.get()
            viewModelFilterCountGet = (viewModelFilterCount != null) ? viewModelFilterCount.get() : null;
        }
        // filterClickListener and sortClickListener are plain fields with no registration. They
        // are re-read only for a new view model or a full invalidate, never for observable
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarFilterClickListener
                viewModelClearAllFilters = viewModel.filterClickListener;
                // read viewModel.toolbarFilterSortListener
                viewModelClearNavigationClickListener = viewModel.sortClickListener;
            }
        }
        // isLoading() is called once per pass and its result is registered in slot 1. If a later
        // call returns a different ObservableBoolean, updateRegistration moves the listener to it.
        // The adapter is read in the same block, so it is rebound whenever loading flips.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                ViewModelItems = viewModel.adapter;
                // read viewModel.contentLoading
                viewModelContentLoading = viewModel.isLoading();
            }
            updateRegistration(1, viewModelContentLoading);


            if (viewModelContentLoading != null) {
                // read viewModel.contentLoading.get()
                viewModelContentLoadingGet = viewModelContentLoading.get();
            }
            // The loading value becomes extra dirty bits so later blocks read only the branch in
            // use: true adds 0x400, which reads listLayout, and false adds 0x200, which reads
            // gridLayout. For example, a rebind from 0x2 while loading gives 0x542, so only
            // listLayout is fetched.
            if (viewModelContentLoadingGet) {
                dirtyFlags |= 0x40L | 0x100L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
            // Each icon takes its loading drawable while loading and its normal one otherwise,
            // resolved through AppCompatResources with the icon's own context.
            iconThirdDrawable = AppCompatResources.getDrawable(this.iconThird.getContext(), viewModelContentLoadingGet ? R.drawable.ic_list_loading : R.drawable.ic_list);
            iconSecondDrawable = AppCompatResources.getDrawable(this.iconSecond.getContext(), viewModelContentLoadingGet ? R.drawable.ic_grid_loading : R.drawable.ic_grid);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshListener
                viewModelRefreshListener = viewModel.refreshListener;
                // read viewModel.swipeLoading
                viewModelSwipeLoading = viewModel.refreshing;
            }
            updateRegistration(2, viewModelSwipeLoading);


            if (viewModelSwipeLoading != null) {
                // read viewModel.swipeLoading.get()
                viewModelSwipeLoadingGet = viewModelSwipeLoading.get();
            }
        }
        // With a null view model neither orientation is read, so the RecyclerView is bound with a
        // null adapter and null orientation.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.contentDecoration
                viewModelContentDecoration = viewModel.gridLayout;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingDecoration
                viewModelLoadingDecoration = viewModel.listLayout;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the loading decoration while content loads, the content one otherwise
            recyclerDecoration = viewModelContentLoadingGet ? viewModelLoadingDecoration : viewModelContentDecoration;
        }
        // Bit 0x10 is set only by invalidateAll, so iconFirst's listener and the
        // recycler-to-refresh link are wired once per full rebind, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.iconFirst, this.clickListener);
            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.swipeRefresh);
        }
        // iconSecond receives sortClickListener and iconThird receives filterClickListener; either
        // may be null when no view model is set.
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.iconSecond, viewModelClearNavigationClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.iconThird, viewModelClearAllFilters);
        }
        // Drawables, adapter and orientation are written together, so the icons and the
        // RecyclerView always reflect the same loading value.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconSecond.setImageDrawable(iconSecondDrawable);
            this.iconThird.setImageDrawable(iconThirdDrawable);
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, ViewModelItems, recyclerDecoration, null);
        }
        // bindRefresh gets both the listener and the current refreshing value, so it reruns when
        // either the view model or refreshing changes.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.bindRefresh(this.swipeRefresh, viewModelRefreshListener, viewModelSwipeLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelFilterCountGet);
        }
        // Inflated stub bindings are executed on every pass, whatever bits were dirty; a stub not
        // yet inflated has no binding and is skipped.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
        if (retryStub.getBinding() != null) {
            executeBindingsOn(retryStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int index, android.view.View callbackArg_0) {
        // viewModel
        CarListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // option titles and their icons, in the same order
            ArrayList titles = CollectionsKt.arrayListOf(new String[]{viewModel.getString(R.string.sort_option_1), viewModel.getString(R.string.sort_option_2), viewModel.getString(R.string.sort_option_3), viewModel.getString(R.string.sort_option_4)});
            ArrayList icons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_sort_1, R.drawable.ic_sort_2, R.drawable.ic_sort_3, R.drawable.ic_sort_4});
            // Both lists are rebuilt on every tap from the view model's strings and fixed
            // drawables. The dialog also gets bottom_sheet_layout, the sort_by title,
            // selectedFilterIndex, false, a fresh FilterSelectionListener over the same view
            // model, and the view model's dialog host.
            viewModel.showSelectionDialog(R.layout.bottom_sheet_layout, viewModel.getString(R.string.sort_by), titles, icons, viewModel.selectedFilterIndex, false, new FilterSelectionListener(viewModel), viewModel.getDialogHost());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterCount
        flag 1 (0x2L): viewModel.contentLoading
        flag 2 (0x4L): viewModel.swipeLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
