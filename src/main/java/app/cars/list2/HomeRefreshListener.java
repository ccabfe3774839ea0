/*
 * On a swipe-to-refresh gesture, sets the home view model's refreshing flag, then asks it to
 * reload its home content.
 */
package app.cars.list2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeViewModel owner;

    public HomeRefreshListener(HomeViewModel homeViewModel) {
        owner = homeViewModel;
    }

    @Override
    public final void onRefresh() {
        HomeViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The flag is raised before the reload starts, so it is already true while loadHomeContent
        // runs.
        viewModel.refreshing.set(true);
        viewModel.loadHomeContent();
    }
}
