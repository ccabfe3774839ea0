package app.budget.select;

import androidx.lifecycle.Observer;

import l.n.b.Function1;
import l.n.c.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 handler;

    public FunctionObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 handler = this.handler;
        Intrinsics.f(handler, "$tmp0");
        // Every LiveData change goes straight to the handler, and its return value is ignored.
        handler.invoke(obj);
    }
}
