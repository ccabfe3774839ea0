/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing every changed value
 * straight to that function and discarding its result.
 */
package app.budget.select;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 handler;

    public FunctionObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(obj);
    }
}
