/*
 * Robolectric tests for the my-cars tab: the signed-out prompt, advertising a car, comparing cars,
 * deleting a car, insurance-renewal requests and payment, the maintenance form, and an advert the
 * server refuses. Unlike the app's own flow, signIn posts directly to the test server over HTTP
 * and writes the returned tokens into the "abaza" preferences before mainScreen launches the app.
 * Assertions check both what the screen shows and what the backend holds, the latter through get,
 * which reuses the stored access token. Some tests also edit the server's tables through the
 * inherited store helper. banner reads the top message bar, and current returns the fragment shown
 * by the selected tab.
 */
package com.telriria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shasin.notificationbanner.Banner;
import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.R;
import com.telriria.ui.base.buttons.LoadingButton;
import com.telriria.ui.mycars.MyCarsFragment;

import app.ui.binding2.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J34–J45: the my-cars tab, adding a car, compare, maintenance and insurance renewal. */
public class MyCarsTest extends AppTest {

    /** J34: signed out, the my-cars tab shows no cards but the prompt to sign in or sign up. */
    @Test
    public void signedOutDashboardAsksToSignIn() throws Exception {
        Activity main = mainScreen();
        // Tab index 1 is the my-cars tab, as the next line asserts.
        openTab(main, 1);
        assertTrue(current(main) instanceof MyCarsFragment);
        String text = AppRunner.visibleText(main);
        // Signed out, the screen offers sign in and sign up but no "Compare cars" entry.
        assertTrue(text, text.contains("Sign in") && text.contains("Sign up") && !text.contains("Compare cars"));
    }

    /** J38, J36, J37: my adverts → advertise now → brand, model, year → the form with a picked photo and a colour → the advert is sent. */
    @Test
    public void advertiseACar() throws Exception {
        // Signing in before mainScreen means the launch reads the stored tokens.
        signIn("sara@example.com", "secret123");
        Activity main = mainScreen();
        openTab(main, 1);
        tap(main, "My ads");
        idle(1500);
        assertTrue(AppRunner.visibleText(main).contains("Sedan 2020, low mileage"));
        tap(main, "Advertise now");
        // "Advertise now" starts a separate selection activity; brand, model and year are each
        // picked and confirmed with Done, with time for the next list to load.
        Activity sel = app.follow(3000);
        idle(1500);
        tap(sel, "Aurora");
        idle(300);
        tap(sel, "Done");
        idle(1500);
        tap(sel, "City");
        idle(300);
        tap(sel, "Done");
        idle(1500);
        tap(sel, "2020");
        idle(300);
        tap(sel, "Done");
        // The last Done starts the add form as another activity.
        Activity add = app.follow(3000);
        idle(2000);
        assertTrue(add instanceof com.telriria.ui.mycars.add.AddMyCarActivity);
        type(add, R.id.etAddTitle, "Aurora City for sale");
        type(add, R.id.etName, "Sara Nabil");
        type(add, R.id.etMobileNumber, "01001234567");
        type(add, R.id.etAddress, "Nasr City");
        type(add, R.id.etKm, "42000");
        type(add, R.id.etPrice, "390000");
        // Attaches one gallery photo to the first tile of the photo strip.
        pickPhoto(add);
        idle(500);
        assertTrue(AppRunner.visibleText(add).contains("You can add up to 9 photos"));
        // Takes the third colour swatch (index 2) and descends to its first clickable child; the
        // server records it as id 3, "Silver".
        View colour = ((ViewGroup) add.findViewById(R.id.selectedColors)).getChildAt(2);
        while (!colour.hasOnClickListeners() && colour instanceof ViewGroup) colour = ((ViewGroup) colour).getChildAt(0);
        colour.performClick();
        tap(add, "Add");
        idle(2500);
        // text() joins the banner's title and message with a space, so "Success" precedes the
        // message.
        assertEquals("Success Your ad has been sent", banner());
        String ads = get("ads");
        // "upload-" in the stored advert shows that the photo was uploaded and referenced.
        assertTrue(ads, ads.contains("\"title\":\"Aurora City for sale\"") && ads.contains("upload-") && ads.contains("\"colors\":[{\"id\":3,\"name\":\"Silver\""));
    }

