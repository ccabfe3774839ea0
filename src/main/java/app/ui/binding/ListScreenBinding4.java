/*
 * Concrete binding for a deals list screen. It takes a TopDealsViewModel through setVariable,
 * reads that model's listeners, adapter and observable fields, and pushes them into the icons,
 * list, refresh layout and results text. Changes are tracked as bits in dirtyFlags. Bits 1, 2 and
 * 4 come from the three observed fields through onFieldChange, bit 8 comes from a new view model
 * and bit 16 from invalidateAll. executeBindings takes a snapshot of these bits, clears them and
 * updates only the views whose bits are set. A click on dividerView opens a sort selection dialog
 * through onPositionClick.
 */
package app.ui.binding;


import com.telriria.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.catalog.FilterSelectionListener;
import app.catalog.TopDealsViewModel;
import app.cars.items.TopDealViewModel;
import app.common.listener.ClickBindingAdapter;
import app.filter.Orientation;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;

public class ListScreenBinding4 extends FragmentTopDealsBinding implements PositionClickListener.PositionClickHandler {

    // Maps view ids to their index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Each entry pairs a layout view id with its slot in the 14-slot array built by
        // mapBindings. Slots 7 to 13 are located this way, and the constructor also reads slots 0
        // to 6 from the same array.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.divider, 7);
        viewIndexMap.put(R.id.v_sort_1, 8);
        viewIndexMap.put(R.id.v_sort_2, 9);
        viewIndexMap.put(R.id.v_sort_3, 10);
        viewIndexMap.put(R.id.v_sort_4, 11);
        viewIndexMap.put(R.id.empty_view, 12);
        viewIndexMap.put(R.id.loading_view, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shared click handler that routes to onPositionClick with source id 1. It is attached to
     * dividerView on any pass where bit 16 is set.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // Bits of bindings waiting to be re-evaluated
    public long dirtyFlags;

    /**
     * mapBindings walks the root view and fills a 14-element array using viewIndexMap. The private
     * constructor then unpacks that array into typed fields.
     */
    public ListScreenBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private ListScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 are ViewStubs wrapped in proxies so they can be inflated later. The
        // value 3 is the local field count, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3, new ViewStubProxy((ViewStub) bindings[12]), (View) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], new ViewStubProxy((ViewStub) bindings[13]), (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[4], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11]);
        // All bits are set until invalidateAll narrows them to 16 at the end of the constructor.
        this.dirtyFlags = -1L;
        // Requires a binding component, because executeBindings calls getViewBindings on
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // The two stubs record this binding as their container, while the other looked-up views
        // have their tags cleared.
        this.emptyView.setContainingBinding(this);
        this.dividerView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.loadingView.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swrefDealsList.setTag(null);
        this.resultsView.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so the first pass, which runs with bit 16,
        // has a listener to attach.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // If no view model is set, the click does nothing. sourceId and view are not read.
        TopDealsViewModel viewModel = this.viewModel;
        boolean callIsNotNull = (viewModel != null);
        if (callIsNotNull) {
            // Titles and icons are positional pairs, where index i of one goes with index i of the
            // other. Both lists must keep the same length and order.
            ArrayList<String> titles = CollectionsKt.arrayListOf(viewModel.getString(R.string.sort_option_1), viewModel.getString(R.string.sort_option_2), viewModel.getString(R.string.sort_option_3), viewModel.getString(R.string.sort_option_4));
            ArrayList<Integer> icons = CollectionsKt.arrayListOf(R.drawable.ic_sort_1, R.drawable.ic_sort_2, R.drawable.ic_sort_3, R.drawable.ic_sort_4);
            // The current sortIndex is passed as the preselected option, and a
            // FilterSelectionListener built on the same view model is handed to the dialog as its
            // listener.
            viewModel.showSelectionDialog(R.layout.bottom_sheet_layout, viewModel.getString(R.string.sort_by), titles, icons, viewModel.sortIndex, false, new FilterSelectionListener(viewModel), viewModel.getDialogHost());
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // The snapshot and clear use the same lock as the change handlers. A change that arrives
        // during a pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TopDealsViewModel viewModel = this.viewModel;
        ItemAdapter<TopDealViewModel> dealsAdapter = null;
        Orientation orientation = null;
        Orientation verticalOrientation = null;
        boolean refreshingValue = false;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        String resultsTextValue = null;
        ObservableBoolean refreshing = null;
        boolean showLoadingValue = false;
        ObservableField<String> resultsText = null;
        ObservableBoolean showLoading = null;
        View.OnClickListener filterClickListener = null;
        View.OnClickListener itemClickListener = null;
        Drawable rightIconDrawable = null;
        Drawable leftIconDrawable = null;

        // 31 is the union of bits 1, 2, 4, 8 and 16. Each inner mask combines one source bit with
        // 8 and 16. For example, a resultsText change alone leaves flags at 1, so only the 25
        // block runs and only the results text is rewritten.
        if ((flags & 31L) != 0) {
            if ((flags & 24L) != 0) {
                if (viewModel != null) {
                    filterClickListener = viewModel.filterClickListener;
                    itemClickListener = viewModel.itemClickListener;
                }
            }

            if ((flags & 28L) != 0) {
                if (viewModel != null) {
                    refreshListener = viewModel.refreshListener;
                    refreshing = viewModel.refreshing;
                }
                // Registers local field 2 on the current refreshing object so its later changes
                // arrive as onFieldChange case 2. This call runs even when the view model is null.
                this.updateRegistration(2, refreshing);
                if (refreshing != null) {
                    refreshingValue = refreshing.get();
                }
            }

            if ((flags & 25L) != 0) {
                if (viewModel != null) {
                    resultsText = viewModel.resultsText;
                }
                this.updateRegistration(0, resultsText);
                if (resultsText != null) {
                    resultsTextValue = resultsText.get();
                }
            }

            if ((flags & 26L) != 0) {
                if (viewModel != null) {
                    dealsAdapter = viewModel.dealsAdapter;
                    showLoading = viewModel.getShowLoading();
                }
                this.updateRegistration(1, showLoading);
                if (showLoading != null) {
                    showLoadingValue = showLoading.get();
                }

                // Adds derived bits for the orientation choice. While loading, 1024 is set so
                // verticalOrientation is read below. Otherwise 512 is set so gridOrientation is
                // read.
                if ((flags & 26L) != 0) {
                    if (showLoadingValue) {
                        flags |= 1088L;
                        flags |= 256L;
                        flags |= 1024L;
                    } else {
                        flags |= 544L;
                        flags |= 128L;
                        flags |= 512L;
                    }

                }

                // While showLoading is true, the icons switch to their loading variants. With no
                // view model, showLoadingValue stays false and the regular icons are used.
                rightIconDrawable = AppCompatResources.getDrawable(this.rightIcon.getContext(), showLoadingValue ? R.drawable.ic_list_loading : R.drawable.ic_list);
                leftIconDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), showLoadingValue ? R.drawable.ic_grid_loading : R.drawable.ic_grid);
            }
        }

