/*
 * Abstract holder for a form layout that exposes its submit button, login, password, email and
 * phone fields and the forgot-password link, plus the SignUpViewModel bound to it; binding is left
 * to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.telriria.utils.views.UnderlineTextView;

import app.ui.signup.SignUpViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    @NonNull
    public final UnderlineTextView forgotLink;
    @NonNull
    public final EditText loginField;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText phoneField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final LoadingButton submitButton;
    @Bindable
    public SignUpViewModel viewModel;

    /**
     * Each kept field takes the parameter with the matching role: for example, btnLogin becomes
     * submitButton and tvForgotPassword becomes forgotLink. Guidelines, layouts and plain text
     * views appear among the parameters in between, so the positions must match the subclass call
     * exactly.
     */
    public LoginFormBinding2(Object obj, View view, int i, LoadingButton btnLogin, ConstraintLayout llTextFlags, Guideline guideline, EditText etLogin, EditText etPassword, EditText etEmail, EditText etPhone, Guideline tvTitlePhone, TextView textView, TextView textView2, TextView textView3, UnderlineTextView tvForgotPassword, LinearLayout llAdvice) {
        super(obj, view, i);
        this.submitButton = btnLogin;
        this.loginField = etLogin;
        this.passwordField = etPassword;
        this.emailField = etEmail;
        this.phoneField = etPhone;
        this.forgotLink = tvForgotPassword;
    }
}
