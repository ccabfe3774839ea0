/*
 * Abstract binding for the home screen, with a SwipeRefreshLayout, a NestedScrollView, a slider, a
 * RecyclerView and several included sections, plus a bindable HomeViewModel in mViewModel.
 * Included layouts arrive as their own binding objects (two AdBannerBinding instances and
 * RefreshListBinding3, 5 and 7), so their views are reached through those, for example
 * adBanner.adView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public app.cars.list2.HomeViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * adBanner and secondAdBanner are separate instances of the same binding type, each with its
     * own adView, adContainer and mModel.
     */
    @NonNull
    public final AdBannerBinding adBanner;
    @NonNull
    public final com.telriria.ui.slider.SliderView viewPager;
    @NonNull
    public final AdBannerBinding secondAdBanner;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * favouriteStats, filterPanel and webContent are child bindings of three different types, each
     * wrapping its own included layout.
     */
    @NonNull
    public final RefreshListBinding3 favouriteStats;
    @NonNull
    public final RefreshListBinding5 filterPanel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher;
    @NonNull
    public final RefreshListBinding7 webContent;
    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , AdBannerBinding adBanner
        , com.telriria.ui.slider.SliderView viewPager
        , AdBannerBinding secondAdBanner
        , androidx.core.widget.NestedScrollView scrollView
        , RefreshListBinding3 favouriteStats
        , RefreshListBinding5 filterPanel
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher
        , RefreshListBinding7 webContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.adBanner = adBanner;
        this.viewPager = viewPager;
        this.secondAdBanner = secondAdBanner;
        this.scrollView = scrollView;
        this.favouriteStats = favouriteStats;
        this.filterPanel = filterPanel;
        this.list = list;
        this.refresher = refresher;
        this.webContent = webContent;
    }
}
