package app.branches;

import com.telriria.ui.profile.branches.BranchesFragment;

import l.n.b.l_2;

/**
 * Forwards each value it receives to the callback, unchanged and without filtering.
 */
public final class FunctionConsumer implements h.i.b.d.n.e_2 {

    public final l_2 callback;

    public FunctionConsumer(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object o) {
        l_2 callback = this.callback;
        int defaultValue = BranchesFragment.defaultValue;
        callback.invoke(o);
    }
}
