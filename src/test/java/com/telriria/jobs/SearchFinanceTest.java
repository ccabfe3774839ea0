/*
 * Drives the running app through Robolectric the way a user would. It finds views by exact text or
 * by class with depth-first walks of the view tree, clicks them, and checks which fragment is
 * showing and what text it shows. Each test starts from main(), which launches the app and waits
 * past the splash to the bottom-navigation screen. After every action the helpers drain the main
 * looper with idle(), so work posted back from other threads runs before the next assertion.
 * screen() picks the fragment on top of the visible host, which the tests compare with expected
 * classes and read arguments and view models from.
 */
package com.telriria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.R;
import com.telriria.ui.navigation.BottomNavigationActivity;
import com.telriria.ui.calculateit.CalculateItFragment;
import com.telriria.ui.calculateit.result.CalculateItResultsFragment;
import com.telriria.ui.ordernow.OrderNowFragment;
import com.telriria.ui.search.SearchFragment;
import com.telriria.ui.search.filter.SearchFilterFragment;
import com.telriria.ui.models.ModelsFragment;
import com.telriria.ui.search.result.SearchResultFragment;
import com.shasin.notificationbanner.Banner;
import app.base.BaseFragment;
import app.ui.binding2.Screen;
import android.widget.EditText;
import android.widget.Spinner;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J26–J33: search, finance tools and branches. */
public class SearchFinanceTest extends AppTest {

    /**
     * Every test begins here; the 1500 ms idle lets the work the main screen posts on start run
     * before any view is looked up.
     */
    private Activity main() throws Exception {
        app.launch();
        Activity a = app.follow(6000);
        assertEquals(BottomNavigationActivity.class, a.getClass());
        idle(1500);
        return a;
    }

    /**
     * The do-while runs at least one pass, even for ms = 0. Each pass runs all main-looper tasks
     * due now, then sleeps 30 ms of real time so other threads can post results; the last idle()
     * catches anything posted during the final sleep. For ms = 1200 that is at most about 40
     * passes. Robolectric's looper clock is not moved, so tasks delayed past the current time stay
     * queued.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the last fragment in the activity's manager that reports isVisible(), so with several
     * visible the later one wins, and with none the host stays null and the next line throws
     * NullPointerException. Inside the host, the primary navigation fragment is preferred; only
     * when none is set does it fall back to the first child, which throws
     * IndexOutOfBoundsException if there are no children.
     */
    private static Fragment screen(Activity a) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        Fragment host = null;
        for (Fragment f : fm.getFragments()) if (f.isVisible()) host = f;
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null ? shown : host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Uses the first BottomNavigationView found depth-first under the decor view and clicks the
     * item view with that id, as a tap would. An id that is not one of the bar's items makes
     * findViewById return null and the click throw.
     */
    private static void tab(Activity a, int id) throws Exception {
        BottomNavigationView nav = (BottomNavigationView) find(a.getWindow().getDecorView(), BottomNavigationView.class);
        nav.findViewById(id).performClick();
        idle(2000);
    }

    /**
     * Pre-order search: it returns v itself when it matches, then the first match among the
     * children in order, and null when nothing matches. Unlike the text search below, it ignores
     * visibility.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * The matched view is often a plain label inside a clickable row or tab, so the loop climbs to
     * the nearest ancestor with a click listener. If no ancestor has one, it stops at the topmost
     * View in the window and clicks that.
     */
    private static void tap(Activity a, String label) throws Exception {
        View v = find(a.getWindow().getDecorView(), label);
        assertNotNull("no view shows " + label + " in\n" + AppRunner.visibleText(a), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(1200);
    }

    /**
     * Prunes any subtree whose root is INVISIBLE or GONE, so hidden views are skipped. The match
     * is exact and case-sensitive, and contentEquals compares styled text by its characters.
     * Returns the first match in pre-order.
     */
    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        return null;
    }

    /** Types into the screen's toolbar search box and presses the keyboard's search key. */
    private static void search(Activity a, String text) throws Exception {
        // Looks only inside the current screen's view, not the whole window. onEditorAction with
        // IME_ACTION_SEARCH runs the box's editor-action handling as the keyboard's search key
        // would, with no keyboard needed.
        AutoCompleteTextView box = (AutoCompleteTextView) find(screen(a).getView(), AutoCompleteTextView.class);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(2000);
    }

