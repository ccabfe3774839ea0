/*
 * Wires three text views to screen navigation on a GenericViewModel. Each view gets a click
 * listener that carries a fixed position number, and onPositionClick turns that number into a
 * navigateTo call on whichever details model is set when the click happens. setVariable and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits. Listeners are attached only on a full invalidation, since they
 * look up details themselves when clicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telriria.R;

import app.base.BaseViewModel;
import app.common.listener.ClickBindingAdapter;
import app.di.main.GenericViewModel;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.Screen;

public class AuthButtonsBinding extends DetailBinding implements PositionClickListener.PositionClickHandler{

  /**
   * Maps the title_divider id to slot 4 of the view array that mapBindings fills; the constructor
   * passes that slot to the parent as its image view.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.title_divider, 4);
  }


  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener signInClickListener;
  @Nullable
  public final View.OnClickListener mainClickListener;
  @Nullable
  public final View.OnClickListener signUpClickListener;

  /**
   * Collects the layout's five views into an array and hands it to the private constructor.
   */
  public AuthButtonsBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }


  private AuthButtonsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _os) {
    super(_bindingComponent, _root, 0
      , (ImageView) _os[4], (TextView) _os[2], (TextView) _os[1], (TextView) _os[3]);
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.nameLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) _os[0];
    this.rootLayout.setTag(null);
    this.valueLabel.setTag(null);
    this.unitLabel.setTag(null);
    setRootTag(_root);
    // The second argument is the position onPositionClick switches on: 2 opens sign-in, 3 the main
    // screen, 1 sign-up.
    signInClickListener = new PositionClickListener(this, 2);
    mainClickListener = new PositionClickListener(this, 3);
    signUpClickListener = new PositionClickListener(this, 1);
    // Marks everything dirty so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 35 is accepted and is cast to GenericViewModel, so another type throws
    // ClassCastException; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (35 == variableId) {
      this.details = (GenericViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit 0x2 binds clicks; a new details value (bit 0x1) needs no
    // rebind because onPositionClick reads details when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {

      mBindingComponent.getViewBindings().bindOnClick(this.nameLabel, signInClickListener);
      mBindingComponent.getViewBindings().bindOnClick(this.valueLabel, signUpClickListener);
      mBindingComponent.getViewBindings().bindOnClick(this.unitLabel, mainClickListener);
    }
  }

  @Override
  public final void onPositionClick(int position, android.view.View callbackArg_0) {

    BaseViewModel detailsJavaLangObjectNullDetailsN = null;
    boolean detailsJavaLangObjectNull = false;
    boolean detailsJavaLangObjectNullDetailsNN = false;

    // While details is null a click does nothing, e.g. a sign-up click (position 1) is simply
    // ignored.
    if (position == 1) {

      GenericViewModel details = AuthButtonsBinding.this.details;

      detailsJavaLangObjectNull = (details) != (null);
      if (detailsJavaLangObjectNull) {

        // read details.navigateTo(SIGN_UP_SCREEN, null)
        details.navigateTo(Screen.SIGN_UP_SCREEN, null);
      }
    }
    else if (position == 2) {

      GenericViewModel detailsN = AuthButtonsBinding.this.details;

      detailsJavaLangObjectNullDetailsN = (detailsN);
      detailsJavaLangObjectNull = (detailsJavaLangObjectNullDetailsN) != (null);
      if (detailsJavaLangObjectNull) {

        // read details.navigateTo(SIGN_IN_SCREEN, null)
        detailsN.navigateTo(Screen.SIGN_IN_SCREEN, null);
      }
    }
    else if (position == 3) {

      GenericViewModel detailsNN = AuthButtonsBinding.this.details;

      detailsJavaLangObjectNullDetailsNN = (detailsNN) != (null);
      if (detailsJavaLangObjectNullDetailsNN) {

        // read details.navigateTo(MAIN_SCREEN, null)
        detailsNN.navigateTo(Screen.MAIN_SCREEN, null);
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
