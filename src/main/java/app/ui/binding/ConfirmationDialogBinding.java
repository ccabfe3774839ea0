/*
 * Binds a ButtonViewModel to a prompt dialog: the icon, title, subtitle and button text are
 * written to the views, and the icon is hidden when null. Two PositionClickListener callbacks, ids
 * 1 and 2, are attached to the left and right buttons. Those ids route taps through
 * onPositionClick to the view model's listener, calling onConfirm or onCancel. The binding needs a
 * DataBindingComponent that supplies the click binding adapter, and it observes no fields.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.listener.ClickBindingAdapter;
import app.tasks.bulk.ButtonViewModel;
import app.ui.binding2.BindingAdaptersKt;
import app.ui.listener.PositionClickListener;

/**
 * The prompt dialog: icon, title and message, a confirm button with the prompt's text and a
 * cancel button, answered through the ButtonViewModel's PromptListener.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ConfirmationDialogBinding extends ButtonPanelBinding implements PositionClickListener.PositionClickHandler {

  /**
   * Routes left-button taps to onPositionClick with id 1.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Routes right-button taps to onPositionClick with id 2.
   */
  @NonNull
  private final View.OnClickListener mCallback2;

  public long dirtyFlags = -1L;

  public ConfirmationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and six tagged views at 1 to 6, passed in order to
    // ButtonPanelBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // Requires the binding component to provide ClickBindingAdapter, because executeBindings calls
    // it through mBindingComponent.getViewBindings.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    setRootTag(root);
    // The callbacks are created before invalidateAll requests the first pass, so they exist when
    // that pass attaches them.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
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
    // Only id 35 sets the view model; any other id returns false.
    if (35 == variableId) {
      setViewModel((ButtonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ButtonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 refreshes the texts and icon but not the click listeners, which depend on no model
      // value.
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
      // Clearing inside the lock means a setViewModel call during the pass schedules another pass.
      this.dirtyFlags = 0;
    }
    ButtonViewModel viewModel = this.viewModel;
    Drawable icon = null;
    String title = null;
    String message = null;
    String buttonText = null;
    // With a null view model all four values stay null, which clears the texts and hides the icon.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        icon = viewModel.getIcon();
      }
      if (viewModel != null) {
        title = viewModel.getTitle();
      }
      if (viewModel != null) {
        message = viewModel.getSubtitle();
      }
      if (viewModel != null) {
        buttonText = viewModel.getButtonText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.image.setImageDrawable(icon);
      // The image is hidden whenever no icon is supplied, so the title can sit without an empty
      // gap.
      BindingAdaptersKt.setVisibleIf(this.image, icon != null);
      TextViewBindingAdapter.setText(this.primaryText, title);
      TextViewBindingAdapter.setText(this.secondaryText, message);
      // Only the left button takes text from the model; the right button keeps its layout text.
      TextViewBindingAdapter.setText(this.leftButton, buttonText);
    }
    // Listeners are attached only on the full rebind 0x2, because they read this.viewModel when
    // tapped rather than when bound.
    if ((dirtyFlags & 0x2L) != 0) {
      mBindingComponent.getViewBindings().bindOnClick(this.leftButton, mCallback1);
      mBindingComponent.getViewBindings().bindOnClick(this.rightButton, mCallback2);
    }
  }

  @Override
  public final void onPositionClick(int sourceId, View view) {
    // The view model is read at tap time, so a tap after a model swap reaches the new model's
    // listener; with no model or no listener the tap does nothing.
    ButtonViewModel viewModel = this.viewModel;
    switch (sourceId) {
      case 1: {
        if (viewModel != null && viewModel.getListener() != null) {
          // getListener is called twice, so the listener checked for null must still be set when
          // it is called.
          viewModel.getListener().onConfirm();
        }
        break;
      }
      case 2: {
        // Id 2 is the right button, which calls onCancel instead of onConfirm.
        if (viewModel != null && viewModel.getListener() != null) {
          viewModel.getListener().onCancel();
        }
        break;
      }
    }
  }
}
