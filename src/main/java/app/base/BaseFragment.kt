/*
 * Provides a base for data-binding fragments: it creates a view model for each fragment, connects
 * that model to the hosting activity, and passes most Navigator calls on to that host. onAttach
 * captures the host, and most later calls dereference it with !!. onCreate then injects
 * dependencies, gets the view model from the factory, gives it the host, component, fragment and
 * navigator, and calls bindViewModel. onCreateView inflates the subclass layout. In navigation
 * mode it wraps that layout in a shared stub layout and hooks up the stub observers. onViewCreated
 * binds the model and either initializes or refreshes it. Lifecycle callbacks and activity results
 * go to the view model, and toolbar and progress state go to childViewModel or to the host's
 * filter model.
 */
package app.base

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telriria.BR
import com.telriria.R
import com.telriria.base.BaseApplication
import com.telriria.ui.common.LifecycleComponent
import app.filter.Navigator
import app.filter.SelectListener
import app.di.providers.FilterViewModel
import app.common.listener.ActionListener
import app.runnable.AppRunnable
import app.tasks.bulk.ButtonViewModel
import app.tasks.cache.MessageViewModel
import app.home.menu.MenuItem2
import app.util.ViewModelFactory
import app.ui.binding.ViewStubsBinding
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

/**
 * Lets layouts bind a drawable expression to app:srcCompat on any ImageView, with the value
 * applied through setImageDrawable.
 */
