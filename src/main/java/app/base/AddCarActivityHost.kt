/*
 * Serves as an abstract base activity that ties a data-binding layout to a ViewModel and carries
 * out the Navigator calls that ViewModel makes: dialogs, pickers, banners, bottom sheets,
 * permission prompts and activity launches. onCreate gets the ViewModel from the injected factory,
 * gives it the app component, and points its navigator and host back at this activity. It then
 * either sets the subclass layout directly or places it inside a shared base layout with toolbar,
 * empty and loading stubs. Lifecycle callbacks are forwarded to the ViewModel, and toolbar actions
 * take effect only while sharedViewModel is non-null.
 */
package app.base

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.telriria.BR
import com.telriria.R
import com.telriria.base.BaseApplication
import com.telriria.ui.common.LifecycleComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shasin.notificationbanner.Banner
import app.common.listener.ActionListener
import app.di.providers.FilterViewModel
import app.di.resources.LocalizedResources
import app.filter.Navigator
import app.filter.SelectListener
import app.runnable.AppRunnable
import app.tasks.bulk.ButtonViewModel
import app.tasks.bulk.PromptDialogFragment
import app.tasks.cache.MessageDialogFragment
import app.tasks.cache.MessageViewModel
import app.ui.binding.ActivityBinding
import app.ui.binding.DrawerBindingBase
import app.util.LocaleUtils
import app.util.ViewModelFactory
import java.util.Calendar
import javax.inject.Inject

/**
 * Maps the app:srcCompat attribute on ImageView to setImageDrawable, so layouts can bind a
 * drawable expression to that attribute.
 */
@BindingMethods(
    BindingMethod(
        type = ImageView::class,
        attribute = "app:srcCompat",
        method = "setImageDrawable"
    )
)
/**
 * T is the binding of the subclass layout and V its ViewModel; a subclass supplies viewModelClass,
 * getLayoutRes and bindViewModel, and may switch the toolbar, empty view and custom-layout
 * behaviour through the open members.
 */
abstract class AddCarActivityHost<T : ViewDataBinding, V : BaseViewModel<*>> : dagger.android.support.DaggerAppCompatActivity(), Navigator {

    /**
     * Filled by AndroidInjection.inject in onCreate, which runs before the ViewModelProvider
     * lookup that needs it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate; showSnackbar reads binding.root, so showing a banner before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Declared nullable, but the lifecycle and result callbacks dereference it with !!, so it must
     * be set once onCreate has run.
     */
    @JvmField
    var viewModel: V? = null

    /**
     * Only set when isCustomLayout is false; emptyView, loadingView and baseContainer dereference
     * it with !!, so they throw on custom-layout hosts.
     */
    var baseLayoutBinding: DrawerBindingBase? = null
    var contentBinding: ActivityBinding? = null
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Every toolbar-related call below checks it for null first, so toolbar actions are silently
     * dropped while it is unset.
     */
    var sharedViewModel: FilterViewModel? = null

    /**
     * Used as the key for ViewModelProvider, so the same owner gets back the same ViewModel
     * instance across configuration changes.
     */
    protected abstract val viewModelClass: Class<V>

    val emptyView: ViewStubProxy
        get() = baseLayoutBinding!!.emptyView

    val loadingView: ViewStubProxy
        get() = baseLayoutBinding!!.loadingView

    val baseContainer: View
        get() = baseLayoutBinding!!.baseContainer

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun getRequestCode(): Int = 0

    open val navController: NavController?
        get() = null

    /**
     * Hands back the launching intent's extras, or a new empty Bundle when there are none, so
     * callers never receive null.
     */
    override fun getArguments2(): Bundle =
        if (intent.extras != null) intent.extras!! else Bundle()

    /**
     * Called in onCreate after the ViewModel has its component, navigator and host, but before any
     * layout is inflated, so binding is not yet usable here.
     */
    protected abstract fun bindViewModel(viewModel: V?)

    @Inject
    lateinit var resourceProvider: LocalizedResources

    /**
     * When true, the subclass layout becomes the content view directly, and the base layout with
     * its toolbar, empty and loading stubs is skipped.
     */
    protected open val isCustomLayout: Boolean
        get() = false

    override fun startIntentForResult(intent: Intent?, requestCode: Int) {
        // A null intent is ignored rather than started.
        if (intent != null) startActivityForResult(intent, requestCode)
    }