    /** J26 and J27: the search tab's brand chip and text reach the results screen, which queries with both. */
    @Test
    public void searchByBrandAndTextShowsTheMatchingCars() throws Exception {
        Activity a = main();
        // nav_graph_chat is the bar item whose start screen is SearchFragment, as the next line
        // checks.
        tab(a, R.id.nav_graph_chat);
        assertTrue(screen(a) instanceof SearchFragment);
        String start = AppRunner.visibleText(a);
        assertTrue(start, start.contains("Aurora") && start.contains("Cobalt") && start.contains("Sport 2.0 Turbo"));
        // The chip is tapped before the search so the query started by search() already carries
        // the brand.
        tap(a, "Aurora");
        search(a, "City");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof SearchResultFragment);
        // The result count is read from the view model's search field, not from the screen text.
        // The cast throws ClassCastException if the results fragment holds another view model
        // type.
        app.brand.refresh.CarListViewModel vm = (app.brand.refresh.CarListViewModel) ((BaseFragment<?, ?>) screen(a)).viewModel;
        assertEquals("2 results", vm.getSearchField().get());
        String results = AppRunner.visibleText(a);
        assertTrue(results, results.contains("City 1.6 Highline"));
    }

    /** J29 and J30: the form sends the calculation, the results list the cars, and a row's order button opens the order. */
    @Test
    public void calculateInstallmentsThenOrderACar() throws Exception {
        Activity a = main();
        // This tap opens the form from the main screen; the same label tapped again below is the
        // form's own submit button.
        tap(a, "Calculate installments");
        // fill returns the form's root so a further spinner can be set after the brand tap.
        View form = fill(a, "100000", "20000");
        // Next, the third Spinner in the form's depth-first order is set to position 1, after the
        // brand tap. get(2) throws if the form has fewer than three spinners.
        tap(a, "Aurora");
        ((Spinner) all(form, Spinner.class).get(2)).setSelection(1);
        tap(a, "Calculate installments");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof CalculateItResultsFragment);
        String results = AppRunner.visibleText(a);
        // The double space between brand and model is part of the shown text. The absence checks
        // confirm that cars of other brands and models were left out.
        assertTrue(results, results.contains("Aurora  City 1.6 Standard  2024") && results.contains("Interest rate: 12.5%")
                && !results.contains("Borealis") && !results.contains("Cross"));
        assertTrue(results, results.contains("Code: AUR-CT-16S"));
        tap(a, "Order now");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof OrderNowFragment);
        // The order screen gets job_title_id as a String argument, so it is read with getString.
        assertEquals("1", screen(a).getArguments().getString("job_title_id"));
        assertTrue(AppRunner.visibleText(a), AppRunner.visibleText(a).contains("Cash price: 450000 KWD"));
    }

    /** J29's checks: a negative down payment or salary shows its message and sends nothing. */
    @Test
    public void calculateRejectsNegativeAmounts() throws Exception {
        Activity a = main();
        tap(a, "Calculate installments");
        // Each case refills the whole form, so only one field is invalid at a time. The lone "-"
        // checks that text which is not a number at all gets the same down-payment message.
        fill(a, "-1", "20000");
        tap(a, "Calculate installments");
        assertTrue(shown(a), shown(a).contains("Please enter the down payment"));
        fill(a, "1000", "-5");
        tap(a, "Calculate installments");
        assertTrue(shown(a), shown(a).contains("Please enter your salary"));
        fill(a, "-", "20000");
        tap(a, "Calculate installments");
        assertTrue(shown(a), shown(a).contains("Please enter the down payment"));
        // After three rejected submits the form is still the current screen, so none of them
        // navigated away.
        assertTrue(screen(a) instanceof CalculateItFragment);
    }

    /** J31 and J32: a budget row opens the new cars priced within it. */
    @Test
    public void budgetRowListsTheCarsWithinIt() throws Exception {
        Activity a = main();
        tap(a, "Your budget");
        // The row label has two spaces before "and", and the exact-text match needs them as
        // written.
        tap(a, "Between 300000 KWD  and 500000 KWD");
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof com.telriria.ui.choosebudget.carlist.BudgetCarListFragment);
        String cars = AppRunner.visibleText(a);
        assertTrue(cars, cars.contains("City 1.6 Standard") && !cars.contains("Sedan 1.5 Comfort"));
    }

    /** J33: the branches list shows where the map cannot draw, and a branch's sheet dials it and opens it in maps. */
    @Test
    public void branchesListShowsAndCallsABranch() throws Exception {
        Activity a = main();
        // Registered before any tap so the dial and map intents resolve to an activity. Otherwise
        // Robolectric's package manager knows only the app under test.
        handles(a, "com.android.dialer", Intent.ACTION_DIAL, "tel");
        handles(a, "com.google.android.apps.maps", Intent.ACTION_VIEW, "http");
        tap(a, "Branches");
        ((View) find(a.getWindow().getDecorView(), "List").getParent()).performClick(); // the tab takes the tap
        idle(800);
        String list = AppRunner.visibleText(a);
        assertTrue(list, list.contains("Nasr City branch") && list.contains("Smouha branch"));
        tap(a, "Nasr City branch");
        // The branch's details open in a dialog, which has its own window, so the lookups below
        // search the latest dialog's decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The number's own text view is clicked, with no climb to a parent as tap() does.
        find(sheet, "0222222222").performClick();
        // getNextStartedActivity removes the intent it returns, so the second call below gets the
        // maps intent, not the dial intent again.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:0222222222", started.getDataString());
        // The first Button in the sheet's depth-first order is expected to be the one that opens
        // maps.
        find(sheet, android.widget.Button.class).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:30.0561,31.3301", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** Installs an app whose activity takes the action on the scheme, as the phone's dialer or maps app would. */
    private static void handles(Activity a, String pkg, String action, String scheme) {
        // The activity name is built from the package; only its pairing with the filter matters
        // for intent resolution.
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(action);
        // Android adds CATEGORY_DEFAULT to implicit intents passed to startActivity, and a filter
        // without that category does not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity is registered before its filter so the filter has an activity to attach to.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** J28: the filter's brand picker (nothing routes to it; opened as a route would) opens the picked brand's models. */
    @Test
    public void filterBrandPickerOpensTheBrandsModels() throws Exception {
        Activity a = main();
        tab(a, R.id.nav_graph_chat);
        ((BaseFragment<?, ?>) screen(a)).viewModel.navigate(Screen.SEARCH_RESULT_FILTER, null);
        idle(1500);
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof SearchFilterFragment);
        tap(a, "Borealis");
        // idleFor moves Robolectric's looper clock forward 500 ms and runs the tasks that fall
        // due. The idle() calls alone never move that clock, so delayed tasks would stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        idle(1500);
        assertTrue(String.valueOf(screen(a)), screen(a) instanceof ModelsFragment);
        // Borealis is expected to arrive as brand id 2, passed as an int argument.
        assertEquals(2, screen(a).getArguments().getInt("brand_id"));
        String models = AppRunner.visibleText(a);
        assertTrue(models, models.contains("Sedan") && !models.contains("City"));
    }

    /** Picks the first job title and five years and types the down payment and salary. */
    private static View fill(Activity a, String advance, String salary) throws Exception {
        View form = ((BaseFragment<?, ?>) screen(a)).getBinding().getRoot();
        // Both lists are in depth-first order, so the indices below follow the layout's order.
        // Hidden views count too, because all() keeps them.
        List<View> spinners = all(form, Spinner.class), inputs = all(form, EditText.class);
        ((Spinner) spinners.get(0)).setSelection(1);
        ((Spinner) spinners.get(1)).setSelection(5);
        ((TextView) inputs.get(0)).setText(advance);
        ((TextView) inputs.get(1)).setText(salary);
        // Lets any work posted by the selections and text changes run before the caller taps.
        idle(500);
        return form;
    }

    /**
     * Drains the looper for 800 ms, then takes the window's visible text. When Banner's shared
     * instance is showing, it appends the text of each TextView in the banner, one per line, so a
     * message is found in either place.
     */
    private static String shown(Activity a) throws InterruptedException {
        idle(800);
        Banner b = Banner.getInstance();
        String text = AppRunner.visibleText(a);
        if (b.isShowing()) for (View t : all(b.getBannerView(), TextView.class)) text += ((TextView) t).getText() + "\n";
        return text;
    }

    /**
     * Pre-order collection that includes v itself when it matches. Unlike find(View, String), it
     * keeps hidden views.
     */
    private static java.util.List<View> all(View v, Class<?> type) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
