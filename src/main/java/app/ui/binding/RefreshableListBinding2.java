/*
 * Exposes a RecyclerView inside a SwipeRefreshLayout, bound to a BrandModelsViewModel. The
 * constructor forwards its first three arguments to ViewDataBinding and stores both views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class RefreshableListBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    public app.feed.BrandModelsViewModel viewModel;

    /**
     * The list comes before the refresh layout: second becomes recyclerView and first becomes
     * refreshLayout, so callers pass them in that order.
     */
    public RefreshableListBinding2(final Object bindingComponent, final android.view.View renderer, final int propertyValue, final androidx.recyclerview.widget.RecyclerView second, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout first) {
        super(bindingComponent, renderer, propertyValue);
        this.recyclerView = second;
        this.refreshLayout = first;
    }

}
