package app.ui.navigation;

import androidx.lifecycle.Observer;

import com.telriria.ui.navigation.BottomNavigationActivity;

import l.n.b.l_2;
import l.n.c.k_2;

public final class NavigationFunctionObserver implements Observer {
    public final l_2 function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        l_2 function1 = this.function;
        // Reads the static field so the activity class gets initialized.
        int i = BottomNavigationActivity.classInitTrigger;
        k_2.f(function1, "$tmp0");
        // This forwards values the same way as FunctionObserver, but the activity class is
        // initialized before the function runs.
        function1.invoke(obj);
    }

    public NavigationFunctionObserver(l_2 function1) {
        this.function = function1;
    }
}
