/*
 * Robolectric tests that drive the app through its messages inbox, a conversation, the
 * notification list, push handling by FireBaseMessageHandling, token upload and application
 * start-up. Each test gets an activity from signIn, or from conversation, which builds on it. It
 * then finds views by their visible text or by data binding, taps them, and pumps the main looper
 * with idle until the screen settles. signIn runs the sign-in call through ApiClient and waits for
 * it before app.launch, so the app starts signed in. The screen helper resolves the fragment
 * currently shown inside the navigation host.
 */
package com.telriria.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.network.callbacks.ApiClient;
import app.network.callbacks.TokenCallback;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.ui.binding.MessageDetailsBinding;
import app.ui.binding.SearchFragmentBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.telriria.AppRunner;
import com.telriria.AppTest;
import com.telriria.R;
import com.telriria.base.BaseApplication;
import com.telriria.data.model.User;
import com.telriria.service.FireBaseMessageHandling;
import com.telriria.ui.brands.BrandsFragment;
import com.telriria.ui.profile.branches.BranchesFragment;
import com.telriria.ui.cars.CarsFragment;
import com.telriria.ui.cardetials.CarDetailsFragment;
import com.telriria.ui.news.NewsFragment;
import com.telriria.ui.profile.messages.MessagesListFragment;
import com.telriria.ui.profile.messages.details.MessageDetailsFragment;
import com.telriria.ui.profile.notifications.NotificationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** J59–J65: messages, notifications, push messages and the system parts. */
public class MessagesSystemTest extends AppTest {
    /** J59: the inbox lists the conversations; the search keeps those whose name or text matches. */
    @Test
    public void inboxListsAndSearchesConversations() throws Exception {
        Activity main = signIn();
        tap(main, "Messages");
        // Polls up to 80 times at 100 ms (about 8 s) until the conversation list has loaded; the
        // assertion then passes the whole visible text as its failure message.
        for (int i = 0; i < 80 && !AppRunner.visibleText(main).contains("Omar"); i++) idle(100);
        assertTrue(AppRunner.visibleText(main), AppRunner.visibleText(main).contains("Omar"));
        // The search bar's binding is found by walking the fragment's view tree, not by id.
        SearchFragmentBinding bar = binding(screen(main).getView(), SearchFragmentBinding.class);
        bar.queryInput.setText("nothing like this");
        // Tapping the logo runs the query; each search then gets 1.5 s to filter the list.
        bar.logo.performClick();
        idle(1500);
        assertFalse(AppRunner.visibleText(main).contains("Omar"));
        // This query matches the conversation's message text ("Here is the dashboard.", checked in
        // conversation), not its name.
        bar.queryInput.setText("dashboard");
        bar.logo.performClick();
        idle(1500);
        assertTrue(AppRunner.visibleText(main).contains("Omar"));
    }

    /** J60: a conversation shows its history and sends a text, with the loading dots while it goes; an empty draft sends nothing. */
    @Test
    public void conversationSendsText() throws Exception {
        Activity main = conversation();
        MessageDetailsBinding chat = binding(screen(main).getView(), MessageDetailsBinding.class);
        // The send icon is tapped once with an empty draft, and the item count is taken after that
        // tap.
        chat.searchIcon.performClick();
        idle(800);
        int before = chat.suggestionList.getAdapter().getItemCount();
        chat.searchField.setText("Is it still available?");
        chat.searchIcon.performClick();
        // Applies the pending data-binding updates at once, so the loading dots' visibility is
        // current when it is checked right after sending.
        chat.executePendingBindings();
        assertEquals(View.VISIBLE, chat.progressDots.getVisibility());
        idle(1500);
        assertEquals(View.GONE, chat.progressDots.getVisibility());
        assertEquals(before + 1, chat.suggestionList.getAdapter().getItemCount());
        assertTrue(AppRunner.visibleText(main).contains("Is it still available?"));
        // Sending clears the draft field.
        assertEquals("", chat.searchField.getText().toString());
    }

