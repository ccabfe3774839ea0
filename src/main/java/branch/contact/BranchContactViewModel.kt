/*
 * Holds a Branche for the branch contact screen and asks its BranchNavigator to dial the branch
 * phone number. The second constructor sets view, branch and resources together.
 */
package branch.contact

import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import com.telriria.data.model.Branche

class BranchContactViewModel : BaseViewModel<BranchNavigator> {

    @JvmField var branch: Branche? = null

    constructor() : super()
    constructor(
        branche: Branche,
        navigator: BranchNavigator,
        resourceProvider: LocalizedResources
    ) : this() {
        view = navigator
        branch = branche
        this.resources = resourceProvider
    }

    fun dialBranchPhone() {
        view?.callPhone(branch?.phoneNumber)
    }
}
