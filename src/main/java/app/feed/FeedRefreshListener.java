/*
 * Handles a swipe-to-refresh gesture by marking the owning BrandModelsViewModel as refreshing and
 * then asking it to load its models again.
 */
package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final BrandModelsViewModel owner;

   @Override
   public final void onRefresh() {
      BrandModelsViewModel viewModel = this.owner;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Set before loadModels runs, so the flag is already on while loading starts.
      viewModel.refreshing.set(true);
      viewModel.loadModels();
   }

   public FeedRefreshListener(BrandModelsViewModel owner) {
      this.owner = owner;
   }
}
