/*
 * Handles bottom navigation taps by swapping which NavHostFragment is shown, finding it through
 * tags kept in a SparseArray keyed by menu item id. The root tab's fragment stays in place, and
 * any other tab is attached in a back stack entry named rootTag, which the next tab change pops
 * again. Selection state is shared with the caller through mutable Ref holders and a LiveData, all
 * updated after each successful switch.
 */
package app.filter

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavSelectionListener(
        val fragmentManager: FragmentManager,
        val graphIdToTagMap: SparseArray<String>,
        val selectedItemTag: Ref.ObjectRef<String?>,
        val rootTag: String?,
        val isOnFirstFragment: Ref.BooleanRef,
        val selectedNavController: MutableLiveData<NavController>) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Fragment transactions cannot be committed after the manager has saved its state, so the
        // tap is refused and the item stays unselected.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Tapping the tab that is already selected changes nothing and returns false.
        if (selectedItemTag.element != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination")
            fragmentManager.popBackStack(rootTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The cast throws if no fragment has this tag or it is not a NavHostFragment.
            val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

            // Exclude the first (default) tab.
            if (rootTag != newlySelectedItemTag) {
                // The selected host becomes the primary navigation fragment, so back presses reach
                // its controller first.
                val transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(
                                R.anim.nav_default_enter_anim,
                                R.anim.nav_default_exit_anim,
                                R.anim.nav_default_pop_enter_anim,
                                R.anim.nav_default_pop_exit_anim)
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)

                // Detach the first fragment for every other tab
                (0 until graphIdToTagMap.size()).map { graphIdToTagMap.valueAt(it) }.forEach { fragmentTagIter ->
                    if (fragmentTagIter != newlySelectedItemTag) {
                        val rootFragment = fragmentManager.findFragmentByTag(rootTag)!!
                        transaction.detach(rootFragment)
                    }
                }

                // Naming the entry rootTag is what lets the popBackStack(rootTag, inclusive) call
                // above undo this whole transaction on the next switch.
                transaction.addToBackStack(rootTag)
                        .setReorderingAllowed(true)
                        .commit()
            }
            selectedItemTag.element = newlySelectedItemTag
            isOnFirstFragment.element = selectedItemTag.element == rootTag
            // Publishing the controller through LiveData lets observers rebind to the newly shown
            // tab; returning true marks the item selected.
            selectedNavController.value = selectedFragment.navController
            return true
        }
        return false
    }
}
