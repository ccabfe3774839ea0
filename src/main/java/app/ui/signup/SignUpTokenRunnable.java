/*
 * Starts a social login from the sign-up screen. When run, it sets the sign-up view model to
 * loading and wraps the access token in a SocialLoginRequest of type google. It then submits the
 * request through the view model's ApiClient, tracking the call in the view model's disposables
 * and passing a SignUpErrorCallback tied to the same view model.
 */
package app.ui.signup;

import com.telriria.data.model.requests.SocialLoginRequest;
import com.telriria.ui.authorization.register.SignUpActivity;

import app.base.AddCarActivityHost;
import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpTokenRunnable implements Runnable {
    public final SignUpActivity activity;

    public final String accessToken;

    public SignUpTokenRunnable(SignUpActivity activity, String accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override public final void run() {
        AddCarActivityHost this$0 = this.activity;
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SignUpViewModel presenter = (SignUpViewModel) this$0.viewModel;
        // With no view model on the activity the login is skipped entirely and loading is never
        // turned on.
        if (presenter != null) {
            String str = accessToken;
            // A null token fails this check before loading is switched on, but only when a view
            // model exists.
            Intrinsics.checkNotNullParameter(str, "accessToken");
            presenter.setLoading(true);
            SocialLoginRequest request = new SocialLoginRequest();
            request.setAccessToken(str);
            request.setType("google");
            presenter.getApiClient().socialLogin(presenter.disposables, request, new SignUpErrorCallback(presenter));
        }
    }
}
