/*
 * Swipe-to-refresh handler for news: it raises the refreshing and loading flags, then invalidates
 * the page source held by the data source factory so that paging builds a new one.
 * NewsListObserver lowers refreshing when the new list arrives.
 */
package app.news.paging;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public NewsRefreshListener(NewsViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final NewsViewModel viewModel;

    @Override
    public final void onRefresh() {

        NewsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        viewModel.refreshing.set(true);
        viewModel.loading.set(true);

        NewsDataSourceFactory newsDataSourceFactory = viewModel.dataSourceFactory;
        // An unset factory throws UninitializedPropertyAccessException; the throw null after it
        // only ends the branch for Java.
        if (newsDataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsDataSourceFactory");//NON-NLS
            throw null;
        }
        NewsPageDataSource dataSourceFactory = newsDataSourceFactory.getSourceLiveData().getValue();
        // If no page source exists yet, nothing is invalidated.
        if (dataSourceFactory != null) {
            dataSourceFactory.invalidate();
        }
    }
}
