package com.telriria.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.ui.authorization.login.SignInActivity;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.base.edittext.EditText;
import com.telriria.ui.navigation.BottomNavigationActivity;
import com.telriria.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ConfirmDialogBindingBase;
import app.ui.binding.LoginFragmentBindingImpl;
import app.ui.binding.SignUpFragmentBinding;
import app.ui.signin.SignInFacebookCallback;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.telriria.ui.authorization.changepassword.ChangePasswordActivity;
import com.telriria.ui.authorization.register.SignUpActivity;
import com.telriria.ui.authorization.resetpassword.ResetPasswordActivity;
import com.telriria.ui.authorization.resetpasswordconfirmation.ResetPasswordConfirmationActivity;
import com.telriria.ui.welcome.WelcomeGuestActivity;
import app.strings.StringDecoder;
import java.util.HashSet;
import java.util.ArrayList;
import java.util.List;

/** J02–J10: welcome, sign in (email, Google, Facebook), sign up, password reset, change password, sign out. */
public class AccountTest extends AppTest {

    /** The platform creates the manifest's providers before the app (Robolectric does not): the Facebook SDK's initializer. */
    @Before
    public void providers() {
        // Runs before each test, after the base class has made the runner, so every launch in the
        // test finds the provider already created.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.telriria.FacebookInitProvider");
    }

    @Test
    public void signInWithEmailStoresTheSessionAndTheNextStartReadsItBack() throws Exception {
        Activity signIn = openMenuItem("Sign in");
        assertEquals(SignInActivity.class, signIn.getClass());
        // Index 0 is the email field and 1 the password field, in the depth-first order in which
        // find returns the app's EditText views.
        type(signIn, 0, "sara@example.com");
        type(signIn, 1, "secret123");
        press(signIn);
        // follow waits up to 5000 ms for the next activity; reaching the main screen is the sign
        // of an accepted sign-in.
        assertEquals(BottomNavigationActivity.class, app.follow(5000).getClass());
        assertTrue(prefs().getBoolean("logged_in", false));
        assertNotNull(prefs().getString("access_token", null));
        assertEquals("sara@example.com", storedUserEmail());

        // No sign-in happens after this relaunch through the splash, so the user's name and the
        // sign-out entry in the menu can only come from the session saved above.
        assertEquals(SplashActivity.class, app.launch().getClass());
        Activity main = app.follow(6000);
        // Index 3 is the fourth bottom-navigation item, the one these tests use as the account
        // menu.
        tab(main, 3);
        String menu = AppRunner.visibleText(main);
        assertTrue(menu, menu.contains("Sara Nabil"));
        assertTrue(menu, menu.contains("Sign out"));
    }

    @Test
    public void signOutClearsTheSessionAndRestartsAtTheSplash() throws Exception {
        signInAs("omar@example.com", "secret456");
        Activity main = app.current();
        tab(main, 3);
        tap(main, "Sign out");
        // The confirmation is a dialog; tap falls back to the latest dialog when the activity
        // shows no such text, which is how "Yes" is found.
        tap(main, "Yes");
        assertEquals(SplashActivity.class, app.follow(5000).getClass());
        // All three stores must be emptied: the flag reset, the token removed, and no row left in
        // users, for which storedUserEmail returns null.
        assertFalse(prefs().getBoolean("logged_in", true));
        assertNull(prefs().getString("access_token", null));
        assertNull(storedUserEmail());
    }

    /** J02: a guest who must sign in first (messaging a seller) gets the welcome screen: sign in, sign up or go on as a guest. */
    @Test
    public void welcomeOffersSignInSignUpAndGuest() throws Exception {
        app.launch();
        app.follow(6000);
        // Opens the main activity straight on the new-cars fragment through the ActivityName extra
        // instead of tapping through tabs.
        Activity cars = app.start(new Intent(app.current(), BottomNavigationActivity.class).putExtra("ActivityName", "newCarsFragment"));
        idle(2000);
        tap(cars, "City 1.6 (2019)");
        idle(1500);
        tap(cars, "Send message");
        tap(cars, "Yes");
        Activity shown = app.follow(3000);
        assertEquals(WelcomeGuestActivity.class, shown.getClass());
        tap(shown, "Guest");
        assertEquals(BottomNavigationActivity.class, app.follow(3000).getClass());
        // The welcome screen is gone after choosing Guest, so its own intent is started again for
        // each remaining choice.
        Intent welcome = shown.getIntent();
        tap(app.start(welcome), "Sign in");
        assertEquals(SignInActivity.class, app.follow(3000).getClass());
        tap(app.start(welcome), "Sign up");
        assertEquals(SignUpActivity.class, app.follow(3000).getClass());
    }

