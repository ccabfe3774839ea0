/*
 * Binds a PaymentFragmentViewModel to a layout whose action button shows a loading state and
 * starts a payment request when clicked. setVariable and changes to the model's loading flag set
 * bits in mDirtyFlags, and executeBindings reads loading and pushes it to the button. A click
 * routed through PositionClickListener sets loading to true and enqueues the api's
 * renewalInsurancePay request for the model's insuranceId. The response is handled by a
 * PaymentResponseCallback built around the same model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.ui.base.buttons.LoadingButton;

import java.util.Objects;

import app.base.BaseViewModel;
import app.ui.result.fragment.PaymentFragmentViewModel;
import app.ui.result.fragment.PaymentResponseCallback;
import app.ui.listener.PositionClickListener;
import app.login.ApiService;
import app.network.callbacks.ApiClient;
import app.login.BaseCallback;
import app.strings.StringDecoder;

public class LoadingButtonLayoutBinding extends ButtonBarBinding
    implements PositionClickListener.PositionClickHandler {

  /**
   * Views without binding tags are found by resource id and placed in slots 2 to 6 of the
   * mapBindings array; slot 0 is the root and slot 1 the action button.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start, 2);
    sViewsWithIds.put(R.id.end, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.progressCircular, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
  }

  @NonNull public final ConstraintLayout mRootView;
  @Nullable public final View.OnClickListener mClickCallback;
  /**
   * Bits: 1 loading changed, 2 new statusState, 4 full refresh that also attaches the click
   * listener.
   */
  public long mDirtyFlags = -1L;

  public LoadingButtonLayoutBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            null,
            sViewsWithIds));
  }

  private LoadingButtonLayoutBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // One observable slot, used for the loading flag; the casts pair each slot with the parent
    // constructor's parameter order.
    super(
        bindingComponent,
        root,
        1,
        (LoadingButton) bindings[1],
        (Guideline) bindings[3],
        (View) bindings[5],
        (Guideline) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[6]
    );
    this.actionButton.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // listeners
    this.mClickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a change during the update triggers another pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ObservableBoolean isLoading = null;
    BaseViewModel statusState = this.statusState;
    boolean statusStateIsLoading = false;
    // Mask 7 covers all three bits; a null model or loading field leaves the button not loading.
    if ((dirtyFlags & 7L) != 0) {
      if (statusState != null) {
        isLoading = statusState.loading;
      }
      updateRegistration(0, isLoading);
      if (isLoading != null) {
        statusStateIsLoading = isLoading.get();
      }
    }
    // Only a full refresh sets the click listener.
    if ((dirtyFlags & 4L) != 0) {
      this.actionButton.setClickListener(mClickCallback);
    }
    if ((dirtyFlags & 7L) != 0) {
      this.actionButton.setIsLoading(statusStateIsLoading);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 35 is accepted; the value must be a PaymentFragmentViewModel or the cast throws.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      this.statusState = (PaymentFragmentViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatusStateIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusStateIsLoading(ObservableBoolean statusStateIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * position is not read; a null statusState makes the click do nothing.
   */
  @Override
  public final void onPositionClick(int position, View view) {
    PaymentFragmentViewModel statusState = this.statusState;
      if ((statusState != null) == true) {
        // An insuranceId of -1 sends no request and leaves loading unchanged.
        if (statusState.insuranceId == -1) {
          return;
        }
        // Setting loading first raises flag 1 through the registered observable, so the button
        // switches to loading before the request goes out.
        statusState.loading.set(true);
        ApiClient apiClient = statusState.getApiClient();
        int insuranceId = statusState.insuranceId;
        LifecycleOwner lifecycleOwner = statusState.getLifecycleOwner();
        PaymentResponseCallback listener =
            new PaymentResponseCallback(statusState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        ApiService apiService = apiClient.apiService;
        // The LiveData is tied to the model's lifecycle owner and the PaymentResponseCallback, and
        // BaseCallback is built around it and passed to enqueue with the request.
        MutableLiveData liveData = apiClient.createLiveData(lifecycleOwner, listener);
        BaseCallback paymentCallback = new BaseCallback(liveData);
        // Throws NullPointerException when the client has no ApiService.
        Objects.requireNonNull(apiService);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentCallback, StringDecoder.decryptString(-2079549650335365821L));
        apiService.enqueue(apiService.api.renewalInsurancePay(insuranceId), paymentCallback);
      }
  }
}
