package app.branches;

import com.telriria.ui.profile.branches.BranchesFragment;

/**
 * Only holds the fragment it was built for and adds no behaviour.
 */
public final class BranchesFragmentInjector implements h.i.b.d.i.a.a_2 {

    public final BranchesFragment fragment;

    public BranchesFragmentInjector(BranchesFragment fragment) {
        this.fragment = fragment;
    }
}
