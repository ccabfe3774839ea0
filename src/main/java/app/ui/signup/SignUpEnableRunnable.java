package app.ui.signup;

import l.n.c.k_2;

public final class SignUpEnableRunnable implements Runnable {
    public final SignUpViewModel viewModel;

    public SignUpEnableRunnable(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        SignUpViewModel this$0 = this.viewModel;
        k_2.f(this$0, "this$0");
        // This is set first, so navigateAfterSignUp already sees retry enabled.
        this$0.canRetry = true;
        this$0.navigateAfterSignUp();
    }
}
