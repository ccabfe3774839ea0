package com.telriria.jobs;

import static org.junit.Assert.assertEquals;

import com.telriria.AppTest;
import com.telriria.ui.navigation.BottomNavigationActivity;
import com.telriria.ui.splash.SplashActivity;

import org.junit.Test;

/** J01 and J64: the app starts at the splash and the timer routes to the main screen. */
public class StartUpTest extends AppTest {
    @Test
    public void splashRoutesToTheMainScreen() throws Exception {
        assertEquals(SplashActivity.class, app.launch().getClass());
        assertEquals(BottomNavigationActivity.class, app.follow(6000).getClass());
    }
}