@BindingMethods(value = [
    BindingMethod(
        type = ImageView::class,
        attribute = "app:srcCompat",
        method = "setImageDrawable"
    )]
)
/**
 * T is the generated binding for getLayoutId and V is the class returned by getViewModelClass;
 * subclasses must supply both, plus bindViewModel.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>>
    : dagger.android.support.DaggerFragment(), Navigator {

    companion object {

        const val DEFAULT_FLAGS = 0x00000000
        /** Argument under which navigateToIdForResult passes its request code to the opened screen. */
        const val REQUEST_CODE = "request_code"
        /**
         * Key inside the fragment result bundle that carries the result code from
         * navigateForResult to the listener registered in navigateToIdForResult.
         */
        const val RESULT_CODE = "result_code"
    }

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, which must run before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var hostViewModel: FilterViewModel

    /**
     * Set in onAttach only when the context implements the host type; otherwise it stays null and
     * every host!! call below throws NullPointerException.
     */
    var hostActivity: AddCarActivityHost<*, *>? = null
    private val host: AddCarActivityHost<*, *>? get() = hostActivity

    /**
     * Assigned in onCreateView, so getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: T

    // Holds the view model of the fragment.
    @JvmField
    var viewModel: V? = null

    /**
     * Only inflated when the host uses navigation, so getContentView and both stub proxy getters
     * throw in the other mode.
     */
    private var layoutBinding: ViewStubsBinding? = null

    // When set, used instead of the host's filter model for the toolbar state.
    @JvmField
    var childViewModel: FilterViewModel? = null


    /**
     * A null intent is silently ignored, and the result returns through this fragment's
     * onActivityResult.
     */
    override fun startIntentForResult(result: Intent?, requestCode: Int) {
        result?.let { startActivityForResult(it, requestCode) }
    }

    override fun hideKeyboard() {
        host?.hideKeyboard()
    }

    override fun showTimePicker(
        hour: Int,
        minute: Int,
        is24Hour: Boolean,
        onTimeSetListener: TimePickerDialog.OnTimeSetListener
    ) {
        host?.showTimePicker(hour, minute, is24Hour, onTimeSetListener)
    }

    /**
     * Routing order is the child model when isViewModelShared is true and the child is set,
     * otherwise the host's filter model if it has one, otherwise nothing; setToolbarIcon,
     * attachViewModel and setNavigationIcon follow the same order.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (isViewModelShared() && childViewModel != null) {
            childViewModel!!.isSelected.set(visible)
        } else if (host!!.hasFilterModel()) {
            host!!.filterModel?.isSelected?.set(visible)
        }
    }

    override fun navigateForResult(requestCode: Int, resultCode: Int, args: Bundle?) {
        // A screen opened by navigateToIdForResult answers its opener (the fragment result keyed by
        // the request code) and pops only its own destination.
        if (arguments?.containsKey(REQUEST_CODE) == true) {
            // Example: with request code 7 and result code 1, a copy of args plus RESULT_CODE=1 is
            // posted under key "7". Copying into a new Bundle keeps putInt from touching the
            // caller's args.
            parentFragmentManager.setFragmentResult(requestCode.toString(), Bundle(args ?: Bundle()).apply { putInt(RESULT_CODE, resultCode) })
            NavHostFragment.findNavController(this).popBackStack()
            return
        }
        host!!.navigateForResult(requestCode, resultCode, args)
    }

    override fun navigateToAction(action: Int, args: Bundle?) {
        host!!.navigateToAction(action, args)
    }

    /**
     * The fragment's own arguments take precedence, and the host's arguments are used only when
     * this fragment has none.
     */
    override fun getArguments2(): Bundle? =
        if (arguments != null) arguments else host!!.getArguments2()

    override fun showDialog(title: String?, message: String?) {
        host!!.showDialog(title, message)
    }

    override fun showFragment(fragment: ButtonViewModel?, tag: String?) {
        host!!.showFragment(fragment, tag)
    }

    override fun navigateToIdForResult(@IdRes destination: Int, requestCode: Int, args: Bundle?) {
        // The answer reaches this screen's view model as an activity result once it is shown again.
        parentFragmentManager.setFragmentResultListener(requestCode.toString(), this) { _, result ->
            viewModel?.handleActivityResult(requestCode, result.getInt(RESULT_CODE), result)
        }
        // When args is non-null, the caller's own bundle receives REQUEST_CODE, because apply
        // works on it directly. The listener above is bound to this fragment's lifecycle, so
        // registering the same request code again replaces it.
        host!!.navigateToId(destination, (args ?: Bundle()).apply { putInt(REQUEST_CODE, requestCode) })
    }

    override fun addFragment(containerId: Int?, tag: String?, runnable: AppRunnable) {
        host?.addFragment(containerId, tag, runnable)
    }

    override fun showToast(message: String?) {
        host!!.showToast(message)
    }

    override fun startActivity(activity: Class<out AddCarActivityHost<*, *>>?, args: Bundle?) {
        host!!.startActivity(activity, args)
    }

    /**
     * The context parameter is not used; the value is read through requireContext. The method
     * returns true only for a non-zero setting, and false for zero or when the setting does not
     * exist.
     */
    override fun isNetworkAvailable(context: Context?): Boolean {
        try {
            if (Settings.Secure.getInt(requireContext().contentResolver, app.strings.StringDecoder.decode(-2079555384116705981L)) != 0) {
                return true
            }
            return false
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    override fun showBottomSheet(bottomSheet: MessageViewModel?, tag: String?) {
        host!!.showBottomSheet(bottomSheet, tag)
    }

    override fun askPermissions(permissions: Array<String>, requestCode: Int) {
        val activity = host!!
        // Below API 23 nothing is requested and no permission callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode)
        }
    }

    override fun setToolbarIcon(@DrawableRes icon: Int, listener: ActionListener?) {
        if (isViewModelShared() && childViewModel != null) {
            childViewModel!!.setSecondaryIcon(icon, listener)
        } else if (host?.hasFilterModel() == true) {
            host?.filterModel?.setSecondaryIcon(icon, listener)
        }
    }

    override fun clearBackStack() {
        host!!.clearBackStack()
    }

    /**
     * The host's request code is evaluated eagerly as the default, so the host must be attached
     * even when the argument exists. Without arguments, the host's code is returned.
     */
    override fun getRequestCode(): Int = arguments?.getInt(REQUEST_CODE, host!!.getRequestCode()) ?: host!!.getRequestCode()

    override fun setTitle(title: String?) {
        // A null title or subtitle throws because of !!.
        host!!.showSnackbar(title!!, 0x2)
    }

    override fun setSubtitle(subtitle: String?) {
        host!!.showSnackbar(subtitle!!, 0x1)
    }

    /**
     * While the child model is in use this always reports false, and the host is not consulted.
     */
    override fun isHostAdded(): Boolean =
        if (!isViewModelShared() || childViewModel == null) {
            host!!.isHostAdded()
        } else {
            false
        }

    override fun getCurrentTag(): String? = host!!.getCurrentTag()

    override fun attachViewModel(viewModel: SelectListener?) {
        if (isViewModelShared() && childViewModel != null) {
            childViewModel!!.listener.set(viewModel)
        } else if (host?.hasFilterModel() == true) {
            host?.filterModel?.listener?.set(viewModel)
        }
    }

    /**
     * Gets the container that holds the fragment's layout.
     */
    open fun getContentView(): View = layoutBinding!!.container

    /**
     * Called when the fragment can be finished.
     */
    override fun finish() {
        // With navigation only the top destination is popped; otherwise the whole host activity
        // finishes.
        if (host!!.usesNavigation()) {
            host?.navController?.popBackStack()
        } else {
            host!!.finish()
        }
    }

    override fun navigateToId(@IdRes destination: Int, args: Bundle?) {
        host!!.navigateToId(destination, args)
    }

    /**
     * Gets the layout containing all the error stub items.
     */
    protected open fun getErrorStubProxy(): ViewStubProxy = layoutBinding!!.stubOne

    override fun goBack() {
        host!!.onBackPressed()
    }

    /**
     * Shows a date picker dialog.
     */
    override fun showDatePicker(
        listener: DatePickerDialog.OnDateSetListener?,
        calendar: Calendar?,
        bFuture: Boolean,
        bPast: Boolean
    ) {
        host?.showDatePicker(listener, calendar, bFuture, bPast)
    }


    /**
     * Gets the layout containing all the empty stub items.
     */
    protected open fun getEmptyStubProxy(): ViewStubProxy = layoutBinding!!.stubTwo



    /**
     * Checks whether the given permission has been granted.
     */
    override fun hasPermission(permission: String?): Boolean =
        ContextCompat.checkSelfPermission(host!!,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED

    override fun isLoading(): Boolean = host!!.isLoading()

    /**
     * Indicates whether the child view model is used instead of the host's.
     */
    protected open fun isViewModelShared(): Boolean = true

    fun getBinding(): T = binding

    /* Gets the class of the view model. */
    abstract fun getViewModelClass(): Class<V>

    /* The resource of the layout to inflate. */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Gets the layout resource of the progress screen.
     */
    protected open fun getProgressLayoutId(): Int = R.layout.progress_layout

    open fun getDefaultTab(): Int = 6

    /**
     * Called after the view model has been bound.
     */
    protected fun onViewModelReady() {
    }

    /* Called once the view model has been created. */
    abstract protected fun bindViewModel(viewModel: V)

    /**
     * Indicates whether the fragment sets up the error and empty stub layouts.
     */
    protected open fun hasStubLayouts(): Boolean = false

    /**
     * The child model case always counts as root; otherwise the host answers, and a missing host
     * throws.
     */
    override fun isAtRoot(): Boolean {
        if (isViewModelShared() && childViewModel != null) {
            return true
        }

        return host?.isAtRoot()!!
    }

    override fun setNavigationIcon(@DrawableRes icon: Int, listener: ActionListener?) {
        if (isViewModelShared() && childViewModel != null) {
            childViewModel!!.setPrimaryIcon(icon, listener)
        } else if (host?.hasFilterModel() == true) {
            host?.filterModel?.setPrimaryIcon(icon, listener)
        }
    }

    override fun launchActivity(activity: Class<out AddCarActivityHost<*, *>>?, args: Bundle?) {
        host!!.launchActivity(activity, args)
    }

    override fun launchActivityForResult(activity: Class<out AddCarActivityHost<*, *>>?, requestCode: Int, args: Bundle?) {
        // The intent is started from this fragment rather than from the host, so the result comes
        // back through onActivityResult below and on to the view model.
        val intent = Intent(host, activity)
        if (args != null) {
            intent.putExtras(args)
        }

        startActivityForResult(intent, requestCode)
    }

    fun showImageViewer(position: Int, images: ArrayList<String>?) {
        // Nothing is shown while the fragment has no host.
        host?.let {
            // With an empty list, only a warning is logged and no viewer is shown.
            StfalconImageViewer.Builder<String>(it, images, StringImageLoader.instance)
                .withStartPosition(position)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .withBackgroundColor(ContextCompat.getColor(it, R.color.colorImageRootBgColor))
                .show()
        }
    }

    override fun showMessage(message: String?) {
        host!!.showMessage(message)
    }

    override fun showErrorMessage(message: String?) {
        host!!.showErrorMessage(message)
    }

    override fun setFieldValue(key: String?, value: String?) {
        host!!.setFieldValue(key, value)
    }

    override fun setSelectedTab(tag: String?, id: Int) {
        host!!.setSelectedTab(tag, id)
    }

    override fun requestPermission(permission: String?, message: String?, launcher: ActivityResultLauncher<String>) {
        host!!.requestPermission(permission, message, launcher)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Contexts that are not hosts leave hostActivity unchanged.
        if (context is AddCarActivityHost<*, *>) {
            hostActivity = context
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Injection repeats every time a child fragment attaches, on top of the injection in
        // onCreate.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the ViewModelProvider call because it supplies viewModelFactory.
        AndroidSupportInjection.inject(this)
        // The provider is scoped to this fragment, so the same model can survive a configuration
        // change; for that reason host, component, fragment and navigator are reassigned on every
        // creation, before bindViewModel runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            getViewModelClass()
        )
            .apply {
                host = this@BaseFragment.host
                component = (host!!.application as BaseApplication).getComponent()
                fragment = this@BaseFragment
                navigator = this@BaseFragment
                bindViewModel(this)
            }
        arguments
        onViewModelReady()
        // This fragment contributes no items to the options menu.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In navigation mode the content is inflated without a parent and then added into the
        // container of base_layout_fragment, and the wrapper becomes the returned view. Otherwise
        // the content is inflated against the container without being attached.
        val view: View = if (host!!.usesNavigation()) {
            // The default component is global to DataBindingUtil, so later inflations anywhere
            // also receive this lifecycle component.
            DataBindingUtil.setDefaultComponent(LifecycleComponent(this.lifecycle))
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
            layoutBinding =
                DataBindingUtil.inflate<ViewStubsBinding>(inflater, R.layout.base_layout_fragment, container, false)
                    ?.apply {
                        this.container?.addView(this@BaseFragment.binding.root)
                        executePendingBindings()
                    }

            layoutBinding?.root!!
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding.root
        }

        // The stubs exist only in the wrapper layout, so stub handling is limited to navigation
        // mode.
        if (host!!.usesNavigation()) {
            // Sets the listener to inflate the layout when necessary.
            if (isViewModelShared()) {
                // This stub is inflated right away. viewStub becomes null once it is inflated, so
                // the let block is skipped if the stub has already been inflated.
                layoutBinding!!.stubThree.apply {
                    viewStub?.let {
                        setOnInflateListener(FragmentViewModelInflater(this@BaseFragment))
                        it.inflate()
                    }
                }
            }

            // Sets the listener to inflate the error layout when necessary.
            if (hasStubLayouts()) {
                getErrorStubProxy().apply {
                    viewStub?.let { stub ->
                        setOnInflateListener(FragmentBindingInflater(this@BaseFragment))
                        // The observers are tied to the view lifecycle, so they are removed when
                        // the view is destroyed, and a recreated view registers fresh ones.
                        viewModel?.stubState?.getLiveData()?.observe(viewLifecycleOwner,
                            FragmentStubObserver(stub, this@BaseFragment))
                    }
                }

                // Sets the listener to inflate the no data layout when necessary.
                getEmptyStubProxy().apply {
                    viewStub?.let {
                        setOnInflateListener(FragmentBindingInflateListener(this@BaseFragment))
                        viewModel?.getEmptyData()?.observe(viewLifecycleOwner,
                            FragmentLoadingObserver(it, this@BaseFragment))
                    }
                }
            }

            // Observes the errors of the view model while the error stub is not inflated.
            getErrorStubProxy().viewStub?.let {
                viewModel!!.errorData?.observe(viewLifecycleOwner,
                    FragmentErrorObserver(this@BaseFragment, it))
            }
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // viewModel is non-null from onCreate onward, so these forwards rely on that order.
        viewModel!!.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The status bar colour is reapplied on every resume, overriding any colour another screen
        // set.
        requireActivity().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.col_2980b9)
        viewModel!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel!!.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the model and executing pending bindings makes the views show the model's
        // current values before initialize or refresh changes them.
        getBinding().setVariable(BR.viewModel, viewModel)

        getBinding().executePendingBindings()

        // Initializes the view model on first creation, refreshes it otherwise.
        viewModel!!.apply {
            // On first load, viewCreated is set and the child model is initialized before the
            // model itself. When the view is recreated for a model that is already loaded, only
            // refresh runs.
            if (!loaded) {
                if (isViewModelShared()) {
                    childViewModel?.initialize()
                }
                viewCreated = true
                initialize()
            } else {

                refresh()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val extras = Bundle()
        // The picked Uri is stored under two keys. putAll below can overwrite either key with the
        // intent's own extras, such as a camera Bitmap under "data".
        extras.putParcelable(app.strings.StringDecoder.decode(-2079551437041760957L), intent?.data)
        // The view models read the picked Uri (and the camera's Bitmap, put by putAll) under "data".
        extras.putParcelable("data", intent?.data)
        // With a null intent the bundle holds only the two null Uri entries.
        extras.putAll(intent?.extras ?: Bundle())

        // For multiple selections, each ClipData item's Uri becomes a string. For example, three
        // picked images produce a list of three Uri strings.
        if (intent?.clipData != null) {
            val uri: ClipData = intent.clipData!!
            val list: ArrayList<String> = ArrayList()
            for (i in 0 until intent.clipData?.itemCount!!) {
                val item: ClipData.Item = uri.getItemAt(i)
                list.add(item.uri.toString())
            }
            extras.putStringArrayList(
                app.strings.StringDecoder.decode(-2079551458516597437L),
                list
            )
        }

        // The request code reaches the view model unchanged, together with the assembled extras.
        viewModel!!.handleActivityResult(requestCode, resultCode, extras)
    }

    /**
     * Subclasses may override this. The default throws if viewModel or its toolbarResources is
     * null.
     */
    open fun createToolbarConfig(): MenuItem2? {
        return MenuItem2(
            R.drawable.ic_add,
            R.string.npo_retry,
            R.string.login, viewModel?.toolbarResources!!)
    }
}
