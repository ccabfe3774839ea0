/*
 * Turns a Screen value into one call on a Navigator. Screens that are separate activities go
 * through startActivity, launchActivity or launchActivityForResult with their activity class. The
 * rest go to a navigation destination id through navigateToId or navigateToIdForResult. Each
 * navigate call first stores the Navigator it receives in the navigator field, and navigateToId
 * reads that field, so navigateToId on its own needs an earlier navigate call or a direct
 * assignment. Optional arguments pass unchanged to whichever call is made, and a null or unlisted
 * screen does nothing.
 */
package app.filter

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import app.di.resources.LocalizedResources
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.ui.authorization.changepassword.ChangePasswordActivity
import com.telriria.ui.authorization.login.SignInActivity
import com.telriria.ui.authorization.register.SignUpActivity
import com.telriria.ui.authorization.resetpassword.ResetPasswordActivity
import com.telriria.ui.authorization.resetpasswordconfirmation.ResetPasswordConfirmationActivity
import com.telriria.ui.navigation.BottomNavigationActivity
import com.telriria.ui.welcome.WelcomeGuestActivity

class AppNavigator(val resourceProvider: LocalizedResources) {

    /**
     * Last Navigator handed to navigate; every branch dereferences it with !!, so a null here
     * throws NullPointerException as soon as a screen matches.
     */
    var navigator: Navigator? = null

    init {
        // The value is read but not kept
        resourceProvider.getBoolean2(R.bool.debug_navigation)
    }

