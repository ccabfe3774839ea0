/*
 * Holds what every screen's view model shares: the injected client and resources, the host's
 * navigator, fragment and lifecycle owner, and the observable loading, empty, stub and error state
 * the hosts bind to. Many methods are aliases that end in one of a few workers (setLoading,
 * setItemCount, showError, navigate and updateFavorite), so changing a worker changes every alias.
 * The lifecycle runs through onViewCreated, which calls initialize the first time and refresh
 * afterwards, and through onCleared, which disposes the subscriptions. Navigation and messages go
 * through the nullable navigator, so each such call does nothing until the host has set it.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.listener.ActionListener
import app.common.listener.IdClickListener
import app.di.resources.LocalizedResources
import app.filter.AppNavigator
import app.filter.Navigator
import app.home.menu.MenuItem2
import app.listener.DataCallback
import app.network.callbacks.ApiClient
import app.runnable.AppRunnable
import app.runnable.ItemClickListener
import app.runnable.ListItemViewModel
import app.tasks.bulk.ButtonViewModel
import app.ui.adapter.ItemAdapter
import app.tasks.bulk.PromptListener
import app.ui.binding2.Screen
import com.telriria.R
import com.telriria.data.model.requests.FavoritesRequest
import h.a.state.BooleanState
import h.a.state.ItemState
import h.a.state.ItemStateHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * Root of every screen view model. The DI factories set apiClient, context and resources right
 * after construction; the host activity or fragment sets component, navigator, fragment and host
 * before the screen binds. N is the type of the screen's own callback.
 */
open class BaseViewModel<N> : ViewModel {

    /**
     * The no-argument form leaves fragmentClass null, so fragmentTag falls back to this view
     * model's own class name.
     */
    constructor() : super()

    constructor(fragmentClass: Class<*>) : super() {
        this.fragmentClass = fragmentClass
    }

    /**
     * Reading any of these before the factory sets it throws UninitializedPropertyAccessException,
     * so no constructor or field initializer may use them.
     */
    lateinit var apiClient: ApiClient
    lateinit var context: Context
    lateinit var resources: LocalizedResources

    @JvmField var component: AppNavigator? = null
    @JvmField var fragment: Fragment? = null
    @JvmField var navigator: Navigator? = null
    @JvmField var host: AddCarActivityHost<*, *>? = null
    @JvmField var isNavigating: Boolean = false

    /** The screen's callback, set by the screen as view, mCallback, screen or owner. */
    @JvmField var view: N? = null
    /**
     * Both aliases read and write the same view field, so setting one replaces whatever another
     * alias set.
     */
    var mCallback: N?
        get() = view
        set(value) { view = value }
    var screen: N?
        get() = view
        set(value) { view = value }

    val baseNavigator: Navigator? get() = navigator
    val activity: AddCarActivityHost<*, *>? get() = host

    var fragmentClass: Class<*>? = null
    /**
     * Prompts and sheets are shown under this tag, and hidePrompt passes the same tag, so both
     * must see the same fragmentClass.
     */
    val fragmentTag: String get() = fragmentClass?.name ?: javaClass.name

    /** The fragment, else the activity, that shows this screen. */
    var lifecycleOwner: LifecycleOwner? = null
        get() = field ?: fragment ?: host

    /**
     * Arguments set directly win. Otherwise the fragment's arguments are used, and the host's only
     * when there is no fragment; a fragment whose arguments are null also falls through to the
     * host.
     */
    var arguments: Bundle? = null
        get() = field ?: fragment?.arguments ?: host?.getArguments2()

    /**
     * loaded tells onViewCreated whether to initialize or refresh; viewCreated becomes true in
     * onViewCreated.
     */
    @JvmField var loaded = false
    @JvmField var viewCreated = false

    @JvmField val loading = ObservableBoolean(false)
    @JvmField val refreshing = ObservableBoolean(false)
    @JvmField val progressVisible = ObservableBoolean(false)
    /**
     * The last count given to setItemCount; getCountOne returns it.
     */
    @JvmField var totalCount = 0

