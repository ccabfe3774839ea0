package common.util.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavHostFragment tagged [fragmentTag], made for [navGraphId] and added to [containerId] when
 * this manager does not hold it yet (one host per bottom-bar tab).
 */
fun FragmentManager.obtainNavHostFragment(
    fragmentTag: String,
    @NavigationRes navGraphId: Int,
    @IdRes containerId: Int
): NavHostFragment {
    val existing = findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existing != null) return existing
    val navHostFragment = NavHostFragment.create(navGraphId)
    beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}
