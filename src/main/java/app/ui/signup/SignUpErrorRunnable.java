/*
 * When run, shows the message of a captured JSONException on the sign-up activity. Null checks on
 * the activity and the exception happen only at run time, so a null argument does not fail until
 * the runnable executes.
 */
package app.ui.signup;

import com.telriria.ui.authorization.register.SignUpActivity;

import app.base.AddCarActivityHost;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class SignUpErrorRunnable implements Runnable {
    public final SignUpActivity activity;

    public final JSONException exception;

    public SignUpErrorRunnable(SignUpActivity activity, JSONException exception) {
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
