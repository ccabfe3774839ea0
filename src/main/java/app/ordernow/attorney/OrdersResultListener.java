package app.ordernow.attorney;

import androidx.activity.result.ActivityResultCallback;

import app.base.BaseViewModel;

import l.n.c.k_2;

public final class OrdersResultListener implements ActivityResultCallback {
    public OrdersResultListener(OrderNowViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public final OrderNowViewModel viewModel;

    @Override
    public final void onActivityResult(Object o) {

        // A null result fails unboxing and throws.
        boolean result = (Boolean) o;

        BaseViewModel viewModel = this.viewModel;
        k_2.f(viewModel, "this$0");//NON-NLS
        // Only a true result updates state; false leaves it untouched.
        if (result) {
            viewModel.updateState(1, true);
        }
    }
}
