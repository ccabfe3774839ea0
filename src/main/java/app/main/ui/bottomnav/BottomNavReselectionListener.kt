/*
 * Handles a tap on the bottom-navigation tab that is already selected by finding that tab's
 * NavHostFragment through its tag and popping its back stack to the graph's start destination.
 */
package app.main.ui.bottomnav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tapping the selected tab again takes that tab back to its start screen.
 */
class BottomNavReselectionListener(
    private val graphIdToTagMap: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        // When no fragment is found under the item's tag, the tap is ignored.
        val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment? ?: return
        val navController = selectedFragment.navController
        // With inclusive set to false, the start destination itself stays on the stack, and only
        // the screens above it are removed.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
