/*
 * Binds a MessageViewModel to a layout holding a label, an edit field and a submit button.
 * setVariable and the observable callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits to copy title, subtitle and buttonText into the views. Typed
 * text flows back into subtitle through mTextListener, and a button click hands the current
 * subtitle to the model's listener through onPositionClick. mDirtyFlags is the state these paths
 * share, and it is only touched under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.listener.ClickBindingAdapter;
import app.tasks.cache.MessageListener;
import app.tasks.cache.MessageViewModel;
import app.ui.listener.PositionClickListener;

public class ActionFieldLayoutBinding extends InputBinding
    implements PositionClickListener.PositionClickHandler {

  @NonNull public final ConstraintLayout mRootView;
  @Nullable public final View.OnClickListener mClickCallback;
  /**
   * Two-way half of the field binding: it copies the field's text into inputState.subtitle and
   * drops it when inputState or subtitle is null. The write raises flag 0x2, and the rebind writes
   * the same text back, which TextViewBindingAdapter.setText skips when it already matches.
   */
  public InverseBindingListener mTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of inputState.subtitle.get()
      String inputStateSubtitleGet = TextViewBindingAdapter.getTextString(inputField);
      // inputState.subtitle != null
      boolean inputStateSubtitleJavaObjectNull = false;
      // inputState.subtitle
      ObservableField<String> inputStateSubtitle =
          null;
      // inputState.subtitle can be written
      boolean inputStateSubtitleGetInputStateSubtitleJavaLangStringNull =
          false;
      // inputState != null
      boolean inputStateJavaLangObjectNull = false;


      inputStateJavaLangObjectNull = (inputState) != (null);
      if (inputStateJavaLangObjectNull) {



        inputStateSubtitle = inputState.subtitle;

        inputStateSubtitleJavaObjectNull = (inputStateSubtitle) != (null);
        if (inputStateSubtitleJavaObjectNull) {




          inputStateSubtitleGetInputStateSubtitleJavaLangStringNull = true;
        }
      }
      if (inputStateSubtitleGetInputStateSubtitleJavaLangStringNull) {



        inputStateSubtitle.set(((String) (inputStateSubtitleGet)));
      }
    }
  };
  /**
   * Bits: 0x1 title, 0x2 subtitle, 0x4 buttonText, 0x8 new inputState, 0x10 full refresh that also
   * attaches listeners. The constructor's invalidateAll replaces the initial -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  public ActionFieldLayoutBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 root layout, 1 button, 2 label, 3 edit field; the private
    // constructor's casts rely on this order.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            null,
            null));
  }

  private ActionFieldLayoutBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 3 is the number of observable slots, matching registration ids 0 to 2.
    super(
        bindingComponent,
        root,
        3,
        (Button) bindings[1],
        (EditText) bindings[3],
        (TextView) bindings[2]
    );
    // executeBindings reaches ClickBindingAdapter through mBindingComponent, so construction fails
    // early without a binding component.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.submitButton.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.inputField.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    this.mClickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving mid-update sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MessageViewModel inputState = this.inputState;
    String inputStateSubtitleGet = null;
    ObservableField<String> inputStateButtonText = null;
    String inputStateButtonTextGet = null;
    String inputStateTitleGet = null;
    ObservableField<String> inputStateSubtitle = null;
    ObservableField<String> inputStateTitle = null;

    // Each property is read under its own bit plus 0x8 and 0x10; a subtitle change sets only 0x2,
    // so only the 0x1a branch runs and only the edit field is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (inputState != null) {
            // read inputState.title
            inputStateTitle = inputState.title;
          }
        // Called even with null so the previously observed field is unregistered; the slot id must
        // match its case in onFieldChange.
        updateRegistration(0, inputStateTitle);


        if (inputStateTitle != null) {
          // read inputState.title.get()
          inputStateTitleGet = inputStateTitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (inputState != null) {
            // read inputState.subtitle
            inputStateSubtitle = inputState.subtitle;
          }
        updateRegistration(1, inputStateSubtitle);


        if (inputStateSubtitle != null) {
          // read inputState.subtitle.get()
          inputStateSubtitleGet = inputStateSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (inputState != null) {
            // read inputState.buttonText
            inputStateButtonText = inputState.buttonText;
          }
        updateRegistration(2, inputStateButtonText);


        if (inputStateButtonText != null) {
          // read inputState.buttonText.get()
          inputStateButtonTextGet = inputStateButtonText.get();
        }
      }
    }

    // Only a full refresh attaches the click handler and text watcher, so property changes do not
    // reattach them.
    if ((dirtyFlags & 0x10L) != 0) {
      mBindingComponent.getViewBindings().bindOnClick(this.submitButton, mClickCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.submitButton, inputStateButtonTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.inputField, inputStateSubtitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, inputStateTitleGet);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 35 is accepted; other ids return false, and a value that is not a MessageViewModel
   * fails the cast. Bit 0x8 lies in all three property masks, so every text refreshes but
   * listeners are not reattached.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (35 == variableId) {
          this.inputState = (MessageViewModel) variable;
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(35);
          super.requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * localFieldId is the slot given to updateRegistration; only fieldId 0, a whole-value change,
   * marks a bit, and true asks for another pass.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInputStateTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeInputStateSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeInputStateButtonText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInputStateTitle(ObservableField<String> inputStateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInputStateSubtitle(ObservableField<String> inputStateSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInputStateButtonText(ObservableField<String> inputStateButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Without an inputState nothing happens. Otherwise the subtitle value, kept in step with the
   * edit field by mTextListener, goes to the model's MessageListener; a null listener or null
   * subtitle text makes checkNotNull throw.
   */
  @Override
  public final void onPositionClick(int position, View view) {
    MessageViewModel inputState = this.inputState;
      if ((inputState != null) == true) {
        Object listener = inputState.getListener();
        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
        MessageListener messageListener = (MessageListener) listener;
        Object inputStateSubtitleGet = inputState.subtitle.get();
        kotlin.jvm.internal.Intrinsics.checkNotNull(inputStateSubtitleGet);
        messageListener.onButtonClick((String) inputStateSubtitleGet);
      }
  }
}
