package app.car.list;

import androidx.lifecycle.Observer;

import l.n.b.l_2;
import l.n.c.k_2;

public final class FunctionObserver implements Observer {
    public final l_2 function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        l_2 function1 = this.function;
        k_2.f(function1, "$tmp0");
        // Each emitted value is passed on unchanged, including null.
        function1.invoke(obj);
    }

    public FunctionObserver(l_2 function1) {
        this.function = function1;
    }
}