        if ((flags & 512L) != 0) {
            if (viewModel != null) {
                orientation = viewModel.gridOrientation;
            }
        }

        if ((flags & 1024L) != 0) {
            if (viewModel != null) {
                verticalOrientation = viewModel.verticalOrientation;
            }
        }

        // When bit 26 is set, loading selects verticalOrientation and otherwise the
        // gridOrientation read above stays in place. For example, showLoading true adds 1024, so
        // orientation becomes viewModel.verticalOrientation. Without bit 26 the orientation is
        // null, and it is not applied.
        if ((flags & 26L) != 0) {
            if (showLoadingValue) {
                orientation = verticalOrientation;
            }
        } else {
            orientation = null;
        }


        // Bit 16 is set only by invalidateAll, so the click hookup and the recycler and swipe
        // wiring run only on full invalidations.
        if ((flags & 16L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.dividerView, this.clickListener);
            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.swrefDealsList);
        }

        if ((flags & 26L) != 0) {
            this.leftIcon.setImageDrawable(leftIconDrawable);
            this.rightIcon.setImageDrawable(rightIconDrawable);
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, dealsAdapter, orientation, null);
        }

        if ((flags & 24L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.leftIcon, itemClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.rightIcon, filterClickListener);
        }

        if ((flags & 28L) != 0) {
            BindingAdaptersKt.bindRefresh(this.swrefDealsList, refreshListener, refreshingValue);
        }

        if ((flags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.resultsView, resultsTextValue);
        }

        // Runs the pending bindings of each stub's inflated layout. A stub with no binding yet is
        // skipped.
        if (this.emptyView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyView.getBinding());
        }
        if (this.loadingView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loadingView.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 16 is part of every mask in executeBindings, so it
            // alone triggers the setup and every view update.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object fieldObject, int value) {
        // fieldId is the id given to updateRegistration: 0 is resultsText, 1 is showLoading and 2
        // is refreshing. Any other id returns false.
        switch (fieldId) {
            case 0: {
                return this.onChangeViewModelResultsText((ObservableField<String>) fieldObject, value);
            }
            case 1: {
                return this.onChangeViewModelShowLoading((ObservableBoolean) fieldObject, value);
            }
            case 2: {
                return this.onChangeViewModelRefreshing((ObservableBoolean) fieldObject, value);
            }
        }
        return false;
    }

    private boolean onChangeViewModelResultsText(ObservableField<String> viewModelResultsText, int value) {
        // Only value 0 marks the field dirty and returns true. Any other value is reported as not
        // handled.
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLoading(ObservableBoolean viewModelShowLoading, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean valueSet = true;

        // 35 is the only variable id this binding accepts. Other ids return false and leave
        // viewModel unchanged. Setting it marks bit 8, so every group that depends on the view
        // model reads it again.
        if (35 == variableId) {
            this.viewModel = (TopDealsViewModel) variableObject;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            valueSet = false;
        }
        return valueSet;
    }
}