    @Test
    public void signInChecksTheFieldsAndShowsTheServersRefusal() throws Exception {
        Activity signIn = openMenuItem("Sign in");
        // Both fields are invalid here; the password-length message is the one asserted.
        type(signIn, 0, "not-an-email");
        type(signIn, 1, "123");
        press(signIn);
        String text = AppRunner.visibleText(signIn);
        assertTrue(text, text.contains("Password must be at least 6 characters"));
        type(signIn, 0, "");
        press(signIn);
        type(signIn, 0, "sara@example.com");
        type(signIn, 1, "wrongpass");
        press(signIn);
        // shown() also reads the message banner, where the server's refusal appears.
        assertTrue(shown(signIn), shown(signIn).contains("These credentials do not match our records."));
        assertFalse(prefs().getBoolean("logged_in", false));
        // An address with a long top-level domain must pass the app's format check: only the
        // absence of the format message is asserted, whatever the server answers.
        type(signIn, 0, "a@example.online");
        press(signIn);
        assertFalse(AppRunner.visibleText(signIn), AppRunner.visibleText(signIn).contains("Please enter a valid Email"));
    }

    @Test
    public void googleSignInExchangesTheCodeAndSignsIn() throws Exception {
        System.setProperty("google.token.url", "http://127.0.0.1:" + server.port() + "/oauth2/v4/token");
        SignInActivity signIn = (SignInActivity) openMenuItem("Sign in");
        signIn.exchangeCodeForToken("4/0-unknown-code");
        assertEquals(SignInActivity.class, app.follow(2000).getClass());
        assertFalse(prefs().getBoolean("logged_in", false));
        signIn.exchangeCodeForToken("4/0-sara-code");
        assertEquals(BottomNavigationActivity.class, app.follow(5000).getClass());
        assertEquals("sara@example.com", storedUserEmail());
        assertNotNull(prefs().getString("access_token", null));
    }

    /** J04: Google's sign-in answers the sign-up screen with an error; its message shows. */
    @Test
    public void googleSignUpErrorShowsItsMessage() throws Exception {
        Activity signIn = openMenuItem("Sign in");
        ((LoginFragmentBindingImpl) screen(signIn)).linkView.performClick();
        Activity signUp = app.follow(3000);
        // An OK result with an empty intent carries no account data, so the expected text is the
        // app's generic unknown-error string.
        shadowOf(signUp).callOnActivityResult(111, Activity.RESULT_OK, new Intent());
        assertTrue(shown(signUp), shown(signUp).contains(signUp.getString(com.telriria.R.string.loginUnknownError)));
    }

    @Test
    public void facebookSignInSendsTheTokenAndSignsIn() throws Exception {
        SignInActivity signIn = (SignInActivity) openMenuItem("Sign in");
        AccessToken token = new AccessToken("EAA-omar-token", "000000000000000", "fb-2002", null, null, null, null, null, null, null);
        new SignInFacebookCallback(signIn).onSuccess(new LoginResult(token, new HashSet<>(), new HashSet<>()));
        assertEquals(BottomNavigationActivity.class, app.follow(5000).getClass());
        assertEquals("omar@example.com", storedUserEmail());
    }

    @Test
    public void signUpWithEmailCreatesTheAccount() throws Exception {
        Activity signIn = openMenuItem("Sign in");
        ((LoginFragmentBindingImpl) screen(signIn)).linkView.performClick();
        Activity signUp = app.follow(3000);
        assertEquals(SignUpActivity.class, signUp.getClass());
        SignUpFragmentBinding b = screen(signUp);
        // Values go in through the binding's field names as they stand; the first value has only
        // two characters, so the minimum-length message must show before the retry.
        b.loginField.getInputET().setText("Al");
        b.passwordField.getInputET().setText("Adams");
        b.emailField.getInputET().setText("alice@example.com");
        b.phoneField.getInputET().setText("alice123");
        press(signUp);
        assertTrue(AppRunner.visibleText(signUp).contains("must be at least 3 characters"));
        b.loginField.getInputET().setText("Alice");
        press(signUp);
        assertTrue(shown(signUp), shown(signUp).contains("Your account has been created"));
        // Advances the looper clock by four seconds so messages posted with a delay of up to that
        // long run at once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(BottomNavigationActivity.class, app.follow(8000).getClass());
        assertEquals("alice@example.com", storedUserEmail());
    }

    @Test
    public void passwordResetSendsTheMailAndConfirms() throws Exception {
        Activity signIn = openMenuItem("Sign in");
        ((LoginFragmentBindingImpl) screen(signIn)).errorView.performClick();
        Activity reset = app.follow(3000);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        type(reset, 0, "nobody@example.com");
        press(reset);
        assertTrue(shown(reset), shown(reset).contains("We can't find a user with that email address."));
        type(reset, 0, "sara@example.com");
        press(reset);
        Activity confirm = app.follow(5000);
        assertEquals(ResetPasswordConfirmationActivity.class, confirm.getClass());
        assertTrue(AppRunner.visibleText(confirm), AppRunner.visibleText(confirm).contains("sara@example.com"));
        ((ConfirmDialogBindingBase) screen(confirm)).confirmButton.performClick();
        assertEquals(SignInActivity.class, app.follow(3000).getClass());
    }

