/*
 * Navigates from StartupViewModel to Screen.MAIN_SCREEN when run, passing null instead of an
 * arguments bundle.
 */
package app.navigation;

import app.base.BaseViewModel;
import app.ui.binding2.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenRunnable implements Runnable {
    public final StartupViewModel router;

    @Override // java.lang.Runnable
    public final void run() {
        BaseViewModel this_Listener = this.router;
        // A null router throws here, before any navigation.
        Intrinsics.checkNotNullParameter(this_Listener, "this$0");
        this_Listener.navigate(Screen.MAIN_SCREEN, null);
    }

    public MainScreenRunnable(StartupViewModel router) {
        this.router = router;
    }
}
