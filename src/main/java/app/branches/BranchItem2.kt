/*
 * A row of branch_item_layout showing one Branche, which it also returns as its payload.
 */
package app.branches

import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.Branche

/**
 * One branch in the list tab of the branches screen.
 */
class BranchItem2(val branch: Branche) : BaseScreenViewModel() {
    /**
     * Null fields become empty strings. Values are copied once, so later edits to branch don't
     * show.
     */
    @JvmField val name = ObservableField<String>(branch.name ?: "")
    @JvmField val phoneNumber = ObservableField<String>(branch.phoneNumber ?: "")
    @JvmField val address = ObservableField<String>(branch.address ?: "")

    override fun getLayoutId(): Int = R.layout.branch_item_layout

    override fun getPayload(): Any? = branch
}
