/*
 * Robolectric tests that drive the app from its home tab through the catalogue screens against the
 * local backend. They check the visible text, the fragment shown in the tab's nav host, and
 * view-model or web-view state. Each test starts from main(), which launches the app and lets home
 * load. Helpers find a view by exact text, by type, by drawable or by binding field path, click
 * the nearest clickable view, then call idle() so posted work and backend replies land before the
 * next assertion. The app, server and store members come from AppTest; one test stops and restarts
 * the server on the same port, and another edits a stored offer before launch.
 */
package com.telriria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.ui.brands.BrandsFragment;
import com.telriria.ui.cars.CarsFragment;
import com.telriria.ui.home.HomeFragment;
import com.telriria.ui.models.ModelsFragment;
import com.telriria.ui.navigation.BottomNavigationActivity;

import org.junit.Test;
import backend.BackendServer;
import com.telriria.ui.cardetials.CarDetailsFragment;
import com.shasin.notificationbanner.Banner;
import app.filter.ListViewMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import com.telriria.R;
import app.cars.list.CarListViewModel;
import com.telriria.ui.topdeals.TopDealsFragment;
import com.telriria.ui.offers.OffersFragment;
import com.telriria.ui.webview.WebViewFragment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** J11–J18: the catalogue reached from the home tab. */
@Config(qualifiers = "w400dp-h1600dp")
public class CatalogueTest extends AppTest {

    /**
     * Launches the app and takes the activity that app.follow returns, which must be the bottom
     * navigation screen. The 1500 ms idle lets home's first backend loads render before any test
     * reads its text.
     */
    private Activity main() throws Exception {
        app.launch();
        Activity a = app.follow(6000);
        assertEquals(BottomNavigationActivity.class, a.getClass());
        idle(1500);
        return a;
    }