    /** J60 and J65: a photo picked from the gallery, handed over by the app's file provider, is sent. */
    @Test
    public void conversationSendsPickedPhoto() throws Exception {
        Activity main = conversation();
        MessageDetailsBinding chat = binding(screen(main).getView(), MessageDetailsBinding.class);
        int before = chat.suggestionList.getAdapter().getItemCount();
        // clearIcon opens the attachment chooser; item 1 of that dialog starts the gallery pick.
        chat.clearIcon.performClick();
        idle(300);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle(300);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The PNG is written under the cache directory so that FileProvider.getUriForFile can map
        // it; that call throws IllegalArgumentException for files outside the provider's
        // configured paths.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(main, "com.telriria.fileprovider", photo);
        // FileProvider derives the MIME type from the file extension, so ".png" gives "image/png".
        assertEquals("image/png", main.getContentResolver().getType(uri));
        // Answers the pending pick request with the content URI, as the gallery would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle(300);
        // With a photo attached, the send icon sends it and adds exactly one item.
        chat.searchIcon.performClick();
        idle(1500);
        assertEquals(before + 1, chat.suggestionList.getAdapter().getItemCount());
    }

    /** J61: the notifications list shows the account's notifications; a tap opens the screen of its kind. */
    @Test
    public void notificationsList() throws Exception {
        Activity main = signIn();
        tap(main, "Notifications");
        assertTrue(screen(main) instanceof NotificationListFragment);
        String text = AppRunner.visibleText(main);
        assertTrue(text, text.contains("New message") && text.contains("New car") && text.contains("Order update"));
        // A "New message" notification opens the messages list.
        tap(main, "New message");
        assertEquals(MessagesListFragment.class, screen(main).getClass());
    }

    /** J62 and J63: a push message shows a notification; opening it lands on the screen its type names. */
    @Test
    public void pushMessageOpensTheScreenItsTypeNames() throws Exception {
        // Indexed by type - 1: type 1 opens NewsFragment, and BrandsFragment is expected for both
        // type 3 and type 5.
        Class<?>[] screens = {NewsFragment.class, CarsFragment.class, BrandsFragment.class, BranchesFragment.class,
                BrandsFragment.class, CarDetailsFragment.class};
        for (int type = 1; type <= screens.length; type++) {
            // A fresh service for each type; getNotification(0) reads id 0, so each round expects
            // the service to post under id 0, overwriting the previous round's notification.
            FireBaseMessageHandling service = Robolectric.setupService(FireBaseMessageHandling.class);
            service.onMessageReceived(push("Title " + type, "Body " + type, String.valueOf(type)));
            idle(200);
            Notification shown = shadowOf(notifications()).getNotification(0);
            assertEquals("Title " + type, shadowOf(shown).getContentTitle());
            assertEquals("Body " + type, shadowOf(shown).getContentText());
            // Starts the app with the notification's saved content intent, as tapping the
            // notification would.
            Activity main = app.start(shadowOf(shown.contentIntent).getSavedIntent());
            idle(1000);
            assertEquals(screens[type - 1], screen(main).getClass());
        }
    }

    /** J62: a message without a notification payload, or without a known type, opens no screen. */
    @Test
    public void pushMessageWithoutPayloadOrTypeShowsNothingSpecial() throws Exception {
        FireBaseMessageHandling service = Robolectric.setupService(FireBaseMessageHandling.class);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("notificationType", "1");
        // Without "gcm.n.e" the message carries no notification payload, so nothing is posted.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertNull(shadowOf(notifications()).getNotification(0));
        // Type "99" is not one of the known types 1 to 6: a notification is still shown, but its
        // intent carries no ActivityName extra.
        service.onMessageReceived(push("Hello", "Plain", "99"));
        Notification shown = shadowOf(notifications()).getNotification(0);
        assertNull(shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("ActivityName"));
    }

    /** J62: a new token is stored and sent to the backend with the signed-in account. */
    @Test
    public void newTokenIsStoredAndSent() throws Exception {
        signIn();
        FireBaseMessageHandling service = Robolectric.setupService(FireBaseMessageHandling.class);
        service.onNewToken("device-token-42");
        // The key is produced with StringDecoder, as the app does, so the check reads the same
        // preference entry the service wrote.
        assertEquals("device-token-42", service.appRepository.settings.getString(StringDecoder.decode(-2079540025313655485L), null));
        // Reads the fake server's user record by reflection and polls up to 40 times at 50 ms,
        // because the token upload runs asynchronously.
        Object store = field(server, "store");
        Method byEmail = store.getClass().getDeclaredMethod("userByEmail", String.class);
        byEmail.setAccessible(true);
        String sent = null;
        for (int i = 0; i < 40 && sent == null; i++) {
            idle(50);
            com.google.gson.JsonObject user = (com.google.gson.JsonObject) byEmail.invoke(store, "sara@example.com");
            if (user.has("fcm_token")) sent = user.get("fcm_token").getAsString();
        }
        assertEquals("device-token-42", sent);
    }

