/*
 * Gives typed access to a frame container and a bottom navigation view in one layout; it declares
 * no bindable variable, so binding pushes nothing into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ContainerNavBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView bottomNav;

  public ContainerNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomNav = bottomNav;
  }
}