    /** Runs the main looper (and the backend's answers) for the given time. */
    private static void idle(long ms) throws InterruptedException {
        // The deadline is wall-clock time, and the do-while runs at least one pass even for ms 0.
        // Each pass advances the main looper by 30 ms and also sleeps 30 ms, so backend threads
        // can answer; idle(300) makes about ten passes. The final idle() runs whatever the last
        // pass posted.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the visible tab's nav host shows. */
    private static Fragment screen(Activity a) {
        // Prefers the activity's primary navigation fragment as the host. Without one, the loop
        // overwrites host on each visible fragment, so the last visible one wins, and at least one
        // must be visible. Inside the host, the child primary navigation fragment is returned, or
        // else the host's first child fragment.
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        Fragment host = fm.getPrimaryNavigationFragment();
        if (host == null) for (Fragment f : fm.getFragments()) if (f.isVisible()) host = f;
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null ? shown : host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Every text check in this class reads the screen through AppRunner.visibleText, so assertions
     * test that string with contains or indexOf.
     */
    private static String text(Activity a) {
        return AppRunner.visibleText(a);
    }

    /** Taps the nearest clickable view around the visible text (a list row, a tile, a button). */
    private static void tap(Activity a, String label) throws Exception {
        tap(a.getWindow().getDecorView(), label);
    }

    /**
     * The label must match a visible TextView exactly, or the assertion fails with the label in
     * its message.
     */
    private static void tap(View root, String label) throws Exception {
        View v = find(root, label);
        assertNotNull("no view shows " + label, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // After the walk up the parents, v is the first ancestor with a click listener, or the
        // root if none has one. The 1200 ms idle gives the new screen and its backend data time to
        // appear.
        v.performClick();
        idle(1200);
    }

    /**
     * Depth-first and parent-first, returning the first match. Any view that is not VISIBLE,
     * whether GONE or INVISIBLE, is pruned with its whole subtree. The text must equal the label
     * entirely, not just contain it.
     */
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

    /**
     * Reads the field viewModel declared on BaseFragment by reflection. Looking it up on the base
     * class lets it work for any subclass such as CarsFragment; setAccessible opens it even if it
     * is private.
     */
    private static Object viewModel(Fragment f) throws Exception {
        Field vm = app.base.BaseFragment.class.getDeclaredField("viewModel");
        vm.setAccessible(true);
        return vm.get(f);
    }

    /**
     * One path through the catalogue: home sections, the banner slider's arrows, then brands,
     * models and car rows, ending in the car's PDF.
     */
    @Test
    public void homeShowsItsSectionsAndTheNewCarsTileOpensBrandsModelsAndCars() throws Exception {
        Activity a = main();
        assertTrue(screen(a) instanceof HomeFragment);
        String home = text(a);
        for (String s : new String[] {"Spring discount on City", "City Standard deal", "Sport Turbo tested", "New cars"})
            assertTrue(s + " in\n" + home, home.contains(s));
        // Tapping the slide shown (the last) leaves the arrows in step: back goes to the slide before it.
        app.ui.binding.BannerBinding slider = ((com.telriria.ui.slider.SliderView) a.findViewById(R.id.home_slider)).binding;
        // The asserted index 1 shows that the two right taps ended on the last slide at index 2.
        // One left tap after the page click must therefore step back exactly one slide.
        slider.iconRight.performClick();
        slider.iconRight.performClick();
        idle(300);
        slider.viewModel.bannerPageListener.onPageClick(slider.banner.getCurrentItem());
        slider.iconLeft.performClick();
        idle(300);
        assertEquals(1, slider.banner.getCurrentItem());
        // Each tap below uses the row's exact visible text, so the car row needs its full label
        // "City 1.6 Standard | 2024".
        tap(a, "New cars");
        assertTrue(screen(a) instanceof BrandsFragment);
        String brands = text(a);
        assertTrue(brands, brands.contains("Aurora") && brands.contains("Borealis"));
        tap(a, "Aurora");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof ModelsFragment);
        assertTrue(text(a), text(a).contains("City"));
        tap(a, "City");
        assertTrue(text(a), text(a).contains("City 1.6 Standard"));
        tap(a, "City 1.6 Standard | 2024");
        Fragment details = screen(a);
        assertTrue(String.valueOf(details), details instanceof CarDetailsFragment);
        // J18: the car's catalogue opens as a PDF in the web page screen.
        tapField(details, "cancelButton");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof WebViewFragment);
        // Takes the first WebView anywhere in the window and reads the URL Robolectric recorded as
        // last loaded.
        String url = shadowOf((android.webkit.WebView) ofType(a.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        // The PDF path is carried percent-encoded inside the viewer URL, which is why it is
        // matched as "catalogue%2F1.pdf" with "/" written as %2F.
        assertTrue(url, url.startsWith("https://docs.google.com/viewer") && url.contains("catalogue%2F1.pdf"));
    }

    /**
     * Stops the backend after home has loaded, then restarts it on the same port so the app's base
     * URL still reaches it.
     */
    @Test
    public void homeShowsRetryWhenTheServerIsDownAndReloadsOnRetry() throws Exception {
        Activity a = main();
        int port = server.port();
        server.stop();
        // Going to brands and back makes home load again while the server is down. After 3000 ms
        // the error text shows and the deal is gone.
        tap(a, "New cars");
        a.onBackPressed();
        idle(3000);
        assertTrue(text(a), text(a).contains("Failed to connect") && !text(a).contains("City Standard deal"));
        server = BackendServer.start(port);
        // The retry label comes from the npo_retry string resource, so the test does not hard-code
        // its text.
        tap(a, a.getString(R.string.npo_retry));
        idle(1500);
        assertTrue(text(a), text(a).contains("City Standard deal"));
    }

    /**
     * Exercises the cars list's sort dialog, the grid and list toggles, and the filter screen's
     * validation and result.
     */
    @Test
    public void usedCarListSortsTogglesAndFilters() throws Exception {
        // main() runs first so app.current() has an activity to build the Intent from. The
        // "ActivityName" extra "newCarsFragment" makes the new navigation activity open on
        // CarsFragment.
        main();
        Activity a = app.start(new Intent(app.current(), BottomNavigationActivity.class)
                .putExtra("ActivityName", "newCarsFragment"));
        idle(2000);
        Fragment cars = screen(a);
        assertTrue(String.valueOf(cars), cars instanceof CarsFragment);
        assertTrue(text(a), text(a).contains("2 results found") && text(a).contains("City 1.6 (2019)"));
        // Sort: highest price first.
        tapField(cars, "iconFirst");
        // The sort choices live in a dialog, so the tap searches the latest dialog's window rather
        // than the activity's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.high_price_sort));
        // Order is checked by position in the visible text: the pricier Sedan must appear before
        // the City.
        assertTrue(text(a), text(a).indexOf("Sedan 1.5 (2020)") < text(a).indexOf("City 1.6 (2019)"));
        tapField(cars, "iconThird");
        // iconThird switches the view model's view type to CAR_GRID and iconSecond switches it
        // back to CAR_LIST.
        assertEquals(ListViewMode.CAR_GRID, ((CarListViewModel) viewModel(cars)).getViewType().get());
        tapField(cars, "iconSecond");
        assertEquals(ListViewMode.CAR_LIST, ((CarListViewModel) viewModel(cars)).getViewType().get());
        // Filter (J15): the toolbar's filter icon opens the filter screen for result 99.
        Field hf = app.base.BaseFragment.class.getDeclaredField("hostViewModel");
        hf.setAccessible(true);
        Object host = hf.get(cars);
        Object icon = ((androidx.databinding.ObservableField<?>) host.getClass().getField("secondaryIcon").get(host)).get();
        View filter = withDrawable(a.getWindow().getDecorView(), icon);
        assertNotNull(filter);
        filter.performClick();
        idle(500);
        // Robolectric records the activity started for result instead of showing it, so the test
        // starts that intent itself.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        Activity f = app.start(r.intent);
        idle(1500);
        assertTrue(text(f), text(f).contains("Body type") && text(f).contains("Price"));
        // The price-from field is found by its current exact text "300000". With 700000, Done
        // shows a banner message and leaves the screen open; with 350000, Done finishes it.
        TextView from = (TextView) find(f.getWindow().getDecorView(), "300000");
        from.setText("700000");
        tap(f, f.getString(R.string.done));
        assertEquals(f.getString(2131951780), ((TextView) Banner.getInstance().getBannerView().findViewById(2131361934)).getText().toString());
        assertTrue(!f.isFinishing());
        from.setText("350000");
        idle(300);
        tap(f, f.getString(R.string.done));
        assertTrue(f.isFinishing());
        // Hands the filter screen's result code and intent back to the cars screen, as the system
        // would on return.
        shadowOf(a).receiveResult(r.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        idle(1500);
        String filtered = text(a);
        assertTrue(filtered, filtered.contains("Sedan 1.5 (2020)") && !filtered.contains("City 1.6 (2019)"));
    }

    /**
     * Shows that an offer whose discount_type is JSON null still lists and opens, alongside the
     * top deals and the offer's web page.
     */
    @Test
    public void homeOpensTopDealsOffersAndAnOffersWebPage() throws Exception {
        // An offer may come without a discount type.
        ((com.google.gson.JsonObject) store("get", "offers", 4, "Offer")).add("discount_type", com.google.gson.JsonNull.INSTANCE);
        Activity a = main();
        Fragment home = screen(a);
        // Binding paths such as "webContent.emptyIcon" are the public binding fields that field()
        // follows, used here as named.
        assertTrue("top deals' see all is hidden", field(home, "webContent.emptyIcon").isShown());
        tapField(home, "webContent.emptyIcon");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof TopDealsFragment);
        assertTrue(text(a), text(a).contains("3 cars") && text(a).contains("Van 2.4 Cargo"));
        a.onBackPressed();
        idle(1500);
        tapField(home, "filterPanel.backButton");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof OffersFragment);
        assertTrue(text(a), text(a).contains("Sedan with zero down") && text(a).contains("Call for trade-in"));
        tap(a, "Sedan with zero down");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof CarDetailsFragment);
        // The offer must open a real car; "Car not found" would mean the offer's car was not
        // resolved.
        assertTrue(text(a), text(a).contains("Sedan 1.5 Comfort") && !text(a).contains("Car not found"));
        a.onBackPressed();
        idle(1500);
        tap(a, "Business leasing");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof WebViewFragment);
        android.webkit.WebView web = (android.webkit.WebView) ofType(a.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(server.baseUrl().replace("/api/", "/pages/offers/3"), shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search for the first view of the given class. Unlike find, it does not skip
     * hidden views.
     */
    private static View ofType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = ofType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Matches an ImageView whose drawable is the very same object as d, not an equal one. A null d
     * never matches.
     */
    private static View withDrawable(View v, Object d) {
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == d && d != null) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withDrawable(((ViewGroup) v).getChildAt(i), d);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A view of the screen's binding, by its field path. */
    private static View field(Fragment f, String path) throws Exception {
        Object b = f.getClass().getMethod("getBinding").invoke(f);
        for (String name : path.split("\\.")) b = b.getClass().getField(name).get(b);
        return (View) b;
    }

    /** Taps a view of the screen's binding (icons whose clicks the binding routes through a click stream). */
    private static void tapField(Fragment f, String field) throws Exception {
        // If the bound view has no click listener, the click goes to the first Button inside it,
        // which may be the view itself, since the binding can route clicks through that child.
        View v = field(f, field);
        (v.hasOnClickListeners() ? v : ofType(v, android.widget.Button.class)).performClick();
        // The 1500 ms idle lets the navigation and any backend load triggered by the tap finish.
        idle(1500);
    }
}
