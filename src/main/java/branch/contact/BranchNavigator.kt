/*
 * Actions a branch screen offers: opening a branch and calling a phone number.
 */
package branch.contact

import com.telriria.data.model.Branche

interface BranchNavigator {
    fun openBranch(branche: Branche)
    fun callPhone(phone: String?)
}
