/*
 * When run, asks the owner view model's navigator to hide the soft keyboard, and does nothing if
 * no navigator is set.
 */
package app.runnable;

import app.base.BaseViewModel;
import app.filter.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class StopRunnable implements Runnable {
    public final NavigatorViewModel owner;

    public StopRunnable(NavigatorViewModel navigatorViewModel) {
        owner = navigatorViewModel;
    }

    @Override
    public final void run() {
        BaseViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Navigator navigator = viewModel.navigator;
        // A null navigator turns the run into a no-op instead of throwing.
        if (navigator != null) {
            navigator.hideKeyboard();
        }
    }
}
