/*
 * Turns an access token into a social login. When run, it marks the sign-in view model as loading
 * and builds a SocialLoginRequest of type google that carries the token. It then sends the request
 * through the view model's ApiClient, registering the call in the view model's disposables and
 * passing a SignInErrorCallback bound to that view model.
 */
package app.ui.signin;

import com.telriria.data.model.requests.SocialLoginRequest;
import com.telriria.ui.authorization.login.SignInActivity;

import app.base.AddCarActivityHost;
import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignInTokenRunnable implements Runnable {
    public final SignInActivity activity;

    public final String accessToken;

    public SignInTokenRunnable(SignInActivity activity, String accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override public final void run() {
        AddCarActivityHost this$0 = this.activity;
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SignInViewModel viewModel = (SignInViewModel) this$0.viewModel;
        // If the activity has no view model yet, the whole login is skipped and the loading flag
        // is left unchanged.
        if (viewModel != null) {
            String str = accessToken;
            // A null token throws here, after the view model check but before loading is switched
            // on.
            Intrinsics.checkNotNullParameter(str, "accessToken");
            viewModel.setLoading(true);
            SocialLoginRequest request = new SocialLoginRequest();
            request.setAccessToken(str);
            request.setType("google");
            viewModel.getApiClient().socialLogin(viewModel.disposables, request, new SignInErrorCallback(viewModel));
        }
    }
}
