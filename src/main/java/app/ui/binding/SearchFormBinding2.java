/*
 * Binds a BrandsViewModel to a brand list that has a search input, a clickable image,
 * swipe-to-refresh and two view stubs. Typed text flows back into vm.searchQuery through
 * textChangedListener. Changes to searchQuery or loading flow forward through onFieldChange, which
 * sets a dirty bit and requests a rebind that executeBindings serves. Clicking the image sends the
 * current query to queryListener. Listener wiring happens once, after invalidateAll, while adapter
 * and layout settings are reapplied each time the view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telriria.R;

import app.ui.adapter.BrandsAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.brands.list.BrandsViewModel;
import app.cars.items.BrandItemViewModel;
import app.common.listener.ClickBindingAdapter;
import app.filter.Orientation;
import app.filter.SelectListener;
import app.ui.listener.PositionClickListener;

public class SearchFormBinding2 extends ContentListBinding implements PositionClickListener.PositionClickHandler {
    /**
     * Slots 5 to 8 hold views that have no binding expression; slots 7 and 8 are ViewStubs that
     * the constructor wraps in ViewStubProxy.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * This is the reverse half of the two-way text binding: each edit stores the input's text in
     * vm.searchQuery, and it is skipped while the view model or the field is null. The store fires
     * onFieldChange case 0, which schedules a pass that writes searchQuery back into the input.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            BrandsViewModel viewModel = SearchFormBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> searchQuery = viewModel.searchQuery;
                boolean vmSearchQueryJavaLangObjectNull = (searchQuery != null);
                if (vmSearchQueryJavaLangObjectNull) {
                    searchQuery.set(text);
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchQuery, 0x2 loading, 0x4 the view model, 0x8 a full invalidate; they are read
     * and written under this object's lock. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to imageView on the first full pass.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        viewIdMap.put(R.id.clearSearch, 5);
        viewIdMap.put(R.id.viewSearchView, 6);
        viewIdMap.put(R.id.statusStub, 7);
        viewIdMap.put(R.id.contentStub, 8);
    }

    public SearchFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the views with expressions in slots 1 to 4, and the
        // mapped ids in slots 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: searchQuery and loading.
        super(bindingComponent, root, 2,
                new ViewStubProxy((ViewStub) bindings[7]),
                (ImageView) bindings[2],
                new ViewStubProxy((ViewStub) bindings[8]),
                (RecyclerView) bindings[4],
                (AutoCompleteTextView) bindings[1],
                (SwipeRefreshLayout) bindings[3],
                (LinearLayout) bindings[6],
                (TextView) bindings[5]
        );
        // Fails here, rather than on the first pass, when the DataBindingComponent lacks the
        // ClickBindingAdapter that executeBindings uses for bindOnClick.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Links each stub to this binding, so the layout it inflates later is bound with this
        // binding's component.
        this.placeholderStub.setContainingBinding(this);
        this.imageView.setTag(null);
        this.errorStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        BrandsViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            SelectListener queryListener = viewModel.queryListener;
            if ((queryListener != null)) {
                ObservableField<String> searchQuery = viewModel.searchQuery;
                if ((searchQuery != null)) {
                    queryListener.onSelect(searchQuery.get());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Orientation layoutOrientation = null;
        int spanCount = 0;
        boolean loading = false;
        SelectListener queryListener = null;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        BrandsAdapter<BrandItemViewModel> brandsAdapter = null;
        String searchQuery = null;
        ObservableField<String> vmSearchQuery = null;
        ObservableBoolean vmLoading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xf) != 0) {

            // layoutOrientation, queryListener, brandsAdapter and spanCount are plain fields and
            // are not observed, so they are reread only when the view model is set or everything
            // is invalidated.
            if ((dirtyFlags & 0xc) != 0) {

                if (viewModel != null) {
                    // read vm.layoutOrientation
                    layoutOrientation = viewModel.layoutOrientation;
                    // read vm.queryListener
                    queryListener = viewModel.queryListener;
                    // read vm.brandsAdapter
                    brandsAdapter = viewModel.brandsAdapter;
                    // read vm.spanCount
                    spanCount = viewModel.spanCount;
                }
            }
            if ((dirtyFlags & 0xd) != 0) {

                if (viewModel != null) {
                    // read vm.searchQuery
                    vmSearchQuery = viewModel.searchQuery;
                }
                // Keeps slot 0 attached to the current searchQuery field and moves it when the
                // view model is replaced.
                updateRegistration(0, vmSearchQuery);

                if (vmSearchQuery != null) {
                    // read vm.searchQuery.get()
                    searchQuery = vmSearchQuery.get();
                }
            }
            // refreshListener is read together with loading, so a change to loading also reapplies
            // the listener.
            if ((dirtyFlags & 0xe) != 0) {

                if (viewModel != null) {
                    // read vm.refreshListener
                    refreshListener = viewModel.refreshListener;
                    // read vm.loading
                    vmLoading = viewModel.loading;
                }
                updateRegistration(1, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    loading = vmLoading.get();
                }
            }
        }
        // Bit 8 is set only by invalidateAll, so the click, swipe and text-watcher wiring runs
        // once and not on each view model change.
        if ((dirtyFlags & 8) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.imageView, this.clickListener);
            BindingAdaptersKt.bindRecyclerSwipe(this.recyclerView, this.swipeRefresh);
            // textChangedListener is passed as the attribute-changed callback, which the adapter
            // calls on each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0xc) != 0) {
            BindingAdaptersKt.bindPagingAdapter(this.recyclerView, brandsAdapter, layoutOrientation, spanCount);
            BindingAdaptersKt.bindSearchView(this.searchInput, queryListener, null, null);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // Writes the query back into the input, which closes the two-way loop with
            // textChangedListener.
            TextViewBindingAdapter.setText(this.searchInput, searchQuery);
        }
        if ((dirtyFlags & 0xe) != 0) {
            BindingAdaptersKt.bindRefresh(this.swipeRefresh, refreshListener, loading);
        }

        // A stub has a binding only after it is inflated; from then on, that binding is executed
        // within this pass so the nested views stay in step.
        if (this.placeholderStub.getBinding() != null) {
            executeBindingsOn(this.placeholderStub.getBinding());
        }
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits; 8 is the only trigger for the one-time wiring in
            // executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means any property of the observable changed
        switch (localFieldId) {
            // Case ids match the updateRegistration ids: 0 sets 0x1 for searchQuery, and 1 sets
            // 0x2 for loading.
            case 0: {
                ObservableField<?> vmSearchQuery = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean vmLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            this.viewModel = (BrandsViewModel) variable;
            synchronized (this) {
                // 0x4 falls in masks 0xc, 0xd and 0xe but not in 8, so a new view model rereads
                // every value without repeating the one-time wiring.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            // Any other id is reported as unhandled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

}
