/*
 * Drives a LoadingButton from a payment view model. The button's loading state follows the view
 * model's ObservableBoolean loading, and a click starts a payment request for the view model's
 * order. Clicks reach onPositionClick through the PositionClickListener built in the constructor,
 * and the button receives that listener on a full refresh. onPositionClick sets loading to true
 * before sending the request. Once the loading observable is registered, that change sets bit 0x1,
 * and the next executeBindings passes it to setIsLoading. The bits are 0x1 loading, 0x2 a new view
 * model and 0x4 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telriria.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telriria.ui.base.buttons.LoadingButton;

import app.base.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.login.ApiService;
import app.network.callbacks.ApiClient;
import app.login.BaseCallback;
import h.a.g.s.payment.PaymentCallback;
import h.a.g.s.payment.PaymentViewModel;

public class PayButtonBinding extends LoadingButtonBinding implements PositionClickListener.PositionClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five views are found by resource id into slots 2 to 6. Slot 0 is the root and slot 1 the
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.divider_0298, 5);
        sViewsWithIds.put(R.id.title_03fb, 6);
    }

    /**
     * Built once in the constructor with this binding as its handler, and never replaced.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    public PayButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public final void onPositionClick(int position, View view)  {
        PaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (viewModel.orderId != -1) {
                // Set before the request is enqueued, so the bound button is already in its
                // loading state when the call starts.
                viewModel.loading.set(true);
                ApiClient apiClient = viewModel.getApiClient();
                int orderId = viewModel.orderId;
                LifecycleOwner lifecycleOwner = viewModel.getLifecycleOwner();
                PaymentCallback callback = new PaymentCallback(viewModel);
                ApiService apiCaller = apiClient.apiService;
                MutableLiveData data = apiClient.createLiveData(lifecycleOwner, callback);
                BaseCallback observer = new BaseCallback(data);
                apiCaller.enqueue(apiCaller.api.payCarOrder(orderId), observer);
            }
        }
    }
    private PayButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.loading.
        super(bindingComponent, root, 1
            , (LoadingButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first pass (bit
        // 0x4) has a listener to give the button.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it also lies in the
                // 0x7 loading mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 stores the view model and sets 0x2, which re-reads loading but does not re-attach
        // the listener.
        if (35 == variableId) {
            this.viewModel = (PaymentViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // ObservableBoolean reports changes under BR._all. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a loading change during binding leads
            // to another pass.
            mDirtyFlags = 0;
        }
        // Only the loading field is read here, and it is reachable through BaseViewModel.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingJavaLangBooleanFalse = false;
        ObservableBoolean viewModelLoading = null;

        // Without a view model or loading observable, the value stays false and the button is set
        // not loading.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingJavaLangBooleanFalse = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh. The listener never changes, so it is attached once per
            // invalidateAll, not on each loading change.
            this.button.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a click sets loading to true, and onChangeViewModelLoading sets 0x1.
            // 0x1 & 0x7 is non-zero while 0x1 & 0x4 is zero, so only setIsLoading(true) runs.
            this.button.setIsLoading(viewModelLoadingJavaLangBooleanFalse);
        }
    }
}
