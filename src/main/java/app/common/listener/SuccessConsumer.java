package app.common.listener;

import j.d.b0.Consumer;
import l.n.b.Function1;
import l.n.c.Intrinsics;

public final class SuccessConsumer implements Consumer {
    public final Function1 handler;

    public SuccessConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        Function1 handler = this.handler;
        Intrinsics.f(handler, "$tmp0");
        // Forwards the success value to the handler and discards whatever it returns.
        handler.invoke(obj);
    }
}
