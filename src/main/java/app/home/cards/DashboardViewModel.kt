/*
 * Builds the home dashboard's card list and routes taps on those cards to screens. The view model
 * is itself the adapter's click listener, so onIdClick gets the tapped position and reads that
 * card from the same items list the adapter was built on. loadItems runs on both start and resume.
 * It fills the list once for a logged-in session and otherwise hands control to the view's
 * onLoginRequired.
 */
package app.home.cards

import android.view.View
import app.network.error.ApiError
import app.base.BaseViewModel
import app.base.FavoriteCallback
import app.common.listener.IdClickListener
import app.listener.DataCallback
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.User

class DashboardViewModel : BaseViewModel<HomeNavigator>(), IdClickListener {
    /**
     * This list is given to the adapter, and loadItems calls notifyDataSetChanged after adding to
     * it.
     */
    val items = ArrayList<HomeCardItem>()
    @JvmField
    var adapter: ItemAdapter<HomeCardItem> = ItemAdapter(items, this)
    @JvmField
    var signInClickListener: View.OnClickListener = SignInClickListener(this)
    @JvmField
    var signUpClickListener: View.OnClickListener = SignUpClickListener(this)
    @JvmField
    var carCompareClickListener: View.OnClickListener = CarCompareClickListener(this)

    override fun onStart() {
        super.onStart()
        loadItems()
    }

    override fun onResume() {
        loadItems()
    }

    override fun onIdClick(position: Int, flag: Int) {
        // Cards are matched by title resource, not by position, so the order in loadItems can
        // change without breaking routing. A title not listed here does nothing.
        when (items[position].titleResId) {
            R.string.home_advertise -> navigate(Screen.ADVERTISE_LIST, null)
            R.string.home_my_cars -> navigate(Screen.MY_CARS_LIST, null)
            R.string.home_unnaccepted_orders -> navigate(Screen.ORDER_LIST, null)
            R.string.home_active_insurances -> navigate(Screen.CAR_RENEWAL_INSURANCE_LIST, null)
            // Comparing cars needs a session. A logged-out user sees a login prompt instead.
            R.string.home_car_compare -> if (session.isLoggedIn()) {
                navigate(Screen.CAR_COMPARE_SCREEN, null)
            } else {
                showLoginPrompt(getDrawable(R.drawable.ic_login_required), FavoriteCallback(this))
            }
        }
    }

    fun loadItems() {
        if (session.isLoggedIn()) {
            // The user lookup is tied to lifecycleOwner. Its result does not affect the cards, and
            // only a failure shows anything: a generic error message.
            session.getCurrentUser(lifecycleOwner, object : DataCallback<User?> {
                override fun onSuccess(data: User?) {
                    // The cars count is read but not shown yet
                    data?.carsCount?.toString()
                }

                override fun onError(error: ApiError?) {
                    val msg = resources.getString(R.string.common_generic_error)
                    baseNavigator?.showMessage(msg)
                }
            })
            // Both onStart and onResume call loadItems, so this guard stops the four cards from
            // being added again each time the screen comes back.
            if (items.size == 0) {
                items.clear()
                // These cards use the constructor without a subtitle, and the order added here is
                // the display order.
                items.add(HomeCardItem(R.drawable.ic_car_stands, R.string.home_advertise, "",
                        resources))
                items.add(HomeCardItem(R.drawable.ic_comparing, R.string.home_car_compare, "",
                        resources))
                items.add(HomeCardItem(R.drawable.ic_car_insurance,
                        R.string.home_active_insurances, "", resources))
                items.add(HomeCardItem(R.drawable.ic_orders, R.string.home_unnaccepted_orders,
                        "", resources))
                adapter.notifyDataSetChanged()
            }
        } else {
            // A logged-out user gets no cards, and view must be set by now or this throws.
            view!!.onLoginRequired()
        }
    }
}
