/*
 * Hosts four navigation graphs behind a bottom navigation bar, each in its own nav host fragment
 * tagged by its index, and keeps only the selected one attached. setupBottomNavigation builds a
 * graph-id-to-tag map, shared Ref boxes and a LiveData of the selected NavController, and hands
 * them to the selection, reselection and back stack listeners. It runs once per activity creation:
 * from onCreate on a fresh start, or from onRestoreInstanceState after a restore.
 */
package com.telriria.ui.navigation

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.base.AddCarActivityHost
import app.base.BaseViewModel
import app.ui.binding.ContainerNavBinding
import app.filter.BackStackListener
import app.main.ui.bottomnav.BottomNavReselectionListener
import app.filter.BottomNavSelectionListener
import app.ui.navigation.KeyboardLayoutListener
import app.ui.navigation.NavigationFunctionObserver
import app.ui.navigation.SimpleViewModel
import com.telriria.R
import common.util.navigation.fragment.obtainNavHostFragment
import kotlin.jvm.internal.Ref

class BottomNavigationActivity : AddCarActivityHost<ContainerNavBinding, SimpleViewModel>() {
    /**
     * Set to the bottom nav view in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: ViewGroup
    /**
     * Assigned in the init block below as a KeyboardLayoutListener for this activity, and
     * registered on rootLayout's view tree observer in onCreate.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Guards onCreate so the layout listener is added at most once for this instance.
     */
    private var layoutListenerAdded = false
    override fun showBottomNav() {
        (binding as ContainerNavBinding).bottomNav.visibility = View.VISIBLE
    }