    /**
     * emptyState follows only the item count, while stubState is also raised by showError and
     * lowered by hideError, so the last of these calls decides it.
     */
    val emptyState = BooleanState()
    val stubState = BooleanState()
    private val loadingData = BooleanState()
    /** The progress stub of a fragment (its placeholder rows): shown by showProgress, hidden when loading ends. */
    private val progressData = BooleanState()
    private val errorHolder = ItemStateHolder()

    /** Hears the push service's broadcast of a new notification and refreshes the screen. */
    open val receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        // Each matching broadcast calls refresh, which does nothing here unless a subclass
        // overrides it.
        override fun onReceive(context: Context?, intent: Intent?) = refresh()
    }
    open val intentFilter: IntentFilter? = IntentFilter("BroadCastReceiver")

    val toolbarResources: LocalizedResources get() = resources
    val localizedResources: LocalizedResources get() = resources
    val resourceProvider: LocalizedResources get() = resources
    val session: ApiClient get() = apiClient
    val dataManager: ApiClient get() = apiClient

    /** Subscriptions the screen's requests make; disposed with the view model. */
    @JvmField val disposables = CompositeDisposable()
    /**
     * These are plain aliases; the request scope and tag are the same owner that lifecycleOwner
     * resolves.
     */
    val scope: CompositeDisposable get() = disposables
    val requestScope: LifecycleOwner? get() = lifecycleOwner
    val requestTag: LifecycleOwner? get() = lifecycleOwner

    fun apiClient(): ApiClient = apiClient
    fun repository(): ApiClient = apiClient
    fun session(): ApiClient = apiClient
    fun userSession(): ApiClient = apiClient
    fun resources(): LocalizedResources = resources
    fun localizedResources(): LocalizedResources = resources
    fun resourceProvider(): LocalizedResources = resources
    fun arguments(): Bundle? = arguments
    fun getArgs(): Bundle? = arguments

    // State the hosts observe.
    val errorData: LiveData<ItemState> get() = errorHolder.getLiveData()
    fun errorData(): LiveData<ItemState> = errorHolder.getLiveData()
    fun errorState(): LiveData<ItemState> = errorHolder.getLiveData()
    fun loadingState(): LiveData<Boolean> = loadingData.getLiveData()
    /**
     * Reports progressData, the placeholder-row state, which setLoading(false) clears and
     * showProgress raises.
     */
    fun getEmptyData(): LiveData<Boolean> = progressData.getLiveData()
    fun getLoading(): LiveData<Boolean> = loadingData.getLiveData()
    fun getCountOne(): Int = totalCount
    fun getCountTwo(): Int = 0

    // Lifecycle, forwarded by the hosts.
    open fun onCreate() {}
    open fun onInit() {}
    open fun onInitialize() {}
    open fun readArguments() {}
    open fun loadArguments() {}
    open fun initArguments() {}
    open fun initView() {}
    open fun loadInitialData() {}

    /** Runs once, when the screen's view first exists. */
    open fun initialize() {
        // The screen is marked loaded before the hooks run, so a hook that throws or re-enters
        // onViewCreated does not run initialize twice.
        loaded = true
        readArguments()
        onInit()
        onInitialize()
    }

    /** Runs when the screen's view is made again, as on returning from the back stack. */
    open fun refresh() {}
    open fun reload() {}
    open fun onRetry() {}
    open fun refreshState() {}
    open fun onViewCreated() {
        // Example: the first view creation finds loaded false and runs initialize; after a
        // back-stack return loaded is true, so only refresh runs.
        viewCreated = true
        if (!loaded) initialize() else refresh()
    }
    open fun onViewReady() {}
    open fun onCreateFragment() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDispose() {}

    override fun onCleared() {
        // Subscriptions are disposed before onDispose, so a subclass's onDispose sees them already
        // ended.
        disposables.dispose()
        onDispose()
    }
    open fun onUserLoaded(refresh: Boolean) {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {}
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {}

    /**
     * Forwards to the overridable hook; data must be non-null here, unlike in the hook's
     * parameter.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Bundle) =
        onActivityResult(requestCode, resultCode, data)

    // Toolbar state of the shared filter model; FilterViewModel overrides these.
    open fun setPrimaryIcon(@DrawableRes icon: Int, listener: ActionListener?) {}
    open fun setSecondaryIcon(@DrawableRes icon: Int, listener: ActionListener?) {}
    open fun setSelected(selected: Boolean) {}
    /**
     * Does nothing while navigator is null, and the result is then null.
     */
    fun setToolbarAction(@DrawableRes icon: Int, listener: ActionListener?) = navigator?.setToolbarIcon(icon, listener)
    fun addAction(@DrawableRes icon: Int, listener: ActionListener?) = setToolbarAction(icon, listener)

    /** Puts a menu action (share or favourite) on the toolbar. */
    fun setMenuAction(menuItemId: Int, listener: ActionListener?) =
        setToolbarAction(if (menuItemId == R.id.action_favorite) R.drawable.ic_favorites else R.drawable.ic_share, listener)

    /** The back arrow on the toolbar; it goes back. */
    fun setBackVisible(visible: Boolean) {
        // Only true sets an icon; false leaves whatever icon is already shown.
        if (visible) navigator?.setNavigationIcon(R.drawable.ic_vectorized_back, object : ActionListener {
            override fun perform() {
                goBack()
            }
        })
    }

    /** Shows or hides the toolbar's title. */
    fun showToolbar(show: Boolean) {
        (fragment as? BaseFragment<*, *>)?.childViewModel?.showLabel?.set(show)
    }

    // Loading.
    fun setLoading(show: Boolean = true) {
        // loading and loadingData follow show both ways, while the progress stub and refreshing
        // are only cleared here. For example, setLoading(false) after a pull-to-refresh turns the
        // refresh indicator off too.
        loading.set(show)
        if (!show) progressData.updateValue(false)
        if (!show) refreshing.set(false)
        loadingData.updateValue(show)
        navigator?.setProgressVisible(show)
    }
    fun showLoading(show: Boolean = true) = setLoading(show)
    /**
     * The stub is raised after setLoading(true), which leaves it untouched; the next
     * setLoading(false) hides it again.
     */
    fun showProgress() = setLoading(true).also { progressData.updateValue(true) }
    fun startLoading(show: Boolean = true) = setLoading(show)
    fun setProgress(show: Boolean) = setLoading(show)
    /**
     * Unlike setLoading, this touches only progressVisible and the navigator's indicator, leaving
     * loading, the stub and loadingData as they are.
     */
    fun setProgressVisible(show: Boolean) {
        progressVisible.set(show)
        navigator?.setProgressVisible(show)
    }
    fun hideLoading() = setLoading(false)
    fun hideProgress() = setLoading(false)
    fun stopLoading() = setLoading(false)
    fun dismissLoading() = setLoading(false)
    fun setRefreshing(refreshing: Boolean) = this.refreshing.set(refreshing)

    // Counts and the empty state.
    fun setItemCount(count: Int) {
        // Example: a count of 0 raises both emptyState and stubState. A count of 5 lowers both,
        // which also lowers a stub raised by showError, though errorData keeps the error item.
        totalCount = count
        emptyState.updateValue(count == 0)
        stubState.updateValue(count == 0)
    }
    fun setTotalCount(count: Int) = setItemCount(count)
    fun setTotal(count: Int) = setItemCount(count)
    fun setResultCount(count: Int) = setItemCount(count)
    fun setCount(count: Int) = setItemCount(count)
    fun updateItemCount(count: Int) = setItemCount(count)
    fun updateCount(count: Int) = setItemCount(count)
    /**
     * Only emptyState changes; totalCount and stubState stay as they were.
     */
    fun showEmptyView(empty: Boolean) = emptyState.updateValue(empty)
    fun setEmptyVisible(empty: Boolean) = emptyState.updateValue(empty)

    // Errors and messages.
    fun showError(message: String?) {
        // A null message falls back to the generic something_went_wrong text.
        navigator?.showMessage(message ?: getString(R.string.something_went_wrong))
    }

    /** Shows the error screen; its button runs retry. */
    fun showError(code: Int, message: String?, retry: ActionListener?) {
        // Loading ends first so the spinner is not left over the error screen.
        setLoading(false)
        // Retrying leaves the error screen first; a new failure shows it again.
        val retryAndHide = if (retry == null) null else object : ActionListener {
            override fun perform() {
                hideError()
                retry.perform()
            }
        }
        // The item carries the warning icon, the message or the generic text, the npo_retry label
        // and the wrapped listener, which stays null when no retry is given.
        val item = MenuItem2(R.drawable.ic_warning, message ?: getString(R.string.something_went_wrong),
            R.string.npo_retry, retryAndHide, resources)
        errorHolder.updateValue(ItemState(true, item))
        stubState.updateValue(true)
    }
    fun handleError(code: Int, message: String?, retry: ActionListener?) = showError(code, message, retry)
    fun showErrorWithRetry(code: Int, message: String?, retry: ActionListener?) = showError(code, message, retry)
    fun hideError() {
        // An empty MenuItem2 with the flag false replaces the error item, and the stub is lowered
        // even if setItemCount had raised it for an empty list.
        errorHolder.updateValue(ItemState(false, MenuItem2()))
        stubState.updateValue(false)
    }
    fun showErrorMessage(message: String?) = showError(message)
    fun showMessage(message: String?) {
        // Unlike showError(String), a null message here becomes an empty string rather than the
        // generic error text.
        navigator?.showMessage(message ?: "")
    }
    fun showToast(message: String?) {
        navigator?.showMessage(message ?: "")
    }

    // Resources.
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        resources.getString(id, *args.map { it.toString() }.toTypedArray())
    /**
     * These pass no format arguments; getString above turns each argument into its toString, so a
     * null argument becomes the text null.
     */
    fun getText(@StringRes id: Int): String = resources.getString(id)
    fun getResourceString(@StringRes id: Int): String = resources.getString(id)
    fun formatString(@StringRes id: Int, arg: Any?): String = getString(id, arg)
    fun getDrawable(@DrawableRes id: Int): Drawable = resources.getDrawable(id)
    /**
     * Falls back to en when the stored language is null.
     */
    fun getLanguageCode(): String = resources.preferencesHelper.language2 ?: "en"

    /** The width of a full-width image on this screen, in pixels. */
    fun calculateImageWidth(): Int = context.resources.displayMetrics.widthPixels

    // Navigation.
    fun navigate(screen: Screen, args: Bundle? = null) =
        component?.navigate(navigator, fragmentClass, screen, null, args)
    /**
     * All of these go through component with a null request code; navigateToScreenForResult passes
     * a real one.
     */
    fun navigateTo(screen: Screen, args: Bundle? = null) = navigate(screen, args)
    fun navigateToScreen(screen: Screen, args: Bundle? = null) = navigate(screen, args)
    fun showDialog(screen: Screen, args: Bundle? = null) = navigate(screen, args)
    fun navigateToScreenForResult(screen: Screen, requestCode: Int, args: Bundle?) =
        component?.navigate(navigator, fragmentClass, screen, requestCode, args)
    /**
     * These skip component and address the navigator by destination id.
     */
    fun navigateToId(id: Int, args: Bundle? = null) = navigator?.navigateToId(id, args)
    fun navigateForResult(id: Int, requestCode: Int, args: Bundle? = null) =
        navigator?.navigateForResult(id, requestCode, args)
    /**
     * Both do nothing while navigator is null.
     */
    fun navigateBack() = navigator?.goBack()
    fun goBack() = navigator?.goBack()

    // Prompts.
    fun showPrompt(icon: Drawable?, message: String, listener: PromptListener) {
        // The prompt gets this screen's navigator and fragmentClass and is shown under
        // fragmentTag, the tag that hidePrompt later passes.
        val prompt = ButtonViewModel(icon, true, message, "", "", getText(R.string.yes), listener, null, fragmentClass)
        prompt.navigator = navigator
        navigator?.showFragment(prompt, fragmentTag)
    }
    fun showPrompt(message: String, listener: PromptListener) = showPrompt(null, message, listener)
    fun showConfirmDialog(title: String?, message: String?, listener: PromptListener) {
        // A null title or message becomes an empty string before the prompt is built.
        val prompt = ButtonViewModel(null, true, title ?: "", message ?: "", "", getText(R.string.yes), listener, null, fragmentClass)
        prompt.navigator = navigator
        navigator?.showFragment(prompt, fragmentTag)
    }
    /** Asks the user to sign in first; confirming opens the welcome screen (sign in, sign up or go on as a guest). */
    fun showLoginPrompt(icon: Drawable?, callback: DataCallback<Any?>) =
        showPrompt(icon, getText(R.string.login), object : PromptListener {
            // Cancelling reports success with null data, so the caller still gets its callback
            // even though the user did not sign in.
            override fun onConfirm() {
                navigate(Screen.WELCOME_GUEST_SCREEN, null)
            }

            override fun onCancel() {
                callback.onSuccess(null)
            }
        })
    fun getDialogHost(): Navigator? = navigator

    /** Shows a bottom sheet of choices; picking one closes it and tells the listener. */
    fun showSelectionDialog(@LayoutRes layout: Int, title: String, titles: ArrayList<String>, icons: ArrayList<Int>,
                            selectedIndex: Int, multiple: Boolean, listener: ItemClickListener, host: Navigator?) {
        val sheet = AppRunnable()
        sheet.title = title
        // When the icon list is shorter than titles, the missing rows get 0. Only the row at
        // selectedIndex starts selected, so an out-of-range index selects none.
        val items = titles.mapIndexed { i, text -> ListItemViewModel(icons.getOrElse(i) { 0 }, text, i == selectedIndex, resources) }
        sheet.adapter = ItemAdapter(items, object : IdClickListener {
            override fun onIdClick(position: Int, id: Int) {
                // The keyboard is hidden before the listener hears of the pick, which it receives
                // as the title at that position along with the position.
                host?.hideKeyboard()
                listener.onItemSelected(titles[position], position)
            }
        })
        // Nothing is shown when host is null.
        host?.addFragment(layout, fragmentTag, sheet)
    }

    /**
     * Passes the tag the prompts were shown under to the navigator.
     */
    fun hidePrompt() = navigator?.showErrorMessage(fragmentTag)
    fun dismissDialog() = hidePrompt()

    // Favourites: one call under the names the screens use.
    fun updateFavorite(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                       result: DataCallback<Any?>? = null) {
        // The server toggles each id in the request; isFavorite is the state the screen shows now.
        apiClient.updateFavorites(request, lifecycleOwner, result ?: callback)
    }
    /**
     * Every favourite name funnels into updateFavorite, so result, when given, replaces callback.
     */
    fun toggleFavorite(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                       result: DataCallback<Any?>? = null) = updateFavorite(request, callback, isFavorite, result)
    fun updateFavorites(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                        result: DataCallback<Any?>? = null) = updateFavorite(request, callback, isFavorite, result)
    fun saveFavorite(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                     result: DataCallback<Any?>? = null) = updateFavorite(request, callback, isFavorite, result)
    fun setFavorite(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                    result: DataCallback<Any?>? = null) = updateFavorite(request, callback, isFavorite, result)
    fun sendFavoritesRequest(request: FavoritesRequest, callback: DataCallback<Any?>, isFavorite: Boolean,
                             result: DataCallback<Any?>? = null) = updateFavorite(request, callback, isFavorite, result)

    // Sharing and permissions.
    fun share(subject: String?, link: String?) = navigator?.setFieldValue(subject ?: "", link)
    /**
     * A null subject becomes an empty string; the link goes through as given.
     */
    fun shareCar(subject: String?, link: String?) = share(subject, link)
    /**
     * Reads context, so it throws if called before the factory has set it.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    fun requestPermission(permission: String, rationale: String, launcher: ActivityResultLauncher<String>) =
        navigator?.requestPermission(permission, rationale, launcher)
}
