/*
 * Abstract data-binding holder for a swipe-to-refresh list with a loading button, bound to a
 * LoadingViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telriria.ui.base.buttons.LoadingButton;

import app.car.list.LoadingViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton loadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public LoadingViewModel listState;

  /**
   * The guidelines rightAnchor and leftAnchor are interleaved with the kept views and discarded,
   * so only loadButton, recyclerView and refreshLayout are stored; keep this positional order when
   * changing the signature.
   */
  public RefreshListBinding(Object component, View root, int fieldCount,
      LoadingButton loadButton, Guideline rightAnchor, RecyclerView recyclerView,
      Guideline leftAnchor, SwipeRefreshLayout refreshLayout) {
    super(component, root, fieldCount);
    this.loadButton = loadButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
