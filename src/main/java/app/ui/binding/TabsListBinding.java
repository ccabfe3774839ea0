/*
 * Abstract binding for a tabbed list screen with a TabLayout, two RecyclerViews, a
 * SwipeRefreshLayout, a button and two ViewStubProxy holders for empty and error layouts, plus a
 * bindable FavouritesViewModel in mViewModel. Ten views reach the constructor and seven are
 * stored; icon, title and titleView are not.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class TabsListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public app.favourites.FavouritesViewModel mViewModel;
    @NonNull
    public final android.widget.Button button;
    /**
     * The empty and error layouts exist only as ViewStubs until they are inflated; before that,
     * the proxy's getRoot and getBinding return null.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy errorStub;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Keep the argument order in step with the caller, since the two RecyclerViews and the
     * trailing TextViews share types and a swap would still compile.
     */
    public TabsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.databinding.ViewStubProxy emptyStub
        , android.widget.ImageView icon
        , androidx.databinding.ViewStubProxy errorStub
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView title
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.list = list;
        this.secondList = secondList;
        this.refresher = refresher;
        this.tabLayout = tabLayout;
    }
}
