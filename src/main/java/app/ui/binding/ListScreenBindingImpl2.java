/*
 * Binds a list screen to a DashboardViewModel. executeBindings hands the view model's adapter to
 * the RecyclerView and, once the ViewStub is inflated, passes three click listeners into the
 * stub's own binding. Only two dirty bits exist, 0x1 from setVariable and 0x2 from invalidateAll,
 * and no observable fields are registered. The views therefore refresh only when the view model is
 * replaced or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.ui.binding2.BindingAdaptersKt;
import app.home.cards.DashboardViewModel;
import app.home.cards.HomeCardItem;

public class ListScreenBindingImpl2 extends ScrollListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. mapBindings puts them in fixed slots of
        // the six-slot array: the stub in 1, the scroll view in 3 and the two guidelines in 4 and
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telriria.R.id.refresh, 1);
        sViewsWithIds.put(com.telriria.R.id.scroll_triggers, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListScreenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, and slot 2, which is absent from sViewsWithIds, is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[3]
            , (Guideline) bindings[5]
            , (RecyclerView) bindings[2]
            , (Guideline) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Makes this binding the containing binding of the stub proxy, so the proxy can refer back
        // to it once the stub is inflated.
        this.stubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this bit and setVariable's 0x1 fall under the single 0x3 mask, so either
                // one refreshes the adapter and the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            this.viewModel = (DashboardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // Always false: no updateRegistration calls are made here, so no observable can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter<HomeCardItem> viewModelListAdapter = null;
        View.OnClickListener viewModelEmptyListListener = null;
        View.OnClickListener viewModelRetryListener = null;
        View.OnClickListener viewModelTapListener = null;
        DashboardViewModel viewModel = ListScreenBindingImpl2.this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null view model all four locals stay null, so the RecyclerView gets a
                // null adapter and an inflated stub gets null listeners.
                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.adapter;
                    // read viewModel.signInClickListener
                    viewModelEmptyListListener = viewModel.signInClickListener;
                    // read viewModel.carCompareClickListener
                    viewModelRetryListener = viewModel.carCompareClickListener;
                    // read viewModel.signUpClickListener
                    viewModelTapListener = viewModel.signUpClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each listener goes to the stub binding under its own variable id:
            // carCompareClickListener as 11, signInClickListener as 29 and signUpClickListener as
            // 30. Before inflation these calls are skipped.
            BindingAdaptersKt.bindAdapterOrientation(this.recyclerView, viewModelListAdapter, null, null);
            if (ListScreenBindingImpl2.this.stubProxy.isInflated()) {
                this.stubProxy.getBinding().setVariable(11, viewModelRetryListener);
            }
            if (ListScreenBindingImpl2.this.stubProxy.isInflated()) {
                this.stubProxy.getBinding().setVariable(29, viewModelEmptyListListener);
            }
            if (ListScreenBindingImpl2.this.stubProxy.isInflated()) {
                this.stubProxy.getBinding().setVariable(30, viewModelTapListener);
            }
        }
        // Runs the stub binding's pending work on every executeBindings call, even when neither
        // bit was set. getBinding stays null until the stub inflates.
        if (this.stubProxy.getBinding() != null) {
            executeBindingsOn(this.stubProxy.getBinding());
        }
    }
}
