/*
 * Routes a tap on a notification row to a destination screen chosen by the notification's action
 * string. The action is read from the paged list in NotificationsViewModel at the tapped position,
 * upper-cased, and compared with the toString() of each NotificationType; a match hands a Screen
 * or a navigation id, plus optional Bundle arguments, to that view model's navigation.
 */
package app.ui.profile.messages.di

import android.os.Bundle
import app.common.listener.IdClickListener
import app.ui.binding2.Screen
import app.util.NotificationType
import com.telriria.R

class NotificationItemClickListener internal constructor(private val viewModel: NotificationsViewModel) :
    IdClickListener {

    override fun onIdClick(position: Int, id: Int) {
        val arguments = Bundle()
        // A missing list, item, data or action yields null, which matches none of the branches
        // below, so the tap does nothing; any action text without a branch is ignored in the same
        // way.
        val action = viewModel.notificationsList.value?.get(position)?.notification?.data?.action?.uppercase()
        if (action == NotificationType.NEW_CAR.toString()) {
            val notificationListItemViewModel = this.viewModel.notificationsList.value?.get(position)!!
            val carId = notificationListItemViewModel.notification?.data?.itemId
            arguments.putInt("car_id", carId!!)
            // car_name carries the R.string.details resource text from the view model's resource
            // provider, not the car's own name.
            arguments.putString("car_name", this.viewModel.resourceProvider().getString(R.string.details))
            viewModel.navigateTo(Screen.CAR_DETAILS, arguments)
        } else if (action == NotificationType.NEW_BRANCHE.toString()) {
            // This branch uses a direct navigation action id instead of a Screen.
            viewModel.navigator?.navigateToId(R.id.action_to_branches, null)
        } else if (action == NotificationType.NEW_BRAND.toString()) {
            // Only the car and brand branches fill the Bundle; the other screens receive null
            // arguments.
            arguments.putBoolean("car_category_selection", true)
            this.viewModel.navigateTo(Screen.CAR_BRANDS, arguments)
        } else if (action == NotificationType.NEW_HOT_DEAL.toString()) {
            this.viewModel.navigateTo(Screen.TOP_DEALS_LISTING, null)
        } else if (action == NotificationType.NEW_NEWS.toString()) {
            this.viewModel.navigateTo(Screen.NEWS_LISTING, null)
        } else if (action == NotificationType.NEW_MESSAGE.toString()) {
            this.viewModel.navigateTo(Screen.MESSAGES, null)
        } else if (action == NotificationType.RENEWAL_REQUEST_UPDATED.toString()) {
            this.viewModel.navigateTo(Screen.CAR_RENEWAL_INSURANCE_LIST, null)
        } else if (action == NotificationType.ORDER_STATUS_CHANGED.toString()) {
            this.viewModel.navigateTo(Screen.ORDER_LIST, null)
        } else if (action == NotificationType.AD_STATUS_CHANGED.toString()) {
            this.viewModel.navigateTo(Screen.ADVERTISE_LIST, null)
        }
    }
}
