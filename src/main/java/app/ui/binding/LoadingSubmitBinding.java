/*
 * Wraps a layout's loading submit button together with a bindable PlaceholderViewModel slot for
 * that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;

import app.maintenance.base.PlaceholderViewModel;

public abstract class LoadingSubmitBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @Bindable
  public PlaceholderViewModel mButtonModel;

  /**
   * ViewDataBinding must receive the binding component, root and local field count first, as its
   * constructor requires; the submit button is stored after that.
   */
  public LoadingSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, Guideline guideline, RecyclerView recyclerView,
      Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }
}
