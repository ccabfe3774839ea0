package branch.contact

import app.base.BaseViewModel
import app.di.resources.LocalizedResources
import com.telriria.data.model.Branche

class BranchContactViewModel : BaseViewModel<BranchNavigator> {

    var branch: Branche? = null

    constructor() : super()
    /**
     * Sets the navigator, branch and resources that the no-argument constructor leaves unset.
     */
    constructor(
        branche: Branche,
        navigator: BranchNavigator,
        resourceProvider: LocalizedResources
    ) : this() {
        screenNavigator = navigator
        branch = branche
        this.resourceProvider = resourceProvider
    }

    /**
     * Does nothing without a navigator. A missing branch passes null to callPhone.
     */
    fun dialBranchPhone() {
        screenNavigator?.callPhone(branch?.phoneNumber)
    }
}