    /**
     * bottomSheetDialog is only assigned in addFragment, so calling this first does nothing.
     */
    override fun hideKeyboard() {
        if (::bottomSheetDialog.isInitialized && bottomSheetDialog.isShowing)
            bottomSheetDialog.dismiss()
    }

    override fun showTimePicker(
        hourOfDay: Int,
        minute: Int,
        is24HourView: Boolean,
        listener: TimePickerDialog.OnTimeSetListener
    ) {
        // The picker uses DialogTheme1 and is shown only while the activity is neither finishing
        // nor destroyed, because showing a dialog on a dead window fails.
        val tpd = TimePickerDialog(
            this,
            R.style.DialogTheme1,
            listener,
            hourOfDay,
            minute,
            is24HourView
        )
        if (!isFinishing && !isDestroyed)
            tpd.show()
    }

    /**
     * Writes the progress flag into sharedViewModel.isSelected; it has no effect when hasToolbar
     * is false or no shared model exists.
     */
    override fun setProgressVisible(show: Boolean) {
        if (hasToolbar()) {
            if (sharedViewModel != null)
                sharedViewModel!!.isSelected.set(show)
        }
    }

    val filterModel: FilterViewModel? get() = sharedViewModel

    fun hasFilterModel(): Boolean = sharedViewModel != null

    /** Hosts with a NavController show their screens as navigation destinations. */
    fun usesNavigation(): Boolean = navController != null

    /**
     * Gives false when there is no ViewModel or its loading field is null.
     */
    override fun isLoading(): Boolean = viewModel?.loading?.get() ?: false

    override fun isHostAdded(): Boolean {
        return false
    }

    fun isActivityHost(): Boolean {
        return true
    }

    override fun getCurrentTag(): String? {
        return ""
    }

    /**
     * The codes and args are ignored; the fragment back stack is popped at once, and the
     * NavController's stack is popped as well when one exists, so both can go back one step.
     */
    override fun navigateForResult(requestCode: Int, resultCode: Int, args: Bundle?) {
        supportFragmentManager.popBackStackImmediate()
        if (navController != null)
            navController!!.popBackStack()
    }

    /**
     * The action id becomes the result code and args become the result extras, so the caller's
     * onActivityResult sees resultCode equal to actionId.
     */
    override fun navigateToAction(actionId: Int, args: Bundle?) {
        val intent = Intent()
        if (args != null) {
            intent.putExtras(args)
        }
        setResult(actionId, intent)
        finish()
    }

    override fun showDialog(latitude: String?, longitude: String?) {
        // Builds a map query from the two coordinates; a null value ends up as the text null
        // inside the URI.
        val strUri = "http://maps.google.com/maps?q=loc:$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
        // Limiting the intent to the maps app package means that resolveActivity fails when that
        // app is absent, and then nothing happens.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showFragment(buttonViewModel: ButtonViewModel?, tag: String?) {
        // Any dialog already shown under this tag is dismissed first and then removed in the same
        // transaction, so only one sheet per tag exists.
        showErrorMessage(tag)
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        // The back stack entry has no name here, whereas showBottomSheet names its entry with the
        // tag.
        ft.addToBackStack(null)

        val bottomSheetDialogFragment = PromptDialogFragment()
        val args = Bundle()
        // A null buttonViewModel throws here; the empty args bundle only gives the fragment
        // non-null arguments.
        bottomSheetDialogFragment.viewModel = buttonViewModel!!
        bottomSheetDialogFragment.arguments = args
        if (!isFinishing && !isDestroyed)
            bottomSheetDialogFragment.show(ft, tag)
    }

    override fun navigateToIdForResult(@IdRes id: Int, requestCode: Int, args: Bundle?) {
        // The request code is dropped, so this is plain destination navigation with no result
        // path.
        navigateToId(id, args)
    }

    override fun addFragment(
        @LayoutRes layoutRes: Int?,
        tag: String?,
        bottomSheetViewModel: AppRunnable
    ) {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent; the cast requires the layout's binding class to be an
        // ActivityBinding, otherwise it throws ClassCastException, and a null layoutRes throws
        // NullPointerException.
        contentBinding = DataBindingUtil.inflate(inflater, layoutRes!!, null, false) as ActivityBinding?
        contentBinding?.setViewModel(bottomSheetViewModel)
        // The run-time view model is given both through the typed setter and through the generic
        // BR.viewModel variable.
        contentBinding?.setVariable(BR.viewModel, bottomSheetViewModel)

        // Each call creates a new sheet and replaces the stored reference, so a sheet that is
        // already showing is not dismissed here and only the newest one can be reached through
        // hideKeyboard.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(contentBinding?.root!!)
        bottomSheetDialog.show()
    }

