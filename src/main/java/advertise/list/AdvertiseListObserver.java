/*
 * Observer for the car ads list: each paged list it receives goes to the view model's adapter, and
 * then the refreshing flag is cleared.
 */
package advertise.list;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertiseListObserver implements Observer {
    public AdvertiseListObserver(CarAdsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final CarAdsViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        CarAdsViewModel viewModel = this.viewModel;
        PagedList news = (PagedList) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");//NON-NLS
        PagedListAdapter adapter = viewModel.adapter;
        // If no adapter is attached yet, this list is dropped, but the line below still clears
        // refreshing.
        if (adapter != null) {
            adapter.submitList(news);
        }
        viewModel.refreshing.set(false);
    }
}
