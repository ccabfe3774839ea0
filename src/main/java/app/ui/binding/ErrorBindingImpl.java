/*
 * Binds the error/empty state from two MenuItem2 variables. Setting either one stores it, raises
 * its dirty bit and requests a rebind. executeBindings then prefers action over item for the icon,
 * subtitle and description, uses only action for the button text and visibility, and wires the
 * button click on a full rebind. The click reaches onPositionClick, which runs the action's
 * listener as it stands at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.listener.ClickBindingAdapter;
import app.home.menu.MenuItem2;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;

/**
 * The error / empty state: shows the action's icon and texts when one is set, otherwise the
 * item's, and runs the action's listener from the button.
 * Dirty bits: 0x1 variable, 0x2 item, 0x4 action, 0x8 full rebind.
 */
public class ErrorBindingImpl extends ErrorBinding implements PositionClickListener.PositionClickHandler {

  /**
   * Created once in the constructor and reused on every full rebind, so the button never gets a
   * new listener instance.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  public long dirtyFlags = -1L;

  public ErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
    // executeBindings reaches mBindingComponent for bindOnClick, so the binding component is
    // checked here rather than failing later at the first bind.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    setRootTag(root);
    // Source id 1 is the one case onPositionClick handles.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    if (com.telriria.BR.item == variableId) {
      setItem((MenuItem2) variable);
    } else if (com.telriria.BR.action == variableId) {
      setAction((MenuItem2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuItem2 item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telriria.BR.item);
    super.requestRebind();
  }

  @Override
  public void setAction(@Nullable MenuItem2 action) {
    this.action = action;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.telriria.BR.action);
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
      this.dirtyFlags = 0;
    }
    MenuItem2 shown = null;
    // shown serves several blocks below. With item set and action null, shown is item; once action
    // is set it wins even if item is non-null.
    if ((dirtyFlags & 0xfL) != 0) {
      shown = this.action != null ? this.action : this.item;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.iconView.setImageDrawable(shown != null ? shown.getIcon() : null);
      TextViewBindingAdapter.setText(this.titleView, shown != null ? shown.getSubtitle() : null);
      TextViewBindingAdapter.setText(this.descriptionView, shown != null ? shown.getDescription() : null);
    }
    // 0xc is the action or full-rebind bit, so setting only item (0x2) leaves the button
    // untouched. The button shows only when action has a listener, so an action without one still
    // replaces the texts but hides the button.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, this.action != null ? this.action.getTitle() : null);
      BindingAdaptersKt.setVisibleIf(this.actionButton, this.action != null && this.action.getListener() != null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full rebind attaches the click handler. Because the handler reads action when
      // clicked, a later setAction needs no new binding.
      mBindingComponent.getViewBindings().bindOnClick(this.actionButton, mCallback1);
    }
  }

  @Override
  public final void onPositionClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        // Checked again at click time because action or its listener may have been cleared after
        // the last bind.
        if (this.action != null && this.action.getListener() != null) {
          this.action.getListener().perform();
        }
        break;
      }
    }
  }
}
