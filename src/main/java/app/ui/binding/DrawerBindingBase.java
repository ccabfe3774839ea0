/*
 * Gives the shell activity typed access to its drawer, its content frame and three lazily inflated
 * areas. There is no bound variable, so everything is driven from outside through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Views of the activity shell (base_layout): the content frame and the toolbar, empty/error and
 * loading stubs that AddCarActivityHost fills.
 */
public abstract class DrawerBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Each ViewStubProxy wraps a stub, so its view exists only after the stub is inflated; code that
   * touches loadingView, emptyView or toolbar must inflate it first.
   */
  @NonNull
  public final ViewStubProxy loadingView;

  @NonNull
  public final ViewStubProxy emptyView;

  @NonNull
  public final ViewStubProxy toolbar;

  protected DrawerBindingBase(Object component, View root, int localFieldCount,
      FrameLayout baseContainer,
      DrawerLayout drawerLayout,
      ViewStubProxy loadingView,
      ViewStubProxy emptyView,
      ViewStubProxy toolbar) {
    super(component, root, localFieldCount);
    this.baseContainer = baseContainer;
    this.drawerLayout = drawerLayout;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }
}
