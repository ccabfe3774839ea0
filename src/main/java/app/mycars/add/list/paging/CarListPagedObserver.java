/*
 * Forwards each new PagedList delivered to this observer into the SelectorViewModel's pagedAdapter
 * through submitList. Values that arrive while pagedAdapter is null are dropped rather than kept,
 * so only later emissions reach the adapter.
 */
package app.mycars.add.list.paging;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CarListPagedObserver implements Observer {
   public final SelectorViewModel viewModel;

   public CarListPagedObserver(SelectorViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object value) {
      SelectorViewModel viewModel = this.viewModel;
      // The observer is raw, so any value that is not a PagedList makes this cast throw
      // ClassCastException.
      PagedList list = (PagedList)value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      PagedListAdapter adapter = viewModel.pagedAdapter;
      if (adapter != null) {
         adapter.submitList(list);
      }

   }
}
