/*
 * Forwards each NavController delivered by LiveData to a stored Kotlin function, letting a lambda
 * act as a typed Observer; the NavController, null included, is passed on unchecked.
 */
package app.ui.navigation;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telriria.ui.navigation.BottomNavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationFunctionObserver implements Observer<NavController> {
    public final Function1<? super NavController, Unit> function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(NavController obj) {
        Function1<? super NavController, Unit> function1 = this.function;
        // Reads the static field so the activity class gets initialized.
        int i = BottomNavigationActivity.DEFAULT_TAB;
        // Only the function is checked; a null function makes onChanged fail with an exception
        // before anything is invoked.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public NavigationFunctionObserver(Function1<? super NavController, Unit> function1) {
        this.function = function1;
    }
}
