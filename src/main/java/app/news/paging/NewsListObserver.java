/*
 * Observer for the news list: it passes each incoming paged list to the adapter from getAdapter()
 * and then sets refreshing to false.
 */
package app.news.paging;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListObserver implements Observer{
    public NewsListObserver(NewsViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final NewsViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        NewsViewModel viewModel = this.viewModel;
        PagedList news = (PagedList) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        PagedListAdapter adapter = viewModel.getAdapter();
        if (adapter != null) {
            // A null adapter skips only the submit; refreshing is cleared anyway.
            adapter.submitList(news);
        }
        viewModel.refreshing.set(false);
    }
}
