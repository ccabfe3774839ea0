/*
 * Forwards a click on the reset-password confirmation screen to the activity's view model by
 * calling onConfirmClick.
 */
package app.ui.resetpasswordconfirmation;

import android.view.View;

import com.telriria.ui.authorization.resetpasswordconfirmation.ResetPasswordConfirmationActivity;

import app.base.AddCarActivityHost;
import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetConfirmClickListener implements View.OnClickListener {
    public final ResetPasswordConfirmationActivity activity;

    public ResetConfirmClickListener(ResetPasswordConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddCarActivityHost this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view model is read at click time and cast to ResetMailViewModel, so a view model of
        // another type throws ClassCastException. A null view model makes the click do nothing.
        ResetMailViewModel viewModel = (ResetMailViewModel) this$0.viewModel;
        if (viewModel != null) {
            viewModel.onConfirmClick();
        }
    }
}