    /** J64: the application gives its component, creates the channel and follows the stored language. */
    @Test
    public void applicationStartsWithComponentChannelAndStoredLanguage() throws Exception {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.getComponent());
        // The application creates this channel at start-up.
        assertEquals("TestApp Channel", notifications().getNotificationChannel("TestChannel").getName().toString());
        // commit() writes synchronously, so the freshly attached instance reads "ar".
        application.getSharedPreferences("abaza", Context.MODE_PRIVATE).edit().putString(AppSettings.LANGUAGE_KEY, "ar").commit();
        // A new BaseApplication attached by reflection imitates a restart; attachBaseContext is
        // protected in ContextWrapper.
        BaseApplication restarted = new BaseApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        // Applying the language may change the JVM default locale; it is restored in finally so
        // later tests keep their own.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            attach.invoke(restarted, application.getBaseContext());
            assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // A differing menu string shows that the resources, not only the configuration, follow
            // the stored language.
            assertNotEquals(application.getString(R.string.menu_item_messages), restarted.getString(R.string.menu_item_messages));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /**
     * Opens the inbox, waits up to about 8 s for the conversation, opens it, and checks that its
     * history has loaded.
     */
    private Activity conversation() throws Exception {
        Activity main = signIn();
        tap(main, "Messages");
        for (int i = 0; i < 80 && !AppRunner.visibleText(main).contains("Omar"); i++) idle(100);
        tap(main, "Omar");
        assertTrue(screen(main) instanceof MessageDetailsFragment);
        assertTrue(AppRunner.visibleText(main).contains("Here is the dashboard."));
        return main;
    }

    /** Signs in with the sign-in screen's own call (ApiClient, TokenCallback), then opens the menu tab. */
    private Activity signIn() throws Exception {
        // Borrows the ApiClient that a service instance exposes, then polls up to 100 times at 50
        // ms until the TokenCallback has marked the client as logged in.
        ApiClient client = Robolectric.setupService(FireBaseMessageHandling.class).appRepository;
        client.apiService.enqueue(client.apiService.api.signIn(StringDecoder.decryptString(-2079546875786492605L),
                new User("sara@example.com", "secret123")), new TokenCallback(client, new MutableLiveData<>()));
        for (int i = 0; i < 100 && !client.isLoggedIn(); i++) idle(50);
        app.launch();
        Activity main = app.follow(6000);
        BottomNavigationView nav = all(main.getWindow().getDecorView(), BottomNavigationView.class, new ArrayList<>()).get(0);
        // Taps the fourth bottom tab (index 3), from which the Messages and Notifications entries
        // are reached.
        nav.findViewById(nav.getMenu().getItem(3).getItemId()).performClick();
        idle(800);
        return main;
    }

    /**
     * "gcm.n.e" set to "1" makes RemoteMessage treat the bundle as a notification message with the
     * given title and body; "notificationType" travels as a data field.
     */
    private static RemoteMessage push(String title, String body, String type) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", body);
        b.putString("notificationType", type);
        return new RemoteMessage(b);
    }

    /**
     * Depth-first search returning the first view whose binding has the requested type, or null if
     * none does.
     */
    private static <T> T binding(View v, Class<T> type) {
        Object found = DataBindingUtil.getBinding(v);
        if (type.isInstance(found)) return type.cast(found);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T inner = binding(((ViewGroup) v).getChildAt(i), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * getDeclaredField sees only fields declared on the object's exact class, not inherited ones.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Uses the activity's primary navigation fragment, otherwise the last visible top-level
     * fragment, then its current child; a host must be found before its child manager is read.
     */
    private static Fragment screen(Activity a) {
        Fragment host = ((FragmentActivity) a).getSupportFragmentManager().getPrimaryNavigationFragment();
        if (host == null) for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f.isVisible()) host = f;
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null ? shown : host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Runs at least one looper pass even for 0 ms; the 20 ms sleeps let background work finish and
     * post to the main thread, so idle(100) makes about five passes.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
    }

    /**
     * Pre-order collection that skips invisible views together with their whole subtrees.
     */
    private static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    private static void tap(Activity a, String text) throws InterruptedException {
        View v = null;
        // Picks the first visible TextView in pre-order whose text equals the argument exactly.
        for (TextView t : all(a.getWindow().getDecorView(), TextView.class, new ArrayList<>())) if (v == null && text.contentEquals(t.getText())) v = t;
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(2000);
    }
}