    override fun hideBottomNav() {
        (binding as ContainerNavBinding).bottomNav.visibility = View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.bottom_nav_layout
    override val viewModelClass: Class<SimpleViewModel>
        get() = SimpleViewModel::class.java
    override fun hasEmptyView(): Boolean = true

    override fun bindViewModel(viewModel: SimpleViewModel?) {
        (viewModel as SimpleViewModel?)?.view = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomNav: ViewGroup = (binding as ContainerNavBinding).bottomNav
        if (!layoutListenerAdded) {
            rootLayout = bottomNav
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
            )
            layoutListenerAdded = true
        }
        // On a restore the setup is left to onRestoreInstanceState, which runs after the view
        // hierarchy state, including the bottom nav's selected item, has been restored.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }


    fun setupBottomNavigation() {
        val bottomNav = (binding as ContainerNavBinding).bottomNav
        val navGraphIds =
            listOf(
                R.navigation.nav_graph_main,
                R.navigation.nav_graph_my_cars,
                R.navigation.nav_graph_chat,
                R.navigation.nav_graph_menu
            )
        // Setup the bottom navigation view with a list of navigation graphs
        val fragmentManager = supportFragmentManager
        val intent = intent
        val tagSparseArray = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        // Held in a reference shared with the back stack listener
        val firstFragGraphId = Ref.IntRef()
        for ((index, navGraphId) in navGraphIds.withIndex()) {
            // The tag encodes the position in navGraphIds, so nav_graph_main is always
            // bottomNavigation#0. The deep link loop rebuilds the same tags to reach the same
            // hosts.
            val fragmentTag = "bottomNavigation#$index"

            // Find or create the Navigation host fragment
            val navHostFragment = fragmentManager.obtainNavHostFragment(
                fragmentTag, navGraphId, R.id.nav_host_container)

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id
            // Only index 0's graph id is recorded; it yields firstFragmentTag below and is passed
            // to BackStackListener.
            if (index == 0) {
                firstFragGraphId.element = graphId
            }
            // Save to the map
            tagSparseArray.put(graphId, fragmentTag)

            // Attach or detach nav host fragment depending on which one is currently selected.
            if (bottomNav.selectedItemId == graphId) {
                // A host matches only if the selected menu item id equals its graph id. For
                // example, if the chat graph's id is selected, bottomNavigation#2 is attached and
                // its controller published, and the other three are detached.
                selectedNavController.setValue(navHostFragment.navController)
                val isPrimaryNavFragment = index == 0
                val transaction = fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                // Only the first graph's host becomes the primary navigation fragment, and only
                // while it is the selected one.
                if (isPrimaryNavFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                // commitNow applies the change synchronously, so attach and detach are settled
                // before the listeners and the deep link loop run.
                transaction.commitNow()
            } else {
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commitNow()
            }
        }


        // Now connect selecting an item with swapping Fragments
        // The selected tag and the first-fragment flag are shared with the listeners
        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = tagSparseArray[bottomNav.selectedItemId]
        val firstFragmentTag = tagSparseArray[firstFragGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        // If no graph id matches the selected item, the lookup yields null and isOnFirstFragment
        // starts false.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        val selectedListener = BottomNavSelectionListener(fragmentManager, tagSparseArray,
            selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController)

        // Listeners are installed before the deep link loop, because setting selectedItemId there
        // goes through the selection listener to swap the visible host.
        bottomNav.setOnNavigationItemSelectedListener(selectedListener)
        bottomNav.setOnNavigationItemReselectedListener(BottomNavReselectionListener(tagSparseArray, fragmentManager))


        // Handle deep link
        for ((index, graphId) in navGraphIds.withIndex()) {
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = fragmentManager.obtainNavHostFragment(
                fragmentTag, graphId, R.id.nav_host_container)
            // Every graph is offered the intent; if more than one handles it, the last one's id
            // ends up selected.
            if (navHostFragment.navController.handleDeepLink(intent)
                && bottomNav.selectedItemId != navHostFragment.navController.graph.id) {
                bottomNav.selectedItemId = navHostFragment.navController.graph.id
            }
        }
        val listener = BackStackListener(isOnFirstFragment, fragmentManager, firstFragmentTag, bottomNav, firstFragGraphId, selectedNavController)
        fragmentManager.addOnBackStackChangedListener(listener)
        // Fires for every new controller value; the intent extra is acted on only the first time.
        selectedNavController.observe(this, NavigationFunctionObserver { value ->
            navController = value
            val bundle = Bundle()
            Log.e("BottomNavigationAct", "setupBottomNavigation: ${this@BottomNavigationActivity.intent.extras}")
            val activityName = this@BottomNavigationActivity.intent.getStringExtra("ActivityName")
            // The extra is consumed once so later controller changes do not navigate again.
            this@BottomNavigationActivity.intent.removeExtra("ActivityName")
            // A missing extra gives null and matches no branch, so no navigation happens. For
            // example, ActivityName=newCarsFragment makes this controller navigate to
            // R.id.newCarsFragment. Each target must be resolvable from that controller's graph,
            // or navigate throws IllegalArgumentException.
            when (activityName) {
                "newNewsListFrag" -> {
                    value.navigate(R.id.newNewsListFrag, bundle)
                }
                "newNewsDetailsFrag" -> {
                    value.navigate(R.id.newNewsDetailsFrag, bundle)
                }
                "newBrandsListFrag" -> {
                    value.navigate(R.id.newBrandsListFrag, bundle)
                }
                "newBrandDetailsFrag" -> {
                    value.navigate(R.id.newBrandDetailsFrag, bundle)
                }
                "newCarsFragment" -> {
                    value.navigate(R.id.newCarsFragment, bundle)
                }

                "newCarDetailsFrag" -> {
                    value.navigate(R.id.newCarDetailsFrag, bundle)
                }

                "newUsedCarDetailsFrag" -> {
                    value.navigate(R.id.newUsedCarDetailsFrag, bundle)
                }

                "newBranchesListFrag" -> {
                    value.navigate(R.id.newBranchesListFrag, bundle)
                }
            }
        })
    }


    init {
        globalLayoutListener = KeyboardLayoutListener(this)
    }

    /**
     * Null until the first selected controller reaches the observer in setupBottomNavigation.
     */
    override var navController: NavController? = null


    companion object {
        const val DEFAULT_TAB = 0
    }
}
