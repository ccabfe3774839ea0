/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each accepted value to
 * it; its body matches SuccessConsumer, so only the place it is passed tells them apart.
 */
package app.common.listener;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureConsumer implements Consumer {
    public final Function1 handler;

    public FailureConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        Function1 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(obj);
    }
}
