/*
 * Drives the account menu screen: it picks which rows to show from the login state, fills them
 * with profile data, and routes row taps to screens, prompts or API calls. loadProfile runs on
 * start and on each resume; when logged in it fetches the profile, updates the bound name and
 * avatar fields, and in every outcome ends in rebuildItems, which refills the shared items list
 * and tells the adapter. onIdClick reads rows from that same list, so taps act on whatever the
 * last rebuild produced.
 */
package advertise

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.listener.DataCallback
import app.network.callbacks.PassThroughCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.User
import com.telriria.data.model.response.BaseResponse

class MenuViewModel() : BaseViewModel<Any>(), IdClickListener {

    constructor(java: java.lang.Class<*>) : this() {
        // The adapter is bound to the same items list, so later clears and adds in rebuildItems
        // reach it once notifyDataSetChanged is called.
        adapter = ItemAdapter(items, this)
    }

    override fun onStart() {
        loadProfile()
    }

    override fun onResume() {
        super.onResume()
        loadProfile()
    }

    /**
     * Starts as an empty User so badge counts read as zero before the first profile load; replaced
     * by whatever getProfile returns, even null.
     */
    var currentUser: User? = User()

    @JvmField var userName = ObservableField("")

    @JvmField var avatarUrl = ObservableField("")

    @JvmField var avatarPlaceholder = ObservableField(R.drawable.ic_no_user)

    @JvmField var isLoggedIn = ObservableBoolean(false)

    val items: ArrayList<MenuItemViewModel> = ArrayList()
    @JvmField var adapter = ItemAdapter(items, this)

    override fun onIdClick(id: Int, index: Int) {
        // The id is used as a position in items, and that row's titleRes, not its position, picks
        // the action, so reordering rows in rebuildItems does not change what a tap does.
        when (items[id].titleRes) {
            R.string.promo_code_view_type_title ->
                navigateTo(Screen.PROFILE_INFO, null)

            R.string.language_view_type_title ->
                navigateTo(Screen.CHANGE_PASSWORD, null)

            R.string.questions_view_type_title ->
                navigateTo(Screen.FAQ, null)

            R.string.favorites_view_type_title ->
                navigateTo(Screen.FAVORITES, null)

            R.string.terms_view_type_title ->
                navigateToId(R.id.primary_detail_container, null)

            R.string.privacy_view_type_title ->
                navigateToId(R.id.action_menu_to_notifications, null)

            // Sign-out goes through a confirmation prompt; SignOutAction makes the network call
            // only when the user confirms.
            R.string.saved_search_filters_view_type_title ->
                showPrompt(getDrawable(R.drawable.ic_logout),
                    getString(R.string.sign_out_btn_text),
                    SignOutAction(this))

            R.string.messages_view_type_title ->
                navigateTo(Screen.MESSAGES, null)

            R.string.saved_payment_methods_view_type_title->{
                // Marks every notification as read and resets the local unread counter
                apiClient().apiService.execute(
                    apiClient().apiService.api.markAllAsRead(),
                    PassThroughCallback(apiClient().createLiveData(lifecycleOwner, object : DataCallback<Any> {
                        override fun onSuccess(data: Any?) {
                            data as BaseResponse<*>?
                            currentUser?.notificationsCount= 0
                            // The zeroed counter is persisted through saveUser only on success; a
                            // failed request leaves the stored counter unchanged.
                            apiClient().saveUser(currentUser)
                        }
                        override fun onError(e: ApiError?) {
                        }
                    } ))
                )
                // Navigation happens right after the request is queued, without waiting for its
                // result, so the notifications screen may open before the counter is cleared.
                navigateTo(Screen.NOTIFICATIONS, null)
            }
            R.string.authorization ->
                navigateTo(Screen.SIGN_IN_SCREEN, null)
        }
    }

    fun rebuildItems() {
        // Clearing first means each call rebuilds the whole list rather than appending, so
        // repeated onStart and onResume calls do not duplicate rows.
        items.clear()
        // Logged in gives nine rows and logged out gives four; the privacy, terms and questions
        // rows appear in both.
        if (apiClient().isLoggedIn()) {
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_profile,
                    R.string.promo_code_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_editor,
                    R.string.language_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            // Only this row uses the second constructor, so it is the one row whose visible flag
            // is set and whose checked flag is read from stored preferences.
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_notifications,
                    R.string.saved_payment_methods_view_type_title,
                    true,
                    resourceProvider(),
                    0,
                    apiClient()
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_messages,
                    R.string.messages_view_type_title,
                    resourceProvider(),
                    true,
                    currentUser?.messagesCount ?: 0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_favorites,
                    R.string.favorites_view_type_title,
                    resourceProvider(),
                    true,
                    currentUser?.favouritesCount?:0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_lock,
                    R.string.privacy_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_save,
                    R.string.terms_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_logo,
                    R.string.questions_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            // Built with enabled false, unlike every other row.
            items.add(
                MenuItemViewModel(
                    R.drawable.logout,
                    R.string.saved_search_filters_view_type_title,
                    resourceProvider(),
                    false,
                    0
                )
            )
        } else {
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_lock,
                    R.string.privacy_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_save,
                    R.string.terms_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_logo,
                    R.string.questions_view_type_title,
                    resourceProvider(),
                    true,
                    0
                )
            )
            items.add(
                MenuItemViewModel(
                    R.drawable.ic_profile_vector,
                    R.string.authorization,
                    resourceProvider(),
                    true,
                    0
                )
            )
        }
        // A full dataset change is signalled because the list was cleared and refilled in place.
        adapter.notifyDataSetChanged()
    }

    fun loadProfile() {
        isLoggedIn.set(apiClient().isLoggedIn())
        // When logged out no request is made and the menu is built at once from the logged-out
        // branch.
        if (isLoggedIn.get()) {
            showProgress()

            apiClient().getProfile(lifecycleOwner, object : DataCallback<User> {
                override fun onSuccess(user: User?) {
                    hideProgress()
                    currentUser = user
                    apiClient().currentUser = user
                    // A missing first name falls back to the unknown-user string and a missing
                    // last name to empty, so firstName Ann with no lastName gives "Ann " with a
                    // trailing space.
                    userName.set((user?.firstName ?: getString(R.string.unknown_user_text)) + " "
                            + (user?.lastName ?: ""))
                    avatarUrl.set(currentUser?.profilePicture)
                    rebuildItems()
                }

                override fun onError(e: ApiError?) {
                    hideProgress()
                    showError(e?.message)
                    // Rebuilding on error still shows the menu, with badge counts taken from the
                    // previous currentUser.
                    rebuildItems()
                }
            })
        } else {
            rebuildItems()
        }
    }
}
