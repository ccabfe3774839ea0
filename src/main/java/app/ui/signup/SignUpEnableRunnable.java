/*
 * Re-enables submission on the sign-up view model and then starts its post-sign-up navigation. The
 * flag is set first, so navigateAfterSignUp already sees canSubmit as true.
 */
package app.ui.signup;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpEnableRunnable implements Runnable {
    public final SignUpViewModel viewModel;

    public SignUpEnableRunnable(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        SignUpViewModel this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.canSubmit = true;
        this$0.navigateAfterSignUp();
    }
}
