package app.branches

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.PositionListener
import app.listener.PermissionListener
import app.ui.adapter.ItemAdapter
import branch.contact.BranchContactViewModel
import branch.contact.BranchNavigator
import com.telriria.R
import com.telriria.data.model.Branche

/**
 * The branches screen: tab 0 is the map of branch markers, tab 1 the list. Tapping a marker or a
 * row opens the branch's sheet, from which the branch can be called or opened in Google Maps.
 */
class BranchesViewModel : BaseViewModel<BranchesView>(), BranchNavigator {

    @JvmField val branches = ArrayList<Branche>()
    @JvmField var branchItems: ArrayList<BranchItem2>? = null
    @JvmField val adapter = ItemAdapter(ArrayList<BranchItem2>(), IdClickListener { position, _ ->
        branchItems?.getOrNull(position)?.let { showBranch(it.branch) }
    })
    @JvmField val tabTitles = ObservableArrayList<String>()
    @JvmField val selectedIndex = ObservableInt(0)
    @JvmField val tabListener = object : PositionListener {
        override fun onPosition(position: Int) = selectedIndex.set(position)
    }

    override fun onInit() {
        super.onInit()
        tabTitles.clear()
        tabTitles.add(getString(R.string.branches_map_tab))
        tabTitles.add(getString(R.string.branches_list_tab))
        selectedIndex.set(arguments?.getInt("branches_index") ?: 0)
        // The list tab needs the branches even where the map never becomes ready.
        loadBranches()
    }

    /** Asks the server for the branches; BranchesCallback shows them. */
    fun loadBranches() = apiClient.getBranches(lifecycleOwner, BranchesCallback(this))

    fun setBranches(list: List<Branche>) {
        branches.clear()
        branches.addAll(list)
        val items = ArrayList(list.map { BranchItem2(it) })
        branchItems = items
        adapter.setItems(items)
    }

    /** Once the user allows it, the screen marks where the user is. */
    fun loadLocation() {
        val screen = mCallback ?: return
        screen.setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted(isSuccess: Boolean) {
                if (isSuccess) screen.startLocationUpdates(screen)
            }
        })
    }

    /** The branch whose marker carries this title, as the map names markers by branch. */
    fun onMarkerSelected(title: String?): Boolean {
        val branch = branches.firstOrNull { it.name == title } ?: return false
        showBranch(branch)
        return true
    }

    fun showBranch(branch: Branche) {
        mCallback?.showBranchDetail(BranchContactViewModel(branch, this, resources))
    }

    override fun openBranch(branche: Branche) {
        navigator?.showDialog(branche.latitude, branche.longitude)
    }

    override fun callPhone(phone: String?) {
        navigator?.showToast(phone)
    }
}
