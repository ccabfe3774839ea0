/*
 * When run, shows the message text of a captured JSONException on the sign-in activity. The
 * activity and the exception are checked for null when the runnable executes, not when it is
 * built, so a null argument only fails at run time.
 */
package app.ui.signin;

import com.telriria.ui.authorization.login.SignInActivity;

import app.base.AddCarActivityHost;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class SignInErrorRunnable implements Runnable {
    public final SignInActivity activity;

    public final JSONException exception;

    public SignInErrorRunnable(SignInActivity activity, JSONException exception) {
        this.activity = activity;
        this.exception = exception;
    }

    @Override public final void run() {
        AddCarActivityHost this$0 = this.activity;
        JSONException e = this.exception;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(e, "$e");
        this$0.showMessage(e.getMessage());
    }
}
