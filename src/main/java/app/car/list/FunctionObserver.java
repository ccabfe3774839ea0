/*
 * Adapts a Kotlin Function1 into a lifecycle Observer, so every value reaching onChanged is handed
 * on unchanged, null included.
 */
package app.car.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // Only the function is checked; a null function fails here before anything is invoked.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }
}