    @Test
    public void changePasswordChecksAndSavesTheNewPassword() throws Exception {
        signInAs("sara@example.com", "secret123");
        tab(app.current(), 3);
        tap(app.current(), "Change password");
        Activity change = app.follow(3000);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        ChangePasswordBinding b = screen(change);
        // The two entries for the new password differ at first, so the mismatch message must
        // appear before the retry.
        b.confirmField.getInputET().setText("secret123");
        b.passwordField.getInputET().setText("newsecret1");
        b.emailField.getInputET().setText("newsecret2");
        press(change);
        assertTrue(AppRunner.visibleText(change), AppRunner.visibleText(change).contains("Passwords do not match"));
        b.emailField.getInputET().setText("newsecret1");
        press(change);
        assertTrue(shown(change), shown(change).contains("Profile"));
        assertEquals(200, signInStatus("sara@example.com", "newsecret1"));
        assertEquals(422, signInStatus("sara@example.com", "secret123"));
    }

    // Helpers

    /** The screen's own binding (the one its activity inflates inside the shared frame). */
    @SuppressWarnings("unchecked")
    private static <B> B screen(Activity a) {
        // Works only for activities of that host type; any other activity fails with
        // ClassCastException.
        return (B) ((app.base.AddCarActivityHost<?, ?>) a).binding;
    }

    /** The activity's text and the message banner's. */
    private static String shown(Activity a) throws InterruptedException {
        // The 1.5 s wait lets server answers arrive and the banner appear before reading.
        idle(1500);
        com.shasin.notificationbanner.Banner b = com.shasin.notificationbanner.Banner.getInstance();
        // The banner is a shared instance; when it is showing, the text of each of its TextViews
        // is appended with a trailing newline.
        return AppRunner.visibleText(a) + (b.isShowing() ? AppRunner.visibleText(a) + find(b.getBannerView(), TextView.class).stream()
                .map(t -> t.getText().toString()).reduce("", (x, y) -> x + y + "\n") : "");
    }

    private Activity openMenuItem(String title) throws Exception {
        // Each call starts again from the launcher, so the splash runs before the main screen
        // appears.
        app.launch();
        Activity main = app.follow(6000);
        tab(main, 3);
        tap(main, title);
        return app.follow(3000);
    }

    private void signInAs(String email, String password) throws Exception {
        Activity signIn = openMenuItem("Sign in");
        type(signIn, 0, email);
        type(signIn, 1, password);
        press(signIn);
        assertEquals(BottomNavigationActivity.class, app.follow(5000).getClass());
    }

    /** The backend's answer to a sign-in, posted where the app posts it. */
    private static int signInStatus(String email, String password) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + StringDecoder.decryptString(-2079546875786492605L)).openConnection();
        // setDoOutput switches the request to POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes());
        // getResponseCode sends the request and returns 4xx codes as numbers rather than throwing,
        // which lets 422 be compared.
        return c.getResponseCode();
    }

    private static SharedPreferences prefs() {
        // The app's session lives in the "abaza" preferences file, read in private mode.
        return RuntimeEnvironment.getApplication().getSharedPreferences("abaza", Context.MODE_PRIVATE);
    }

    /** The email of the user kept in the app's database, or null. */
    private static String storedUserEmail() throws InterruptedException {
        // A short idle lets pending writes on the main looper finish before the database is read.
        idle(300);
        String path = RuntimeEnvironment.getApplication().getDatabasePath("Abaza.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT email FROM users", null)) {
            // Only the first row counts; an empty table gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static void tab(Activity main, int index) throws InterruptedException {
        // Takes the first BottomNavigationView in the window and clicks the item view whose id is
        // that menu item's id.
        BottomNavigationView nav = find(main.getWindow().getDecorView(), BottomNavigationView.class).get(0);
        nav.findViewById(nav.getMenu().getItem(index).getItemId()).performClick();
        idle(500);
    }

    /**
     * The do-while pumps the looper at least once even for 0 ms, then every 20 ms until the
     * deadline; idle(300) pumps about fifteen times, and the sleeps give background threads time
     * to post back.
     */
    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
    }

    /**
     * Pre-order and depth-first: a parent comes before its children, so index 0 is the first match
     * in layout order.
     */
    static <T> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static void type(Activity a, int field, String text) {
        find(a.getWindow().getDecorView(), EditText.class).get(field).getInputET().setText(text);
    }

    /** Taps the screen's (first) loading button. */
    private static void press(Activity a) throws InterruptedException {
        LoadingButton b = find(a.getWindow().getDecorView(), LoadingButton.class).get(0);
        // Clicks the first view inside the button that has a click listener, then stops.
        for (View v : find(b, View.class)) if (v.hasOnClickListeners()) { v.performClick(); break; }
        idle(300);
    }

    private static View findText(View v, String text) {
        // Views that are not VISIBLE are skipped with their whole subtree, so hidden text is never
        // matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the displayed CharSequence, spans included, against the exact
        // text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the view showing the text (or its nearest clickable parent), in the activity or a dialog it shows. */
    private static void tap(Activity a, String text) throws InterruptedException {
        View v = findText(a.getWindow().getDecorView(), text);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog is searched only when the activity itself has no match and the dialog
        // is showing.
        if (v == null && d != null && d.isShowing()) v = findText(d.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in\n" + AppRunner.visibleText(a), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }
}
