/*
 * Keeps a bottom navigation bar and the selected navigation controller in step whenever the
 * fragment back stack changes. The setup code shares two mutable holders with this listener.
 * isOnFirstFragment is read on every callback, and firstFragmentGraphId names the menu item to
 * select, so a change made to either of them elsewhere takes effect on the next back stack change.
 * The selected controller is read from the LiveData at callback time rather than captured once.
 */
package app.filter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BooleanRef isOnFirstFragment;

    public final FragmentManager fragmentManager;

    public final String firstFragmentTag;

    public final BottomNavigationView bottomNavigationView;

    public final IntRef firstFragmentGraphId;

    public final MutableLiveData selectedNavController;

    public BackStackListener(BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override public final void onBackStackChanged() {
        BooleanRef isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;
        Intrinsics.checkNotNullParameter(isOnFirstFragment, "$isOnFirstFragment");
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        Intrinsics.checkNotNullParameter(firstFragmentGraphId, "$firstFragmentGraphId");
        Intrinsics.checkNotNullParameter(selectedNavController, "$selectedNavController");
        // This block runs only while the first tab is not showing. It scans the back stack entry
        // names for firstFragmentTag, and if no entry has that name the bar is switched to the
        // first tab's item. For example, entry names home and cart with the tag home match at
        // index 0 and nothing changes. An empty stack (count 0) exits the loop at once and selects
        // the first tab.
        if (!isOnFirstFragment.element) {
            // The tag is checked for null only in this branch, so a null tag throws only when the
            // first tab is not showing.
            Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            boolean found = false;
            int backStackCount = fragmentManager.getBackStackEntryCount();
            int index = 0;
            while (true) {
                if (index >= backStackCount) {
                    break;
                } else if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag)) {
                    found = true;
                    break;
                } else {
                    index++;
                }
            }
            if (!found) {
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        // A controller whose current destination is null has not been placed anywhere yet, so it
        // is navigated to its own graph's id. When no controller is selected, or one already has a
        // destination, nothing happens.
        NavController it = (NavController) selectedNavController.getValue();
        if (it != null && it.getCurrentDestination() == null) {
            it.navigate(it.getGraph().getId());
        }
    }
}
