package androidx.databinding;

import app.common.listener.ClickBindingAdapter;

/**
 * Stand-in for the interface the data-binding compiler generates: the bindings reach their click
 * adapter through getViewBindings() (implemented by com.telriria.ui.common.LifecycleComponent).
 */
public interface DataBindingComponent {
  ClickBindingAdapter getViewBindings();
}
