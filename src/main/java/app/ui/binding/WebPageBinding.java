/*
 * Holds the progress bar and WebView of a web page layout, plus a bindable WebViewModel.
 * ViewDataBinding is constructed with the component, root view and local field count before the
 * two views are stored.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.core.WebViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
  @Bindable
  public WebViewModel viewModel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding(Object component, View view, int localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(component, view, localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
