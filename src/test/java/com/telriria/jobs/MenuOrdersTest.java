/*
 * Robolectric tests for the menu tab (index 3) and the orders tab (index 1), signed out and signed
 * in, against the backend whose stored rows store() reads and edits. tab() relaunches the app and
 * clicks a bottom navigation item. signedInTab() first signs in through the menu's "Sign in" row,
 * then relaunches onto the wanted tab. current() reads the shown fragment from the tab host tagged
 * "bottomNavigation#" plus the index, and press() clicks the Button inside the first visible
 * LoadingButton. Assertions compare fragment simple names, visible text, the banner's text and
 * server-side rows, each after idle() has run the looper.
 */
package com.telriria.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.ui.base.buttons.LoadingButton;
import app.settings.AppSettings;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** J47–J54, J56, J57: orders (my-cars tab) and the menu tab, signed in and signed out. */
public class MenuOrdersTest extends AppTest {

    /** J50 signed out: the guest rows, and "Sign in" opens the sign-in screen. */
    @Test
    public void guestMenuOffersSignIn() throws Exception {
        // Signed out, the menu must show its guest rows and must not show "My profile".
        Activity main = tab(3);
        String text = AppRunner.visibleText(main);
        assertTrue(text, text.contains("Language") && text.contains("Contact us") && text.contains("FAQ") && text.contains("Sign in"));
        assertFalse(text, text.contains("My profile"));
        tap(main, "Sign in");
        // The activity that follows the tap is checked by simple name only.
        assertEquals("SignInActivity", app.follow(3000).getClass().getSimpleName());
    }

    /** J50 signed in, J53 my profile, J56 FAQ, J57 favourites: the name, badges and the rows' screens. */
    @Test
    public void signedInMenuOpensProfileFaqAndFavourites() throws Exception {
        Activity main = signedInTab(3, "sara@example.com", "secret123");
        String text = AppRunner.visibleText(main);
        assertTrue(text, text.contains("Sara Nabil") && text.contains("My profile") && text.contains("Sign out"));
        // The label and its badge count come out as consecutive lines in the visible text, hence
        // the newline in "Favourites\n3".
        assertTrue(text, text.contains("Favourites\n3"));
        tap(main, "My profile");
        assertScreen(main, 3, "ProfileInfoFragment", "Sara", "Nabil");
        // Pops the menu tab's nav controller, so each row opens from the menu itself.
        back(main);
        tap(main, "FAQ");
        assertScreen(main, 3, "FAQFragment", "How do I book a test drive?", "Can I pay in installments?");
        back(main);
        tap(main, "Favourites");
        assertScreen(main, 3, "FavoritesFragment", "New cars", "Sport 2.0 Turbo");
        // Scrolling to position 1 lays out the second favourites item; assertScreen idles before
        // reading, so its text is present.
        find(current(main, 3).getView(), RecyclerView.class).scrollToPosition(1);
        assertScreen(main, 3, "FavoritesFragment", "Spring discount on City");
    }