    @CallSuper
    fun navigate(
        navigator: Navigator?,
        currentScreen: Class<*>?,
        screen: Screen?,
        requestCode: Int?,
        arguments: Bundle? = null,
    ) {
        // Stored before the when so that navigateToId, which reads only the field, uses this
        // caller's navigator rather than one from an earlier call.
        this.navigator = navigator
        this.navigator = navigator
        // A null screen or one with no branch falls through to else and no navigation happens; for
        // example, screen = null returns after only storing the navigator.
        when (screen) {
            //Authorization/Registration
            Screen.MAIN_SCREEN -> this.navigator!!.launchActivity(
                BottomNavigationActivity::class.java,
                arguments
            )

            // Sign-in is the only activity branch that honours requestCode: null starts it
            // plainly, and any other value, zero included, launches it for a result under that
            // code; for example, requestCode = 7 calls launchActivityForResult(SignInActivity, 7,
            // arguments).
            Screen.SIGN_IN_SCREEN -> {
                if (requestCode == null) this.navigator!!.startActivity(SignInActivity::class.java, arguments)
                else this.navigator!!.launchActivityForResult(SignInActivity::class.java, requestCode, arguments)
            }
            // Sign-up ignores requestCode, so a caller cannot get a result back from it through
            // this method.
            Screen.SIGN_UP_SCREEN -> this.navigator!!.startActivity(SignUpActivity::class.java, arguments)
            // Destinations in the navigation graph are reached by id through navigateToId below,
            // which uses the navigator stored above.
            Screen.CAR_BRANDS ->
                navigateToId(R.id.carBrandsScreen, arguments)
            Screen.BRAND_MODELS ->
                navigateToId(R.id.brandModelsScreen, arguments)

            Screen.WELCOME_GUEST_SCREEN ->
                this.navigator!!.startActivity(
                    WelcomeGuestActivity::class.java,
                    arguments
                )

            Screen.MODEL_CARS ->
                navigateToId(R.id.modelCarsScreen, arguments)

            // The change, reset and reset-confirmation password screens are separate activities
            // started without a result, whatever requestCode holds.
            Screen.CHANGE_PASSWORD -> this.navigator!!.startActivity(
                ChangePasswordActivity::class.java,
                arguments
            )
            Screen.RESET_PASSWORD -> this.navigator!!.startActivity(
                ResetPasswordActivity::class.java,
                arguments
            )
            Screen.RESET_PASSWORD_CONFIRMATION -> this.navigator!!.startActivity(
                ResetPasswordConfirmationActivity::class.java,
                arguments
            )
            //Menu items
            Screen.CAR_DETAILS -> {
                    navigateToId(R.id.carDetailsScreen, arguments)
            }

            Screen.TOP_DEALS_LISTING -> {
                navigateToId(R.id.topDealsScreen, arguments)
            }

            Screen.OFFERS_LISTING -> navigateToId(R.id.offersScreen, arguments)

            Screen.NEWS_LISTING -> navigateToId(R.id.newsScreen, arguments)

            // NEWS_DETAILS and HOME_NEWS_DETAILS each have their own destination id,
            // newsDetailsScreen and homeNewsDetailsScreen, so the Screen value alone decides which
            // one opens.
            Screen.NEWS_DETAILS -> navigateToId(R.id.newsDetailsScreen, arguments)

            Screen.HOME_NEWS_DETAILS -> navigateToId(R.id.homeNewsDetailsScreen, arguments)

            Screen.CHOOSE_YOUR_BUDGET ->
                navigateToId(R.id.chooseYourBudgetScreen, arguments)

            Screen.CHOOSE_YOUR_BUDGET_CAR_LIST ->
                navigateToId(R.id.chooseYourBudgetCarListScreen, arguments)

            Screen.CAR_COMPARE_SCREEN ->
                navigateToId(R.id.carCompareScreen, arguments)

            Screen.CAR_COMPARE_DETAILS_SCREEN ->
                navigateToId(R.id.carCompareDetailsScreen, arguments)

            Screen.SEARCH_RESULT ->
                navigateToId(R.id.searchResultScreen, arguments)

            Screen.SEARCH_RESULT_FILTER ->
                navigateToId(R.id.searchResultFilterScreen, arguments)

            Screen.PROFILE_INFO ->
                navigateToId(R.id.profileScreen, arguments)

            Screen.EDIT_PROFILE ->
                navigateToId(R.id.updateProfileScreen, arguments)

            Screen.CHANGE_LANGUAGE ->
                navigateToId(R.id.languageScreen, arguments)
            Screen.FAVORITES ->
                navigateToId(R.id.favouriteScreen, arguments)

           Screen.CAR_RENEWAL_INSURANCE ->
                navigateToId(R.id.carRenewalInsuranceScreen, arguments)

            Screen.CAR_RENEWAL_INSURANCE_LIST ->
                navigateToId(R.id.carRenewalInsuranceListScreen, arguments)

            Screen.CAR_RENEWAL_INSURANCE_DETAILS ->
                navigateToId(R.id.carRenewalInsuranceDetailsScreen, arguments)

            Screen.CAR_RENEWAL_INSURANCE_ENDORSEMENT ->
                navigateToId(R.id.carRenewalInsuranceEndorsementScreen, arguments)

            Screen.USED_CAR_DETAILS ->
                navigateToId(R.id.usedCarDetailsScreen, arguments)

            Screen.CALCULATE_IT_YOURSELF ->
                navigateToId(R.id.calculateItYourselfScreen, arguments)

            Screen.CALCULATE_IT_RESULTS ->
                navigateToId(R.id.calculationResultScreen, arguments)

            Screen.CAR_MAINTENANCE_LIST ->
                navigateToId(R.id.carMaintenanceListScreen, arguments)

            Screen.ADD_MAINTENANCE ->
                navigateToId(R.id.addMaintenanceScreen, arguments)

            Screen.CONTACT_US ->
                navigateToId(R.id.contactUsScreen, arguments)
            Screen.BRANCHES ->
                navigateToId(R.id.branchesScreen, arguments)
            // The payment destination is the only graph target opened for a result; if requestCode
            // is null the let body is skipped and no navigation happens at all.
            Screen.RENEWAL_INSURANCE_PAYMENT -> {
                requestCode?.let {
                    this.navigator!!.navigateToIdForResult(R.id.renewalInsurancePaymentScreen, it, arguments)
                }
            }
            Screen.MY_CARS_LIST ->
                navigateToId(R.id.myCarsListScreen, arguments)
            Screen.NOTIFICATIONS ->
                navigateToId(R.id.notificationScreen, arguments)
            Screen.MESSAGES ->
                navigateToId(R.id.messagesScreen, arguments)
            Screen.MESSAGE_DETAILS ->
                navigateToId(R.id.messageDetailsScreen, arguments)
            Screen.FAQ ->
                navigateToId(R.id.faqScreen, arguments)
            Screen.ORDER_NOW ->
                navigateToId(R.id.orderNowScreen, arguments)
            Screen.ORDER_LIST ->
                navigateToId(R.id.orderListScreen, arguments)
            Screen.ORDER_DETAILS ->
                navigateToId(R.id.orderDetailsScreen, arguments)
            Screen.ORDER_ACKNOWLEDGMENT ->
                navigateToId(R.id.orderAcknowledgmentScreen, arguments)
            Screen.ORDER_PAYMENT ->
                navigateToId(R.id.orderPaymentScreen, arguments)
            Screen.ADVERTISE_LIST ->
                navigateToId(R.id.advertiseList, arguments)
            Screen.CAR_ADVERTISE ->
                navigateToId(R.id.contactUsScreen, arguments)
            Screen.CAR_CATALOG_PDF ->
                navigateToId(R.id.carCatalogPdf, arguments)


            Screen.OFFER_DETAILS ->
                    navigateToId(R.id.offerDetailsScreen, arguments)


            else -> {}
        }
    }

    /**
     * Delegates to the stored navigator with the given destination id, and arguments defaults to
     * null; calling this before any navigate call, or after navigate was given null, throws
     * NullPointerException.
     */
    fun navigateToId(@IdRes id: Int, arguments: Bundle? = null) = navigator!!.navigateToId(id, arguments)
}