    /** J34, J39, J40: dashboard → compare list; fewer than two ticked is refused; two ticked give the table. */
    @Test
    public void compareTwoCars() throws Exception {
        signIn("sara@example.com", "secret123");
        Activity main = mainScreen();
        openTab(main, 1);
        assertTrue(AppRunner.visibleText(main).contains("Insurance renewal"));
        tap(main, "Compare cars");
        idle(1500);
        View list = current(main).getView();
        // Only the first car is ticked, so submitting is refused and the list stays on screen.
        tapAt(list, R.id.ivCheck, 0);
        // The LoadingButton wraps a Button; the click goes to the inner Button.
        find(find(list, LoadingButton.class), Button.class).performClick();
        idle(500);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.carcompare.list.CarCompareListFragment);
        // replaceFirst drops the banner's first word and its space, leaving only the message to
        // compare with the string resource.
        assertEquals(main.getString(R.string.select_two_cars_to_compare), banner().replaceFirst("^\\S+ ", ""));
        // The list view captured earlier is still valid because the screen did not change; ticking
        // a second car allows the comparison.
        tapAt(list, R.id.ivCheck, 1);
        find(find(list, LoadingButton.class), Button.class).performClick();
        idle(1500);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.carcompare.result.CarCompareDetailsFragment);
        String table = AppRunner.visibleText(main);
        assertTrue(table, table.contains("Aurora City 1.6 Standard 2024") && table.contains("Borealis Sedan 1.5 Comfort 2024"));
    }

    /** J35: home tile "My cars" → my cars list; deleting the first asks first, then the list reloads without it. */
    @Test
    public void deleteMyCar() throws Exception {
        signIn("sara@example.com", "secret123");
        Activity main = mainScreen();
        idle(1500);
        // Reaches the list through the home tile, without opening the tab.
        tap(main, "My cars");
        idle(2000);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.list.MyCarsListFragment);
        String before = AppRunner.visibleText(main);
        assertTrue(before, before.contains("Cross 2.0 (2021)") && before.contains("Sedan 1.5 (2020)"));
        // Taps the delete icon of the first row (index 0).
        tapAt(current(main).getView(), R.id.detelIcon, 0);
        idle(800);
        // Scans the activity's fragments for the confirmation dialog; if there are several, the
        // last one found is used.
        androidx.fragment.app.DialogFragment prompt = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment) prompt = (androidx.fragment.app.DialogFragment) f;
        View dialog = prompt.getDialog().getWindow().getDecorView();
        assertTrue(text(dialog), text(dialog).contains("Cross 2.0 (2021)"));
        // Climbs from the "Yes" label to its nearest clickable ancestor.
        View yes = findText(dialog, "Yes");
        while (!yes.isClickable()) yes = (View) yes.getParent();
        yes.performClick();
        idle(2000);
        assertEquals("Success The car was deleted", banner());
        String after = AppRunner.visibleText(main);
        // After the reload only the other car remains.
        assertTrue(after, !after.contains("Cross 2.0 (2021)") && after.contains("Sedan 1.5 (2020)"));
    }

    /** J42, J44, J45: a request waiting for payment → details → endorsement → payment page; paying reaches the app. */
    @Test
    public void payForARenewal() throws Exception {
        Activity main = toPaymentPage("sara@example.com", "secret123", "JH9HD4739SU840302");
        // payPage returns the last path segment of the final URL, here "success".
        assertEquals("success", payPage(main, "pay"));
        assertTrue(current(main) instanceof com.telriria.ui.mycars.insurance.endorsement.EndorsementFragment);
        assertTrue(get("insurance-requests").contains("\"status\":3"));
    }

    /** J42: once the server has no requests left for the account, a refresh empties the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void renewalListRefreshDropsRequestsTheServerNoLongerHas() throws Exception {
        Activity main = renewalList("omar@example.com", "secret456");
        assertTrue(AppRunner.visibleText(main).contains("Chassis no.: JH4XE6972RJ041596"));
        // Removes every renewal request row with user_id 2 from the server's table, so the refresh
        // gets none back.
        java.util.List<Object> rows = (java.util.List<Object>) store("where", "insurance_requests", "user_id", 2);
        for (Object row : rows) store("remove", "insurance_requests", row);
        // Takes the screen's view model from BaseFragment in order to trigger the refresh
        // directly.
        app.insurance.renewal.RenewalListViewModel list = (app.insurance.renewal.RenewalListViewModel) ((app.base.BaseFragment<?, ?>) current(main)).viewModel;
        list.onRefresh();
        idle(1500);
        ((java.util.List<Object>) store("table", "insurance_requests")).addAll(rows);
        assertTrue(AppRunner.visibleText(main).contains("No renewal requests"));
        // Checks the adapter as well, so that stale rows cannot hide behind the empty message.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** J45: a failed payment comes back with the gateway's message on the screen. */
    @Test
    public void failedPaymentShowsItsMessage() throws Exception {
        Activity main = toPaymentPage("omar@example.com", "secret456", "JH4XE6972RJ041596");
        // "fail" is the id of the page's anchor that leads to the failure URL.
        assertEquals("failure", payPage(main, "fail"));
        assertTrue(current(main) instanceof com.telriria.ui.mycars.insurance.endorsement.EndorsementFragment);
        assertEquals("Error The payment was declined.", banner());
    }

    /**
     * Signs in, opens the my-cars tab, then opens the renewal list and waits for it to load.
     */
    private Activity renewalList(String email, String password) throws Exception {
        signIn(email, password);
        Activity main = mainScreen();
        openTab(main, 1);
        tap(main, "Insurance renewal");
        idle(1500);
        return main;
    }

    /**
     * Opens the request with the given chassis number; the first LoadingButton press leads to the
     * endorsement and the second to the payment screen.
     */
    private Activity toPaymentPage(String email, String password, String chassis) throws Exception {
        Activity main = renewalList(email, password);
        tap(main, "Chassis no.: " + chassis);
        idle(1000);
        assertTrue(AppRunner.visibleText(main).contains("Status: "));
        find(find(current(main).getView(), LoadingButton.class), Button.class).performClick();
        idle(1000);
        find(find(current(main).getView(), LoadingButton.class), Button.class).performClick();
        idle(2000);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.insurance.online_payment.OnlinePaymentFragment);
        return main;
    }

    /** Follows the payment page's link as the web view would; returns the last path segment it lands on. */
    private static String payPage(Activity main, String link) throws Exception {
        // The web view's last loaded URL is the payment page; its HTML is fetched directly instead
        // of being rendered.
        WebView web = find(current(main).getView(), WebView.class);
        String page = shadowOf(web).getLastLoadedUrl();
        String html = fetch(page, null);
        // The dot-all regex keeps only the href of the anchor with the given id; if no such anchor
        // exists, replaceAll leaves the HTML unchanged.
        String href = html.replaceAll("(?s).*<a id=\"" + link + "\" href=\"([^\"]+)\".*", "$1");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Hands the link to the screen's WebViewClient as a real web view would; the last loaded
        // URL is read afterwards.
        client.shouldOverrideUrlLoading(web, href);
        // Follows redirects by hand to the final URL; onPageFinished with that URL lets the
        // fragment react to the result.
        String landed = fetchFinalUrl(shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, landed);
        idle(1500);
        return Uri.parse(landed).getLastPathSegment();
    }

    /** J34, J42, J43: a new account's empty renewal list → add → both licence photos, a branch → the request is sent. */
    @Test
    public void requestInsuranceRenewal() throws Exception {
        // A new account has no renewal requests, so the empty message is expected.
        signUp("nadia@example.com", "secret789");
        Activity main = mainScreen();
        openTab(main, 1);
        tap(main, "Insurance renewal");
        idle(1500);
        assertTrue(AppRunner.visibleText(main).contains("No renewal requests"));
        tap(main, "Add");
        idle(1500);
        // Takes the form's binding from BaseFragment to reach its inputs by field.
        app.ui.binding.CarRenewalFormBinding form = (app.ui.binding.CarRenewalFormBinding) ((app.base.BaseFragment<?, ?>) current(main)).getBinding();
        find(form.cvv, android.widget.EditText.class).setText("Nadia Fathy");
        find(form.expiry, android.widget.EditText.class).setText("01234567890");
        find(form.cardNumber, android.widget.EditText.class).setText("JH4KA7650MC000009");
        // The first submit without photos or a branch gives the photo banner and the branch label
        // message.
        find(form.payButton, Button.class).performClick();
        idle(500);
        assertEquals("Please upload the front and back photos", banner().replaceFirst("^\\S+ ", ""));
        assertEquals("Please select a branch", form.shippingLabel.getText().toString());
        // A cancelled result for request 0 must leave the form as it is.
        current(main).onActivityResult(0, android.app.Activity.RESULT_CANCELED, null);
        idle(300);
        // The two photo areas take the front and back photos in turn.
        pickPhoto(main, form.itemsRoot);
        pickPhoto(main, form.summaryRoot);
        // Spinner position 3 selects a branch; the stored request is checked for that branch's
        // name.
        form.countrySpinner.setSelection(3);
        idle(500);
        find(form.payButton, Button.class).performClick();
        // Two quick submits; the count below asserts that only one request was stored.
        find(form.payButton, Button.class).performClick();
        idle(2500);
        String prompt = "";
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment) prompt = text(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
        assertTrue(prompt, prompt.contains("Your insurance renewal request has been sent"));
        String list = get("insurance-requests");
        // split with limit -1 keeps trailing empty parts, so parts minus one counts the
        // occurrences: one match gives two parts, which gives 1.
        assertEquals(list, 1, list.split("\"chassie_no\":\"JH4KA7650MC000009\"", -1).length - 1);
        assertTrue(list, list.contains("\"name\":\"Dokki branch\""));
    }

    /** J41: the maintenance list (opened through the app's navigator) is empty; its add action opens the form, whose date comes from the date dialog and receipt photo from the gallery. */
    @Test
    public void maintenanceListAndAddForm() throws Exception {
        // No sign-in is needed here; the list is opened through the view model's navigate with
        // Screen.CAR_MAINTENANCE_LIST.
        Activity main = mainScreen();
        openTab(main, 1);
        ((app.base.BaseFragment<?, ?>) current(main)).viewModel.navigate(Screen.CAR_MAINTENANCE_LIST, null);
        idle(1000);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.maintenance.MaintenanceListListFragment);
        assertTrue(AppRunner.visibleText(main).contains("Keep track of your car's maintenance"));
        tap(main, "Add maintenance");
        idle(1000);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.maintenance.add_maintenance.NewMaintenanceFragment);
        app.ui.binding.FragmentAddMaintenanceBinding form = (app.ui.binding.FragmentAddMaintenanceBinding) ((app.base.BaseFragment<?, ?>) current(main)).getBinding();
        form.label.performClick();
        idle(300);
        // Tapping the label opened a DatePickerDialog; it is set to 30 days ahead and confirmed.
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, 30);
        dialog.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
        // The label shows the date in the "MMMM dd, yyyy" pattern of the default locale.
        assertEquals(new java.text.SimpleDateFormat("MMMM dd, yyyy", java.util.Locale.getDefault()).format(day.getTime()), form.label.getText().toString());
        pickPhoto(main, form.formRoot);
        // Attaching a receipt photo sets the view model's photo flag.
        assertTrue(((app.maintenance.add.AddMaintenanceViewModel) ((app.base.BaseFragment<?, ?>) current(main)).viewModel).getPhotoAttached().get());
        // Cancelled results for requests 0 and 1 must leave the form on screen.
        current(main).onActivityResult(0, android.app.Activity.RESULT_CANCELED, null);
        current(main).onActivityResult(1, android.app.Activity.RESULT_CANCELED, null);
        idle(300);
        assertTrue(current(main) instanceof com.telriria.ui.mycars.maintenance.add_maintenance.NewMaintenanceFragment);
    }

    /** J37: an advert without photos is refused by the server; its message shows and the add button takes taps again. */
    @Test
    public void advertRefusedByTheServer() throws Exception {
        signIn("omar@example.com", "secret456");
        Activity main = mainScreen();
        openTab(main, 1);
        tap(main, "My ads");
        idle(1500);
        tap(main, "Advertise now");
        Activity sel = app.follow(3000);
        // Brand, model and year are chosen as in advertiseACar, each confirmed with Done.
        for (String choice : new String[]{"Aurora", "City", "2020"}) {
            idle(1500);
            tap(sel, choice);
            idle(300);
            tap(sel, "Done");
        }
        Activity add = app.follow(3000);
        idle(2000);
        type(add, R.id.etAddTitle, "Aurora City, no photos");
        type(add, R.id.etName, "Omar Hassan");
        type(add, R.id.etMobileNumber, "01117654321");
        type(add, R.id.etAddress, "Smouha");
        type(add, R.id.etKm, "10000");
        type(add, R.id.etPrice, "400000");
        tap(add, "Add");
        idle(2500);
        // The banner carries the server's refusal message.
        assertEquals("Error Add at least one photo of the car.", banner());
        // After the refusal the add button is enabled again.
        assertTrue(find(add.findViewById(R.id.addButton), Button.class).isEnabled());
        // The refused advert must not appear in the server's list.
        assertTrue(!get("ads").contains("Aurora City, no photos"));
    }

    // --- helpers ---

    /** The message of the top banner the app shows (showMessage). */
    private static String banner() {
        Banner b = Banner.getInstance();
        // Returns an empty string while no banner is showing.
        return b.isShowing() ? text(b.getBannerView()).trim() : "";
    }

    private static String text(View v) {
        // Hidden subtrees give ""; each visible TextView adds its text and a space, collected in
        // pre-order.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Taps the photo tile, chooses the gallery, and answers the picker with a PNG file as the gallery would. */
    private static void pickPhoto(Activity add) throws Exception {
        // Uses the first tile of the photo strip, descending to its first clickable child.
        ViewGroup tiles = add.findViewById(R.id.carImageAdapter);
        View tile = tiles.getChildAt(0);
        while (!tile.isClickable() && tile instanceof ViewGroup) tile = ((ViewGroup) tile).getChildAt(0);
        pickPhoto(add, tile);
    }

    /** Taps a photo tile, chooses the gallery, and answers the picker with a PNG file as the gallery would. */
    private static void pickPhoto(Activity main, View tile) throws Exception {
        tile.performClick();
        idle(300);
        // Item 1 of the chooser dialog starts the gallery pick, which is then answered with a file
        // URI to an 8×8 PNG.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        java.io.File png = new java.io.File(main.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(Uri.fromFile(png)));
        idle(300);
    }

    /** Types into the app's input field with the id (its inner edit text). */
    private static void type(Activity a, int id, String text) {
        View field = a.findViewById(id);
        find(field, android.widget.EditText.class).setText(text);
        // One looper pass so that work posted by the field's text listeners runs before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the index-th view with the id. */
    private static void tapAt(View root, int id, int index) {
        // Collects every view with the id in pre-order, hidden ones included; an index past the
        // end throws.
        java.util.List<View> found = new java.util.ArrayList<>();
        collectIds(root, id, found);
        found.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectIds(View v, int id, java.util.List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectIds(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** Taps the clickable view holding the visible text. */
    private static void tap(Activity a, String text) {
        // Unlike other helpers, this one does not idle after the click; callers wait as they need.
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on screen:\n" + AppRunner.visibleText(a), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private Activity mainScreen() throws Exception {
        app.launch();
        // Returns the activity that app.follow reports after the launch.
        Activity main = app.follow(6000);
        idle(300);
        return main;
    }

    /** Stores the tokens the sign-in screen's TokenCallback stores, from the backend's sign-in answer. */
    private static void signIn(String email, String password) throws Exception {
        // The request path is built from the constant's hex form; the answer's "meta" object holds
        // both tokens.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "k" + Long.toHexString(-2079546875786492605L)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The email and password are concatenated into the JSON body as they are.
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject meta;
        try (InputStream in = c.getInputStream()) {
            meta = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("meta");
        }
        // commit() writes synchronously, so the app launched next already reads the tokens and the
        // logged-in flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("abaza", Context.MODE_PRIVATE).edit()
                .putString("access_token", meta.get("access_token").getAsString())
                .putString("refresh_token", meta.get("refresh_token").getAsString())
                .putBoolean("logged_in", true).commit();
    }

    /** Makes the account on the backend as the sign-up screen's request does, then signs in with it. */
    private static void signUp(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "k" + Long.toHexString(-2079547077649955517L)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"first_name\":\"Nadia\",\"last_name\":\"Fathy\",\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Sign-up must answer 200 before signing in with the same credentials.
        assertEquals(200, c.getResponseCode());
        signIn(email, password);
    }

    private static String get(String path) throws Exception {
        // Sends the stored access token, or an empty string when none is stored.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("abaza", Context.MODE_PRIVATE).getString("access_token", "");
        return fetch(server.baseUrl() + path, token);
    }

    private static String fetch(String url, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A null token sends no Authorization header; payPage fetches pages that way.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String fetchFinalUrl(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are followed by hand: a Location header leads to a recursive call, and its
        // absence ends the chain, so a → 302 b → 200 returns b.
        c.setInstanceFollowRedirects(false);
        String next = c.getHeaderField("Location");
        return next == null ? url : fetchFinalUrl(next);
    }

    private static void idle(long ms) throws InterruptedException {
        // Always makes at least one looper pass; the 20 ms sleeps let background replies arrive
        // between passes.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void openTab(Activity main, int index) throws Exception {
        BottomNavigationView nav = find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // Selecting the item id fires the navigation view's selection listener, as a tap on the
        // tab would.
        nav.setSelectedItemId(nav.getMenu().getItem(index).getItemId());
        idle(800);
    }

    /** The screen shown by the selected tab's nav host. */
    private static Fragment current(Activity main) {
        // Casts the primary navigation fragment to NavHostFragment and returns its current child
        // screen.
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().getPrimaryNavigationFragment();
        return ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        // Pre-order search returning the first match, including invisible views; null when none
        // matches.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView findText(View v, String text) {
        // Skips invisible subtrees and returns the first visible TextView whose text equals the
        // argument exactly.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