    /**
     * Opens the dialer with the number filled in through a tel: URI without placing the call; when
     * no app handles ACTION_DIAL, a long toast is shown instead.
     */
    override fun showToast(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            setSelectedTab("No Installed Phone App", Toast.LENGTH_LONG)
        }
    }

    override fun startActivity(activityClass: Class<out AddCarActivityHost<*, *>>?, params: Bundle?) {
        // Marks the ViewModel as navigating before the new activity starts; onResume and onPause
        // set the flag back to false.
        viewModel?.isNavigating = true
        val intent = Intent(this, activityClass)
        if (params != null)
            intent.putExtras(params)
        startActivity(intent)
    }

    /**
     * Reads the secure LOCATION_MODE setting and gives true for any mode other than off; a missing
     * setting gives false, and a null context throws.
     */
    override fun isNetworkAvailable(context: Context?): Boolean {
        var locationOn = false
        try {
            val locationMode =
                Settings.Secure.getInt(context!!.contentResolver, Settings.Secure.LOCATION_MODE)
            locationOn = locationMode != Settings.Secure.LOCATION_MODE_OFF

        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        return locationOn
    }

    override fun showBottomSheet(messageViewModel: MessageViewModel?, tag: String?) {
        showErrorMessage(tag)
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        // Unlike showFragment, the back stack entry is named by the tag.
        ft.addToBackStack(tag)

        val bottomSheetDialogFragment = MessageDialogFragment()
        val bundleB = Bundle()
        bottomSheetDialogFragment.viewModel = messageViewModel!!
        bottomSheetDialogFragment.arguments = bundleB

        if (!isFinishing && !isDestroyed)
            bottomSheetDialogFragment.show(ft, tag)
    }

    override fun askPermissions(permissions: Array<String>, requestCode: Int) {
        // Below Android M nothing is requested, so onRequestPermissionsResult is never called on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    override fun clearBackStack() {

    }

    override fun isAtRoot(): Boolean {
        return false
    }

    /**
     * Puts the icon and listener into the shared model's secondary slot; setNavigationIcon uses
     * the primary slot.
     */
    override fun setToolbarIcon(@DrawableRes icon: Int, listener: ActionListener?) {
        if (hasToolbar()) {
            if (sharedViewModel != null)
                sharedViewModel!!.setSecondaryIcon(icon, listener)
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window and clears focus before finishing, so
     * the keyboard does not linger over the previous screen.
     */
    override fun goBack() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentFocus

        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }

        imm.hideSoftInputFromWindow(view.windowToken, 2)
        view.clearFocus()

        finish()
    }

    /**
     * mDate is required and picks the day that is initially selected; the flags add lower and
     * upper bounds independently of each other.
     */
    override fun showDatePicker(
        listener: DatePickerDialog.OnDateSetListener?,
        mDate: Calendar?,
        setMinDate: Boolean,
        setMaxDate: Boolean
    ) {

        // Tomorrow, used as the latest selectable date
        val c = Calendar.getInstance()
        // Example: when opened at 10:00 on day D, c becomes 10:00 on day D+1, which becomes the
        // upper bound when setMaxDate is true.
        c.add(Calendar.DATE, 1)

        // Initially selected date
        val select = mDate!!
        val currentDate = c.time

        val mYear = select.get(Calendar.YEAR)
        val mMonth = select.get(Calendar.MONTH)
        val mDay = select.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(this, R.style.DialogTheme1, listener, mYear, mMonth, mDay)

        // c.time never returns null, so the bounds block always runs and the flags alone decide
        // which bounds are set.
        if (currentDate != null) {
            val c1 = Calendar.getInstance()
            c1.time = currentDate

            if (setMinDate) {
                // The lower bound is now minus one second, so today stays selectable and earlier
                // days are disabled; with both flags set, only days D and D+1 from the example can
                // be picked.
                val milis1 = System.currentTimeMillis() - 1000
                dpd.datePicker.minDate = milis1
            }

            if (setMaxDate) {
                val milis2 = c1.timeInMillis
                dpd.datePicker.maxDate = milis2
            }
        }
        if (!isFinishing && !isDestroyed)
            dpd.show()
    }


    override fun hasPermission(permission: String?): Boolean {
        // A null permission throws; otherwise it compares the current grant state with
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(this, permission!!) == PackageManager.PERMISSION_GRANTED
    }

    override fun setNavigationIcon(@DrawableRes icon: Int, listener: ActionListener?) {
        if (hasToolbar()) {
            if (sharedViewModel != null)
                sharedViewModel!!.setPrimaryIcon(icon, listener)
        }
    }

    /**
     * Turns the result Intent into a Bundle for the ViewModel: the data Uri goes under data, then
     * all extras are copied flat, so an extra also named data replaces the Uri.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val args = Bundle()
        args.putParcelable("data", data?.data)

        val extras = data?.extras ?: Bundle()
        args.putAll(extras)

        // For multiple selection, every clip item's URI is stored as a string under clipData; for
        // example, a picker returning three images gives a list of three strings, and this
        // replaces any extra with that key.
        data?.clipData?.let {
            val imageUris = arrayListOf<String>()
            for (i in 0 until it.itemCount) {
                val item = it.getItemAt(i)
                imageUris.add(item.uri.toString())
            }
            args.putStringArrayList("clipData", imageUris)
        }

        viewModel!!.onActivityResult(requestCode, resultCode, args)
    }

    override fun onBackPressed() {
        // The standalone non-null assertion throws when no ViewModel exists; otherwise the default
        // back handling runs.
        viewModel!!
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any layout inflation so vector drawables given through app:srcCompat
        // can load on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Injection runs before super.onCreate so that viewModelFactory and resourceProvider are
        // set before anything uses them.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[viewModelClass]
        if (viewModel != null)
            viewModel!!.component = (application as BaseApplication).getComponent()
        viewModel?.navigator = this
        viewModel?.host = this
        bindViewModel(viewModel)

        // Sets the default binding component for every later DataBindingUtil call in the process,
        // not just for this activity.
        val factory = LifecycleComponent(lifecycle)
        DataBindingUtil.setDefaultComponent(factory)

        if (isCustomLayout) {
            binding = DataBindingUtil.setContentView(this, getLayoutRes())
        } else {
            // The subclass layout is inflated detached and then added into baseContainer after
            // base_layout becomes the content view.
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    getLayoutRes(),
                    null,
                    false
                )

            baseLayoutBinding = DataBindingUtil.setContentView(
                this,
                R.layout.base_layout
            )
            if (hasToolbar()) {
                val viewStubProxy = baseLayoutBinding!!.toolbar
                val viewStub = viewStubProxy.viewStub
                // The stub is null once it has been inflated, so the toolbar is inflated at most
                // once.
                if (viewStub != null) {
                    viewStubProxy.setOnInflateListener(
                        ViewModelInflater(this))
                    viewStub.inflate()
                }
            }
            baseLayoutBinding!!.baseContainer.addView(binding.root)
            baseLayoutBinding!!.executePendingBindings()
        }
        viewModel = viewModel
        // Runs the pending bindings at once, so views show ViewModel values before the first frame
        // is drawn.
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()

        binding.setVariable(BR.viewModel, viewModel)

        // The stubs exist only in base_layout, so custom-layout hosts skip all of this.
        if (!isCustomLayout) {
            // hasEmptyView gates the wiring of both the empty stub and the loading stub.
            if (hasEmptyView()) {
                val emptyViewLocal = emptyView
                val viewStub = emptyViewLocal.viewStub
                if (viewStub != null) {
                    emptyViewLocal.setOnInflateListener(
                        ErrorViewInflater(this, viewStub))
                    // The ViewModel's emptyState LiveData drives whether the empty stub is shown;
                    // it is observed with this activity as lifecycle owner.
                    val errorLiveData = viewModel?.emptyState?.getLiveData()
                    if (errorLiveData != null) {
                        errorLiveData.observe(
                            this,
                            StubVisibilityObserver(viewStub, this)
                        )
                    }
                }
                val loadingViewLocal = loadingView
                val firstLoadingStub = loadingViewLocal.viewStub
                if (firstLoadingStub != null) {
                    loadingViewLocal.setOnInflateListener(
                        ActivityBindingInflater(this)
                    )
                    // Loading visibility follows the LiveData from loadingState through the
                    // loading stub.
                    val loadingLiveData = viewModel?.loadingState()
                    if (loadingLiveData != null) {
                        loadingLiveData.observe(
                            this,
                            FlagStubVisibilityObserver(firstLoadingStub, this)
                        )
                    }
                }
            }
            // Error state is observed even when hasEmptyView is false, and it reuses the empty
            // stub; once that stub is inflated, viewStub is null and this is skipped.
            val errorStub = emptyView.viewStub
            if (errorStub != null) {
                val errorLiveData = viewModel!!.errorState()
                errorLiveData?.observe(this, ErrorStateObserver(this, errorStub))
            }
        }

        // Called only after the binding and observers are in place, so the ViewModel can post
        // state that the views will pick up.
        viewModel!!.onViewCreated()

        // Shared Toolbar Actions
        if (hasToolbar()) {
            // Initialized last so that the toolbar inflated earlier can bind to it.
            if (sharedViewModel != null)
                sharedViewModel!!.initialize()
        }
    }

    /**
     * Built once per instance; attaching it to a ViewTreeObserver is up to the code that uses it.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            KeyboardVisibilityListener(this)

    /**
     * Default true; it decides toolbar inflation, the status bar style in onStart, and whether the
     * shared model is used.
     */
    protected open fun hasToolbar(): Boolean {
        return true
    }

    protected open fun hasEmptyView(): Boolean {
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onLayoutReady() {}

    /** Screens with a bottom bar hide it while the keyboard is shown. */
    open fun showBottomNav() {}

    /**
     * Counterpart of showBottomNav, also empty by default.
     */
    open fun hideBottomNav() {}

    override fun onStart() {
        super.onStart()
        // The ViewModel supplies both the receiver and its filter; onStop unregisters that same
        // receiver.
        registerReceiver(viewModel?.receiver, viewModel?.intentFilter)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag, which gives dark icons, is chosen from showTitleBar when
            // there is a toolbar and from showTitleStatusBar otherwise.
            if (if (hasToolbar())
                    resourceProvider.getBoolean2(R.bool.showTitleBar)
                else
                    resourceProvider.getBoolean2(R.bool.showTitleStatusBar)) {
                window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light status bar bit and keeps the other visibility flags.
                window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            // The status bar takes colorPrimaryDark with a toolbar and white without one.
            window.statusBarColor =
                    ContextCompat.getColor(
                        this,
                        if (hasToolbar()) R.color.colorPrimaryDark else R.color.color_white
                    )
        }
        viewModel!!.onStart()
    }

    override fun onResume() {
        // Reset before super.onResume so the ViewModel's onResume sees that no navigation is
        // pending.
        viewModel!!.isNavigating = false
        super.onResume()
        viewModel!!.onResume()
    }

    override fun onPause() {
        viewModel!!.isNavigating = false
        super.onPause()
        viewModel!!.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration made in onStart, using the same receiver instance.
        unregisterReceiver(viewModel!!.receiver)
        viewModel!!.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun attachBaseContext(baseContext: Context?) {
        // Wraps the base context with the stored language before any resources are loaded.
        super.attachBaseContext(LocaleUtils.applyStoredLanguage(baseContext!!))
    }

    /**
     * Keeps only uiMode from the incoming override and copies everything else from the base
     * context, so the locale applied in attachBaseContext survives while night mode still applies.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val uiMode = overrideConfiguration.uiMode
        overrideConfiguration.setTo(baseContext.resources.configuration)
        overrideConfiguration.uiMode = uiMode
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun setTitle(title: String?) {
        // Shows an info banner (status 2); setSubtitle uses the success style (1) and showMessage
        // the error style (4); a null text throws.
        showSnackbar(title!!, 2)
    }

    override fun setSubtitle(subtitle: String?) {
        showSnackbar(subtitle!!, 1)
    }

    /**
     * Stores the listener in the shared model's observable field only when a toolbar and a shared
     * model exist.
     */
    override fun attachViewModel(listener: SelectListener?) {
        if (hasToolbar()) {
            if (sharedViewModel != null)
                sharedViewModel!!.listener.set(listener)
        }
    }

    /**
     * Returns when the id is 0 or there is no controller, and navigates only when the current
     * destination has an action with this id and a nonzero target; otherwise nothing happens, and
     * a graph with no current destination throws.
     */
    override fun navigateToId(@IdRes id: Int, args: Bundle?) {
        val navController = navController
        if (id == 0 || navController == null) return
        val currentDestination = navController.currentDestination
        val action = currentDestination!!.getAction(id)
        if (action != null && action.destinationId != 0)
            navController.navigate(id, args)
    }

    /**
     * The clear-task flags together with finishAffinity leave the new activity as the only one in
     * the task.
     */
    override fun launchActivity(
        activityClass: Class<out AddCarActivityHost<*, *>>?,
        params: Bundle?
    ) {
        val intent = Intent(this, activityClass)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        if (params != null) {
            intent.putExtras(params)
        }
        finishAffinity()
        startActivity(intent)
    }

    /**
     * The result comes back through onActivityResult, which repackages it for the ViewModel.
     */
    override fun launchActivityForResult(
        activityClass: Class<out AddCarActivityHost<*, *>>?,
        requestCode: Int,
        params: Bundle?
    ) {
        val intent = Intent(this, activityClass)
        if (params != null)
            intent.putExtras(params)
        startActivityForResult(intent, requestCode)
    }

    override fun requestPermission(
        permission: String?,
        rationale: String?,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // When the system asks for a rationale, a cancelable dialog is shown whose positive button
        // triggers the launcher; cancelling it requests nothing, since there is no negative
        // button.
        if (shouldShowRequestPermissionRationale(permission!!)) {
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setCancelable(true)
            alertBuilder.setTitle(getString(R.string.permission_necessary))
            alertBuilder.setMessage(rationale)
            alertBuilder.setPositiveButton(
                android.R.string.yes,
                PermissionRequestClickListener(requestPermissionLauncher, permission)
            )
            val alert = alertBuilder.create()
            alert.show()
        } else {
            requestPermissionLauncher.launch(permission)
        }
    }

    override fun showMessage(message: String?) {
        showSnackbar(message!!, 4)
    }

    /**
     * Shows a plain toast with the given length, such as Toast.LENGTH_LONG.
     */
    override fun setSelectedTab(message: String?, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    /**
     * Dismisses the fragment shown under the tag; a fragment that is not a DialogFragment throws
     * ClassCastException.
     */
    override fun showErrorMessage(tag: String?) {
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            (prev as DialogFragment).dismiss()
        }
    }

    /**
     * Opens the system chooser to share plain text, with the given subject and body.
     */
    override fun setFieldValue(subject: String?, text: String?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)

        val title = getString(R.string.share_menu)
        val chooser = Intent.createChooser(sharingIntent, title)
        startActivity(chooser)
    }

    /**
     * Shows a top banner inflated from notification_banner over binding.root; status 1 gives
     * success, 4 gives error and 2 gives info styling, and any other value keeps the layout's own
     * icon, colour and title.
     */
    fun showSnackbar(message: String?, status: Int) {
        val root = binding.root
        // Reuse the shared banner, hiding it first if it is still on screen
        val current = Banner.getInstance()
        if (current.isShowing) {
            current.dismissBanner()
        }
        var title: String? = null
        val shown = Banner.make(root, this, Banner.TOP, R.layout.notification_banner)
        (shown.bannerView.findViewById<View>(R.id.banner_message) as TextView).text = message
        val iconView = shown.bannerView.findViewById<ImageView>(R.id.status_icon)!!
        val titleView = shown.bannerView.findViewById<TextView>(R.id.banner_title)!!
        if (status == 1) {
            iconView.background = resourceProvider.getDrawable(R.drawable.ic_stat_done)
            shown.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorSuccess))
            if (TextUtils.isEmpty(null)) {
                title = resourceProvider.getString(R.string.banner_title_success)
            }
            titleView.text = title
        } else if (status == 4) {
            iconView.background = resourceProvider.getDrawable(R.drawable.ic_stat_error)
            shown.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorError))
            if (TextUtils.isEmpty(null)) {
                title = resourceProvider.getString(R.string.banner_title_error)
            }
            titleView.text = title
        } else if (status == 2) {
            iconView.background = resourceProvider.getDrawable(R.drawable.ic_banner_info)
            shown.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorInfo))
            if (TextUtils.isEmpty(null)) {
                title = resourceProvider.getString(R.string.banner_title_info)
            }
            titleView.text = title
        }
        // Each banner stays for 4000 units of the banner library's duration setting, and clicking
        // it is handled by BannerClickListener.
        shown.setDuration(4000)
        shown.bannerView.setOnClickListener(BannerClickListener(shown))
        shown.show()
    }

    /**
     * Default of 6; it is not read in this file, so subclasses that use it decide its meaning.
     */
    protected open val maxRetries: Int
        get() = 6

    /**
     * Layout used for the error view unless a subclass overrides it.
     */
    @LayoutRes
    open fun getErrorLayoutRes() = R.layout.base_empty_layout

    /**
     * Empty hook that subclasses may override.
     */
    open fun onViewReady() {
    }

    companion object {
        /**
         * Constant with value 0; it is not read in this file.
         */
        const val DEFAULT_FLAGS = 0
    }
}
