/*
 * Abstract holder for a screen with a recycler view inside a nested scroll view and a view stub,
 * plus the DashboardViewModel bound to it; binding is left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.DashboardViewModel;

public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewStubProxy stubProxy;
    @Bindable
    public DashboardViewModel viewModel;

    /**
     * The scroll view, recycler view and stub proxy are kept from their positions among the
     * parameters, which also include guidelines; the stub's layout is inflated only when requested
     * through the proxy.
     */
    public ScrollListBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, Guideline guideline, RecyclerView recyclerView2, Guideline guideline2, ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView2;
        this.stubProxy = viewStubProxy;
    }
}
