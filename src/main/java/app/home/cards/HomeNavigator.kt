package app.home.cards

/**
 * Dashboard Navigator
 */
interface HomeNavigator {
    /**
     * Called by DashboardViewModel.loadItems when the session has no logged-in user.
     */
    fun onLoginRequired()
}
