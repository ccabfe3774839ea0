/*
 * Binds the splash layout, whose one mapped view is the logo, to a StartupViewModel. The logo is
 * found by its id through sViewsWithIds rather than by a binding tag. No view takes a value from
 * the model, so the binding observes no fields. executeBindings therefore only clears the dirty
 * bits that setViewModel and invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.navigation.StartupViewModel;
import com.telriria.R;

/**
 * The splash screen: a logo shown while StartupViewModel waits before opening the app.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class SplashLayoutBinding extends SplashLayoutBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the logo's id to binding index 1; index 0 is the root, hence the count of 2 given to
    // mapBindings.
    sViewsWithIds.put(R.id.logo, 1);
  }

  public long dirtyFlags = -1L;

  public SplashLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SplashLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setViewModel((StartupViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StartupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the bits is the whole pass; hasPendingBindings then reports false.
      this.dirtyFlags = 0;
    }
    StartupViewModel viewModel = this.viewModel;
  }
}
