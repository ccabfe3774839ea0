/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, handing each success result
 * unchanged to the stored function.
 */
package app.branches;

import com.telriria.ui.profile.branches.BranchesFragment;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements OnSuccessListener {

    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Function1 callback = this.callback;
        int defaultValue = BranchesFragment.defaultValue;
        // Whatever the function returns is discarded.
        callback.invoke(o);
    }
}
