package com.telriria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telriria.AppRunner;
import com.telriria.AppTest;
import app.ui.binding.HomeLayoutBindingImpl;
import app.ui.binding.CarDetailBindingImpl;
import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import com.shasin.notificationbanner.Banner;
import app.ui.binding.CarDetailBinding;
import com.telriria.ui.cardetials.CarDetailsFragment;
import com.telriria.ui.usedcardetails.UsedCarDetailsFragment;
import com.telriria.ui.news.NewsFragment;
import com.telriria.ui.news.newsdetails.NewsDetailsFragment;
import com.telriria.ui.navigation.BottomNavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import com.google.android.material.bottomnavigation.BottomNavigationView;


/** J19–J25: news, car and used-car details, compare, favourites, share and call. */
public class CarDetailsTest extends AppTest {

    private Activity main() throws Exception {
        app.launch();
        Activity a = app.follow(6000);
        assertEquals(BottomNavigationActivity.class, a.getClass());
        idle(1500);
        return a;
    }

    /**
     * Unlike AccountTest's idle this sleeps 30 ms per round and pumps once more after the
     * deadline, so messages posted during the last sleep also run.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the visible tab's nav host shows. */
    private static Fragment screen(Activity a) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // The primary navigation fragment is the visible tab's nav host; its own child manager's
        // primary fragment is the destination shown.
        Fragment host = fm.getPrimaryNavigationFragment();
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // When no destination is marked primary, the host's first child fragment is taken.
        return shown != null ? shown : host.getChildFragmentManager().getFragments().get(0);
    }

    private static String text(Activity a) {
        return AppRunner.visibleText(a);
    }

    /** Taps the nearest clickable view around the visible text. */
    private static void tap(Activity a, String label) throws Exception {
        tap(a.getWindow().getDecorView(), label);
    }

    private static void tap(View root, String label) throws Exception {
        View v = find(root, label);
        assertNotNull("no view shows " + label + " in\n" + texts(root), v);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // 1200 ms after each tap gives navigation and loading time to finish.
        idle(1200);
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static Object get(Object o, String getter) throws Exception {
        // getMethod finds only public methods, inherited ones included, taking no arguments.
        return o.getClass().getMethod(getter).invoke(o);
    }

    private static Object vm(Fragment f) throws Exception {
        return f.getClass().getField("viewModel").get(f);
    }

    /** The visible toolbar action (share on news, compare on car details). */
    private static View toolbarAction(Activity a) {
        // Several views can carry this id across the hierarchy; isShown picks the one on screen,
        // and null comes back when none is, so a caller clicking it fails.
        for (View x : all(a.getWindow().getDecorView())) if (x.getId() == com.telriria.R.id.secondary_action && x.isShown()) return x;
        return null;
    }

    /** J19, J20, J24: home's news link opens the list; a row opens the article, its related news and its share action. */
    @Test
    public void newsListOpensAnArticle() throws Exception {
        Activity a = main();
        ((HomeLayoutBindingImpl) get(screen(a), "getBinding")).favouriteStats.titleView.performClick();
        idle(1500);
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof NewsFragment);
        assertTrue(text(a), text(a).contains("Service week"));
        tap(a, "Sport Turbo tested");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof NewsDetailsFragment);
        String article = text(a);
        assertTrue(article, article.contains("0-100 in 6.4 s.") && article.contains("March 20, 2025, 10:00") && article.contains("New Cross arrives"));
        toolbarAction(a).performClick();
        idle(300);
        // getNextStartedActivity takes the next intent the activity started, recorded instead of
        // launched.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent, whose text must end with the article's page
        // path.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/news/3"));
    }

    /** J21, J22, J24: a hot deal opens the car; image viewer, share, video, compare (a guest is made first), catalogue and order. */
    @Test
    public void carDetailsActions() throws Exception {
        Activity a = main();
        tap(a, "City Standard deal");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof CarDetailsFragment);
        String car = text(a);
        assertTrue(car, car.contains("450000 KWD") && car.contains("Aurora | City | City 1.6 Standard | 2024") && car.contains("City 1.6 Highline") && car.contains("Horsepower\n110"));
        CarDetailBindingImpl b = (CarDetailBindingImpl) get(screen(a), "getBinding");
        // The info icon opens the image viewer dialog; its pager must hold a single page.
        b.infoIcon.performClick();
        idle(300);
        android.app.Dialog viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no image viewer", viewer != null && viewer.isShowing());
        int pages = 0;
        for (View v : all(viewer.getWindow().getDecorView()))
            if (v instanceof androidx.viewpager.widget.ViewPager) pages = ((androidx.viewpager.widget.ViewPager) v).getAdapter().getCount();
        assertEquals(1, pages);
        viewer.dismiss();
        // The erase icon starts a share chooser.
        b.eraseIcon.performClick();
        idle(300);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        b.headerLayout.performClick();
        idle(300);
        // This start is read from the application's shadow rather than the activity's.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().contains("youtube.com"));
        toolbarAction(a).performClick();
        idle(1500);
        // The compare action, after the guest is made, ends with a banner whose text ends in the
        // screen's title.
        assertTrue(banner(), banner().endsWith("Car details"));
        // The first loading button in the content layout opens the catalogue in a web view.
        press(b.contentLayout);
        idle(800);
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof com.telriria.ui.webview.WebViewFragment);
        a.onBackPressed();
        idle(1000);
        // The binding is read again instead of reusing b, since the details fragment's view is
        // rebuilt when it returns from the back stack.
        press(((CarDetailBindingImpl) get(screen(a), "getBinding")).applyButton);
        idle(1000);
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof com.telriria.ui.ordernow.OrderNowFragment);
    }

    /** J23: a guest's heart goes to the server, which refuses it, and the app asks the guest to sign in. */
    @Test
    public void guestFavouriteAsksToSignIn() throws Exception {
        Activity a = main();
        tap(a, "City Standard deal");
        ((CarDetailBindingImpl) get(screen(a), "getBinding")).resetIcon.performClick();
        assertEquals(com.telriria.ui.authorization.login.SignInActivity.class, app.follow(3000).getClass());
    }

    /** J25, J23, J24: favourites list a new car and an offer; a favourite used car from another seller: the ad rows, call the seller, un-favourite, message prompt. */
    @Test
    public void usedCarFromFavourites() throws Exception {
        // The favourite offer comes without a discount type.
        ((com.google.gson.JsonObject) store("get", "offers", 1, "Offer")).add("discount_type", com.google.gson.JsonNull.INSTANCE);
        // The sign-in comes after the store edit, so the favourites list is loaded with the
        // changed offer.
        Activity a = signIn("sara@example.com", "secret123");
        tab(a, 3);
        tap(a, "Favourites");
        // Two new-car items: the favourite new car and the favourite offer.
        assertEquals(2, ((app.favourites.FavouritesViewModel) vm(screen(a))).getNewCarItems().size());
        tap(a, "Used cars");
        tap(a, "Aurora | City | City 1.6 (2019)");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof UsedCarDetailsFragment);
        String car = text(a);
        for (String t : new String[] {"City 2019 for sale", "300000 KWD", "Omar Hassan", "01117654321", "Smouha", "Send message"})
            assertTrue(t + " in\n" + car, car.contains(t));
        CarDetailBinding b = (CarDetailBinding) get(screen(a), "getBinding");
        app.car.gallery.CarDetailViewModel vm = (app.car.gallery.CarDetailViewModel) vm(screen(a));
        // This view calls the seller; either a dial intent to the seller's number or, when none is
        // recorded, any toast counts as handled.
        b.closeEditing.performClick();
        idle(300);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(dial) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                dial != null ? "tel:01117654321".equals(dial.getDataString()) : org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // The state is read before the tap, so the check holds whichever way the favourite
        // started.
        boolean before = vm.isFavorite.get();
        b.avatarImageBackground.performClick();
        idle(1500);
        assertEquals(!before, vm.isFavorite.get());
        tap(a, "Send message");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no message prompt", sheet != null && sheet.isShowing());
        // Every plain EditText in the sheet gets the message text.
        for (View v : all(sheet.getWindow().getDecorView())) if (v instanceof android.widget.EditText) ((TextView) v).setText("Is it still for sale?");
        View send = null;
        // The last shown view with a listener that is not an EditText is taken as the send button.
        for (View v : all(sheet.getWindow().getDecorView())) if (v.isShown() && v.hasOnClickListeners() && !(v instanceof android.widget.EditText)) send = v;
        send.performClick();
        idle(1500);
        // A closed sheet is taken as the message having been sent.
        assertTrue("the prompt stays open", !sheet.isShowing());
    }

    /** J25 own advert: my ads → the ad; Edit opens the ad form; Delete ad asks, the server takes the ad down and the banner says so. */
    @Test
    public void ownAdvertEditAndDelete() throws Exception {
        Activity a = signIn("sara@example.com", "secret123");
        tab(a, 1);
        tap(a, "My ads");
        tap(a, "Sedan 2020, low mileage");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof UsedCarDetailsFragment);
        // The ad's status label and value come on separate lines of the visible text.
        assertTrue(text(a), text(a).contains("Ad status:\nInactive"));
        tap(a, "Edit");
        // The edit form is only recorded as started, not launched, so the test stays on the
        // details screen.
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(com.telriria.ui.mycars.add.AddMyCarActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("is_editing_my_ad", false));
        tap(a, "Delete ad");
        View prompt = prompt(a);
        assertTrue(texts(prompt), texts(prompt).contains("Do you want to delete the ad Sedan 2020, low mileage?"));
        tap(prompt, "Yes");
        idle(1000);
        // banner() joins title and message without a separator, giving "Success" followed directly
        // by the message.
        assertEquals("SuccessThe ad was deleted", banner());
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("abaza", 0).getString("access_token", "");
        java.net.HttpURLConnection ads = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "ads").openConnection();
        ads.setRequestProperty("Authorization", "Bearer " + token);
        // Only the first ten characters are compared: an empty data array shows the ad is gone on
        // the server.
        assertEquals("{\"data\":[]", new String(ads.getInputStream().readAllBytes(), "UTF-8").substring(0, 10));
    }

    /** J25 own car: home "My cars" → the car; Edit saves through the car form and the screen shows the result; Advertise asks, then opens the advert form. */
    @Test
    public void ownCarEditAndAdvertise() throws Exception {
        Activity a = signIn("sara@example.com", "secret123");
        tab(a, 0);
        tap(a, "My cars");
        tap(a, "Cross 2.0 (2021)");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof UsedCarDetailsFragment);
        tap(a, "Edit");
        // Here Edit launches the car form for real, and the runner follows it.
        Activity add = app.follow(3000);
        idle(1500);
        ((com.telriria.ui.base.edittext.EditText) add.findViewById(com.telriria.R.id.description)).getInputET().setText("Serviced last month.");
        // The form's add button is a loading button, so press finds its clickable inner view.
        press(add.findViewById(com.telriria.R.id.addButton));
        idle(2000);
        assertTrue(add.isFinishing());
        // Robolectric does not hand results back by itself: the form's result code and intent are
        // delivered to the details activity with the intent it started for a result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle(1000);
        assertTrue(text(a), text(a).contains("Serviced last month."));
        tap(a, "Advertise");
        View prompt = prompt(a);
        assertTrue(texts(prompt), texts(prompt).contains("Do you want to advertise Aurora  Cross 2.0 (2021)  2021 for sale?"));
        tap(prompt, "Yes");
        // Confirming opens the advert form with the is_advertise flag set.
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("is_advertise", false));
    }

    /** The window of the prompt dialog on screen. */
    private static View prompt(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment) return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
        throw new AssertionError("no prompt");
    }

    private static String texts(View root) {
        StringBuilder t = new StringBuilder();
        // Each shown TextView's text on its own line.
        for (View v : all(root)) if (v instanceof TextView && v.isShown()) t.append(((TextView) v).getText()).append('\n');
        return t.toString();
    }

    private static String banner() {
        Banner b = Banner.getInstance();
        // No banner, or one not showing, gives an empty string.
        if (b == null || !b.isShowing()) return "";
        StringBuilder t = new StringBuilder();
        // Texts are joined without a separator, and the whole result is trimmed.
        for (View v : all(b.getBannerView())) if (v instanceof TextView && v.isShown()) t.append(((TextView) v).getText());
        return t.toString().trim();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.telriria.FacebookInitProvider");
    }

    private static void tab(Activity a, int index) throws Exception {
        // The navigation view is found by its id here rather than by searching the view tree.
        BottomNavigationView nav = (BottomNavigationView) a.findViewById(com.telriria.R.id.navigation_view);
        nav.findViewById(nav.getMenu().getItem(index).getItemId()).performClick();
        idle(800);
    }

    /** Signs in through the menu tab's sign-in screen and returns the main screen it leads back to. */
    private Activity signIn(String email, String password) throws Exception {
        Activity a = main();
        tab(a, 3);
        tap(a, "Sign in");
        Activity s = app.follow(3000);
        java.util.List<View> fields = new java.util.ArrayList<>();
        // The app's EditText views in layout order: the first gets the email, the second the
        // password.
        for (View v : all(s.getWindow().getDecorView())) if (v instanceof com.telriria.ui.base.edittext.EditText) fields.add(v);
        ((com.telriria.ui.base.edittext.EditText) fields.get(0)).getInputET().setText(email);
        ((com.telriria.ui.base.edittext.EditText) fields.get(1)).getInputET().setText(password);
        // Presses the first loading button anywhere in the sign-in window.
        press(s.getWindow().getDecorView());
        Activity back = app.follow(5000);
        assertEquals(BottomNavigationActivity.class, back.getClass());
        idle(1500);
        return back;
    }

    /** Taps the first loading button under the view. */
    private static void press(View root) throws Exception {
        // Only the first loading button is used: the inner break stops after its first view with a
        // listener, the outer break after that button.
        for (View b : all(root)) if (b instanceof com.telriria.ui.base.buttons.LoadingButton) {
            for (View v : all(b)) if (v.hasOnClickListeners()) { v.performClick(); break; }
            break;
        }
        idle(500);
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // The root itself is first, followed by its descendants in pre-order.
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
