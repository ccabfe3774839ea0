/*
 * Checks start-up routing and the bottom bar with Robolectric. Each test launches the app and
 * follows it from the splash to BottomNavigationActivity. It then drives the bar or a fresh start
 * intent and compares the class of the screen shown. shownScreen() finds that screen through the
 * activity's primary navigation fragment. Each change is followed by one main-looper idle(), so
 * the posted fragment work has run before the check.
 */
package com.telriria.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telriria.AppTest;
import com.telriria.R;
import com.telriria.ui.cars.CarsFragment;
import com.telriria.ui.home.HomeFragment;
import com.telriria.ui.mycars.MyCarsFragment;
import com.telriria.ui.navigation.BottomNavigationActivity;
import com.telriria.ui.profile.ProfileFragment;
import com.telriria.ui.search.SearchFragment;
import com.telriria.ui.splash.SplashActivity;

import org.junit.Test;

/** J01 and J64: the app starts at the splash and the timer routes to the main screen. */
public class StartUpTest extends AppTest {
    @Test
    public void splashRoutesToTheMainScreen() throws Exception {
        assertEquals(SplashActivity.class, app.launch().getClass());
        assertEquals(BottomNavigationActivity.class, app.follow(6000).getClass());
    }

    /** Each tab of the bottom bar opens its graph's start screen. */
    @Test
    public void eachTabOpensItsStartScreen() throws Exception {
        app.launch();
        BottomNavigationActivity main = (BottomNavigationActivity) app.follow(6000);
        BottomNavigationView bar = main.findViewById(R.id.navigation_view);
        int[] tabs = {R.id.nav_graph_main, R.id.nav_graph_my_cars, R.id.nav_graph_chat, R.id.nav_graph_menu};
        Class<?>[] screens = {HomeFragment.class, MyCarsFragment.class, SearchFragment.class, ProfileFragment.class};
        // The two arrays pair by index. setSelectedItemId selects an item as a tap would, and the
        // idle() after it runs the fragment work that selection posts.
        for (int i = 0; i < tabs.length; i++) {
            bar.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shownScreen(main));
        }
    }

    /** A start that names a screen opens it once: a later tab switch shows that tab's start screen. */
    @Test
    public void aNamedScreenOpensOnlyOnStart() throws Exception {
        app.launch();
        app.follow(6000);
        // The second start carries the ActivityName extra "newCarsFragment", which must open
        // CarsFragment in place of the home tab.
        BottomNavigationActivity main = (BottomNavigationActivity) app.start(
                new Intent(app.current(), BottomNavigationActivity.class).putExtra("ActivityName", "newCarsFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CarsFragment.class, shownScreen(main));
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.nav_graph_menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProfileFragment.class, shownScreen(main));
    }

    /**
     * Unlike the visible-fragment lookup in SearchFinanceTest, the host here is the activity's
     * primary navigation fragment. Inside it, the primary navigation child is preferred, else the
     * first child. A null host throws NullPointerException.
     */
    private static Class<?> shownScreen(BottomNavigationActivity main) {
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment().getClass()
                : host.getChildFragmentManager().getFragments().get(0).getClass();
    }
}
