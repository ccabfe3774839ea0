package app.branches

import app.listener.LocationListener
import app.listener.PermissionListener
import branch.contact.BranchContactViewModel
import com.telriria.data.model.Branche

/**
 * The branches screen as its view model sees it: a map of branch markers, a sheet with one
 * branch, and the user's own location (reported back through LocationListener).
 */
interface BranchesView : LocationListener {
    fun showBranches(branches: ArrayList<Branche>)
    fun showBranchDetail(viewModel: BranchContactViewModel)
    fun showLoading()
    fun setPermissionListener(listener: PermissionListener)
    fun startLocationUpdates(listener: LocationListener)
}