    /** J55: the "Language" row; Apply does nothing until the choice changes, then it is stored and the app restarts in it. */
    @Test
    public void changeLanguageIsStoredAndTheAppRestartsInIt() throws Exception {
        // Switching the app to Arabic can change the JVM-wide default locale. The test restores it
        // in finally so later tests in the same JVM are not affected.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            Activity main = tab(3);
            tap(main, "Language");
            assertScreen(main, 3, "LanguageFragment", "English", "العربية");
            // Apply with the language unchanged must not restart anything: the followed activity
            // is still main.
            press(current(main, 3).getView());
            assertSame(main, app.follow(500));
            tap(main, "العربية");
            press(current(main, 3).getView());
            // After choosing Arabic, Apply restarts through SplashActivity. By then "ar" is stored
            // under LANGUAGE_KEY in the preferences file "abaza" (mode 0 is MODE_PRIVATE).
            assertEquals("SplashActivity", app.follow(2000).getClass().getSimpleName());
            assertEquals("ar", main.getSharedPreferences("abaza", 0).getString(AppSettings.LANGUAGE_KEY, null));
            // The activity after the splash must be built with an Arabic configuration locale.
            Activity next = app.follow(6000);
            assertEquals("ar", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** J58: the "Contact us" row; a bad email gets the form's message, a full form is sent and the screen closes. */
    @Test
    @SuppressWarnings("unchecked")
    public void contactUsChecksAndSends() throws Exception {
        Activity main = tab(3);
        tap(main, "Contact us");
        assertScreen(main, 3, "ContactUsFragment");
        // The EditTexts are taken in layout traversal order; the text set into each shows the
        // order is email, message, name.
        View form = current(main, 3).getView();
        List<EditText> fields = all(form, EditText.class, new ArrayList<>());
        // An email with nothing after "@" is refused with the contact_form_invalid message.
        fields.get(0).setText("ann@");
        fields.get(1).setText("Are you open on Fridays?");
        fields.get(2).setText("Ann Lee");
        // The send control is the form's first visible ImageButton.
        find(form, android.widget.ImageButton.class).performClick();
        idle(500);
        assertEquals(main.getString(com.telriria.R.string.contact_form_invalid), bannerText());
        fields.get(0).setText("ann@example.com");
        find(form, android.widget.ImageButton.class).performClick();
        idle(1500);
        // The send succeeds when the banner shows the message_insufficient_quantity string, the
        // screen returns to ProfileFragment and the backend has the message.
        assertEquals(main.getString(com.telriria.R.string.message_insufficient_quantity), bannerText());
        assertEquals("ProfileFragment", current(main, 3).getClass().getSimpleName());
        List<com.google.gson.JsonObject> sent = (List<com.google.gson.JsonObject>) store("where", "contact_messages", "email", "ann@example.com");
        assertEquals("Are you open on Fridays?", sent.get(0).get("message").getAsString());
    }

    /** J54: edit profile from my profile; a bad phone shows its message; a new first name, the last governorate and its first city are saved, and the profile reads them back. */
    @Test
    public void editProfileChecksAndSaves() throws Exception {
        Activity main = signedInTab(3, "omar@example.com", "secret456");
        tap(main, "My profile");
        // On the profile screen, press() hits its loading button, which opens the edit form.
        press(current(main, 3).getView());
        assertScreen(main, 3, "EditProfileFragment", "omar@example.com", "Alexandria", "Smouha");
        // fields: phone, email, last name, address, first name, birth date
        List<EditText> fields = all(current(main, 3).getView(), EditText.class, new ArrayList<>());
        // "12ab" is not a valid phone, so the form stays open with its message.
        fields.get(0).setText("12ab");
        press(current(main, 3).getView());
        assertScreen(main, 3, "EditProfileFragment", "Phone number is not valid");
        fields.get(0).setText("01117654321");
        fields.get(4).setText("Omari");
        app.ui.binding.EditProfileBinding form = (app.ui.binding.EditProfileBinding) ((app.base.BaseFragment<?, ?>) current(main, 3)).getBinding();
        // The city list depends on the governorate, so the 300 ms idle lets it refresh before city
        // index 1 is chosen.
        form.governorateSpinner.setSelection(3);
        idle(300);
        form.citySpinner.setSelection(1);
        press(current(main, 3).getView());
        idle(2000);
        com.google.gson.JsonObject omar = (com.google.gson.JsonObject) store("find", "users", 2);
        // The ids print bare from the JsonElements, so first name "Omari", governorate 3 and city
        // 5 read "Omari 3 5".
        assertEquals("Omari 3 5", omar.get("first_name").getAsString() + " " + omar.get("governorate_id") + " " + omar.get("city_id"));
        assertScreen(main, 3, "ProfileInfoFragment", "Omari");
        find(current(main, 3).getView(), RecyclerView.class).scrollToPosition(5);
        // The birth date sits at the sixth row, so the list is scrolled there before its text is
        // read.
        assertScreen(main, 3, "ProfileInfoFragment", "November 02, 1986");
    }

    /** J51: the notifications row marks everything read on the server and opens the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void notificationsRowMarksAllRead() throws Exception {
        Activity main = signedInTab(3, "sara@example.com", "secret123");
        tap(main, "Notifications");
        assertScreen(main, 3, "NotificationListFragment", "New car", "New message");
        // Counts the stored notifications of user 1 whose read_at is still JSON null. Opening the
        // list must leave none unread.
        assertEquals(0, ((List<com.google.gson.JsonObject>) store("where", "notifications", "user_id", 1)).stream().filter(n -> n.get("read_at").isJsonNull()).count());
    }

    /** J52: the push switch is stored and comes back checked on the next start. */
    @Test
    public void pushSwitchIsRemembered() throws Exception {
        Activity main = signedInTab(3, "sara@example.com", "secret123");
        // The switch is the first visible CompoundButton on the menu. tab(3) relaunches the app,
        // so the new state must come from storage, not from the old view.
        CompoundButton toggle = find(main.getWindow().getDecorView(), CompoundButton.class);
        boolean before = toggle.isChecked();
        toggle.performClick();
        idle(300);
        main = tab(3);
        assertEquals(!before, find(main.getWindow().getDecorView(), CompoundButton.class).isChecked());
    }

    /** J47, J48, J49: my orders, an order's details, and paying its advance on the payment page. */
    @Test
    public void orderListDetailsAndPayment() throws Exception {
        // Walks from an order's details through the acknowledgment screen to the payment web page,
        // then completes payment against the backend.
        Activity main = signedInTab(1, "sara@example.com", "secret123");
        tap(main, "My orders");
        assertScreen(main, 1, "OrderListFragment", "Van 2.4 Cargo", "Sedan 1.5 Comfort", "New order", "Completed");
        RecyclerView list = find(current(main, 1).getView(), RecyclerView.class);
        // Position 0 is the first order listed, and its details show the van and its branch,
        // colour and amount.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1500);
        assertScreen(main, 1, "OrderDetailsFragment", "Van 2.4 Cargo", "Smouha branch", "White", "70000");
        press(current(main, 1).getView());
        idle(1000);
        assertEquals("AcknowledgmentFragment", current(main, 1).getClass().getSimpleName());
        press(current(main, 1).getView());
        idle(2000);
        Fragment pay = current(main, 1);
        assertEquals("OrderOnlinePaymentFragment", pay.getClass().getSimpleName());
        WebView web = any(pay.getView(), WebView.class);
        String page = shadowOf(web).getLastLoadedUrl();
        // The payment page URL is built from the server base URL with "/api/" replaced by "/pay/".
        assertTrue(page, page.startsWith(server.baseUrl().replace("/api/", "/pay/")));
        // the user taps "Pay" on the gateway page; the web view lands on its success page
        HttpURLConnection c = (HttpURLConnection) new URL(page + "/pay").openConnection();
        assertEquals(200, c.getResponseCode());
        shadowOf(web).getWebViewClient().onPageFinished(web, c.getURL().toString());
        idle(1000);
        assertEquals("AcknowledgmentFragment", current(main, 1).getClass().getSimpleName());
        // The backend must now mark order 4 as paid.
        assertTrue(((com.google.gson.JsonObject) store("find", "orders", 4)).get("paid").getAsBoolean());
    }

    /** J49 error path: an order already paid is refused by the server and its message shows. */
    @Test
    public void payingAPaidOrderShowsTheServersMessage() throws Exception {
        Activity main = signedInTab(1, "sara@example.com", "secret123");
        tap(main, "My orders");
        RecyclerView list = find(current(main, 1).getView(), RecyclerView.class);
        idle(1500);
        // A RecyclerView only has holders for laid-out rows, so the list is scrolled to position 2
        // first; otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(2);
        idle(300);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(1500);
        press(current(main, 1).getView());
        idle(1000);
        press(current(main, 1).getView());
        idle(2000);
        assertEquals("AcknowledgmentFragment", current(main, 1).getClass().getSimpleName());
        // The server's refusal for an order already paid reaches the user as the banner's text.
        assertEquals("This is already paid.", bannerText());
    }

    /** J46: home → a new car → order now; colour, branch, delivery and advance are sent, stored and listed under "My orders". */
    @Test
    @SuppressWarnings("unchecked")
    public void orderACarFromItsDetails() throws Exception {
        Activity main = signedInTab(0, "omar@example.com", "secret456");
        View form = orderForm(main);
        orderColour(form);
        // The form's spinners and its advance field are set by visible order, and the result is
        // checked against the stored order below.
        all(form, android.widget.Spinner.class, new ArrayList<>()).get(1).setSelection(3);
        all(form, android.widget.Spinner.class, new ArrayList<>()).get(0).setSelection(2);
        all(form, EditText.class, new ArrayList<>()).get(0).setText("50000");
        press(form);
        idle(2000);
        assertEquals("Your order has been sent", bannerText());
        assertEquals("CarDetailsFragment", current(main, 0).getClass().getSimpleName());
        // Picks user 2's stored order for car 1, which the form just sent.
        com.google.gson.JsonObject order = ((List<com.google.gson.JsonObject>) store("where", "orders", "user_id", 2)).stream().filter(o -> o.get("car_id").getAsInt() == 1).findFirst().get();
        // The stored colour, branch, delivery place and advance must read "3 3 Home delivery
        // 50000".
        assertEquals("3 3 Home delivery 50000", order.get("color_id") + " " + order.get("branch_id") + " " + order.get("delivery_place").getAsString() + " " + order.get("advance_payment").getAsString());
        BottomNavigationView nav = find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // Switches to the orders tab by clicking its bottom navigation item in place, without
        // relaunching.
        nav.findViewById(nav.getMenu().getItem(1).getItemId()).performClick();
        idle(800);
        tap(main, "My orders");
        assertScreen(main, 1, "OrderListFragment", "City 1.6 Standard", "Sport 2.0 Turbo");
    }

    /** J46 checks, in order: a colour, a branch, then an advance that is given and at least 1000; the form stays until all pass. */
    @Test
    public void orderFormChecks() throws Exception {
        // Each press below shows only the first failing check, so the expected message changes as
        // each field is filled.
        Activity main = tab(0);
        View form = orderForm(main);
        press(form);
        assertEquals("Please choose a colour", bannerText());
        orderColour(form);
        press(form);
        assertTrue(AppRunner.visibleText(main).contains("Please select a branch"));
        // Choosing branch index 1 clears the branch message, and the next failure is the missing
        // down payment.
        all(form, android.widget.Spinner.class, new ArrayList<>()).get(1).setSelection(1);
        press(form);
        String text = AppRunner.visibleText(main);
        assertTrue(text, text.contains("Please enter the down payment") && !text.contains("Please select a branch"));
        all(form, EditText.class, new ArrayList<>()).get(0).setText("999");
        press(form);
        assertTrue(AppRunner.visibleText(main).contains("The down payment must be at least 1000"));
        // "1,000" is refused like "999", so the grouping comma is not read as 1000.
        all(form, EditText.class, new ArrayList<>()).get(0).setText("1,000");
        press(form);
        assertTrue(AppRunner.visibleText(main).contains("The down payment must be at least 1000"));
        assertEquals("OrderNowFragment", current(main, 0).getClass().getSimpleName());
    }

    /** Home's "City Standard deal" → its details → "Order now"; returns the order form. */
    private static View orderForm(Activity main) throws Exception {
        // Taps home's "City Standard deal", then presses the loading button inside the details
        // binding's applyButton to reach the order form.
        idle(1500);
        tap(main, "City Standard deal");
        idle(1500);
        press(((app.ui.binding.CarDetailBindingImpl) ((app.base.BaseFragment<?, ?>) current(main, 0)).getBinding()).applyButton);
        idle(1500);
        return current(main, 0).getView();
    }

    /** Taps the car's second colour. */
    private static void orderColour(View form) throws InterruptedException {
        // Row position 1 of the form's first visible list is the second colour. The click goes to
        // the first view in that row, itself or a child, that has a click listener.
        View item = all(form, RecyclerView.class, new ArrayList<>()).get(0).findViewHolderForAdapterPosition(1).itemView;
        for (View v : all(item, View.class, new ArrayList<>())) if (v.hasOnClickListeners()) { v.performClick(); break; }
        idle(300);
    }

    // ---- helpers

    private static String bannerText() {
        // Reads the text view with that id inside the shared Banner's view, where the app's banner
        // messages appear.
        return ((TextView) com.shasin.notificationbanner.Banner.getInstance().getBannerView().findViewById(2131361934)).getText().toString();
    }

    /**
     * Every call relaunches the app and clicks the menu item at the given index.
     */
    private Activity tab(int index) throws Exception {
        app.launch();
        Activity main = app.follow(6000);
        BottomNavigationView nav = find(main.getWindow().getDecorView(), BottomNavigationView.class);
        nav.findViewById(nav.getMenu().getItem(index).getItemId()).performClick();
        idle(800);
        return main;
    }

    /**
     * Fields 0 and 1 of the sign-in screen are email and password. After following to the next
     * activity, tab(index) relaunches so the chosen tab opens signed in.
     */
    private Activity signedInTab(int index, String email, String password) throws Exception {
        tab(3);
        tap(app.current(), "Sign in");
        Activity in = app.follow(3000);
        List<EditText> fields = all(in.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        press(in.getWindow().getDecorView());
        app.follow(4000);
        return tab(index);
    }

    /**
     * Idles 1000 ms first so the screen and its data settle, then requires the exact fragment
     * simple name and that every given text appears.
     */
    private static void assertScreen(Activity main, int tab, String fragment, String... texts) throws InterruptedException {
        idle(1000);
        Fragment f = current(main, tab);
        String text = AppRunner.visibleText(main);
        assertEquals(fragment, f.getClass().getSimpleName());
        for (String t : texts) assertTrue(t + " not in\n" + text, text.contains(t));
    }

    /**
     * Always pops the menu tab (index 3), whichever tab main is on.
     */
    private static void back(Activity main) throws InterruptedException {
        androidx.navigation.fragment.NavHostFragment.findNavController(current(main, 3)).popBackStack();
        idle(500);
    }

    /**
     * Finds the tab's nav host by its tag and returns its primary navigation fragment, the screen
     * shown in that tab.
     */
    static Fragment current(Activity a, int tab) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + tab)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Takes the first visible LoadingButton under root, then the first visible Button within it,
     * which may be that view itself if it is a Button.
     */
    static void press(View root) throws InterruptedException {
        find(find(root, LoadingButton.class), android.widget.Button.class).performClick();
        idle(300);
    }

    /**
     * Runs the main looper's pending work, then sleeps 20 ms so backend replies can be posted,
     * until the deadline passes. It makes at least one pass.
     */
    static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
    }

    /**
     * Collects every visible match before taking the first, so the result is the first in
     * parent-first order, or null when there is none.
     */
    static <T> T find(View v, Class<T> type) {
        List<T> l = all(v, type, new ArrayList<>());
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Unlike find, it also looks inside hidden views and stops at the first match.
     */
    static <T> T any(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = any(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Pre-order walk that prunes any view not VISIBLE along with its subtree. It appends to out
     * and returns that same list.
     */
    static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /**
     * Among the visible TextViews whose whole text equals the given text, the last in traversal
     * order is kept, not the first.
     */
    static void tap(Activity a, String text) throws InterruptedException {
        View v = null;
        for (TextView t : all(a.getWindow().getDecorView(), TextView.class, new ArrayList<>())) if (text.contentEquals(t.getText())) v = t;
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // v is the first ancestor with a click listener, or the root; the 300 ms idle is shorter
        // than CatalogueTest's tap.
        v.performClick();
        idle(300);
    }
}
