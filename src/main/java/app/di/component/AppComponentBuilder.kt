/*
 * Wires the app's objects by hand. A chain of module providers leads from context and preferences
 * through the HTTP client to the ApiClient, and most are wrapped in DoubleCheck so their first
 * result is kept and shared. View model factories are built by reflection from the class-name
 * pairs in VIEW_MODELS, and each constructor parameter is matched by its Provider type argument.
 * inject(application) gives the application one DispatchingAndroidInjector, and that injector
 * fills each activity, fragment or push service named in INJECTED. The lazy view model factory,
 * and with it all reflective creation, is built on the first injection of an activity host or
 * fragment.
 */
package app.di.component

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.AddCarActivityHost
import app.base.BaseFragment
import app.di.module.ApiServiceProvider
import app.di.module.DatabaseProvider
import app.di.module.LocalDataSourceProvider
import app.di.module.LoggerInterceptorProvider
import app.di.module.Marker
import app.di.module.OkHttpClientProvider
import app.di.module.PreferencesHelperProvider
import app.di.module.PreferencesProvider
import app.di.module.RepositoryProvider
import app.di.module.RetrofitProvider
import app.di.module.Sentinel
import app.di.resources.LocalizedResources
import app.di.resources.ResourcesProvider
import app.login.RepositoryFactory
import app.network.callbacks.ApiClient
import app.util.ViewModelFactory
import com.telriria.base.BaseApplication
import com.telriria.service.FireBaseMessageHandling
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.internal.DoubleCheck
import java.lang.reflect.ParameterizedType
import javax.inject.Provider

/**
 * The application's component: it builds the module providers once, feeds ViewModelFactory a
 * creator for every screen view model, and injects the activities, fragments and the push service
 * that ask for it.
 */
class AppComponentBuilder(
    sentinel: Sentinel,
    marker: Marker,
    private val application: BaseApplication,
    @Suppress("UNUSED_PARAMETER") parent: Any?,
) : AndroidInjector<BaseApplication> {

    /**
     * Both providers return the same application object, so neither needs DoubleCheck.
     */
    private val contextProvider: Provider<Context> = Provider { application }
    private val applicationProvider: Provider<Application> = Provider { application }
    /**
     * DoubleCheck.provider calls the wrapped provider once and returns that result on every later
     * get(). The unchecked casts here and in cast() drop generic types so a provider can be passed
     * where another type parameter is declared. No runtime check is done, so a mismatch only fails
     * where the value is used.
     */
    private val sharedPreferencesProvider = DoubleCheck.provider(PreferencesProvider(contextProvider)) as Provider<Any>
    /**
     * Initializers run top to bottom, so each provider is declared after those it takes; the
     * settings need the shared preferences, and the resources need the settings.
     */
    private val appSettingsProvider = DoubleCheck.provider(
        PreferencesHelperProvider(sentinel, contextProvider, cast(sharedPreferencesProvider))) as Provider<Any>
    private val resourcesProvider: Provider<LocalizedResources> =
        cast(DoubleCheck.provider(ResourcesProvider(contextProvider, cast(appSettingsProvider))))
    /**
     * Unlike the providers around them, these two are not wrapped in DoubleCheck, so nothing here
     * keeps what they return between get() calls.
     */
    private val headerInterceptorProvider = RepositoryProvider(sentinel, resourcesProvider, contextProvider, cast(appSettingsProvider))
    private val loggerInterceptorProvider = LoggerInterceptorProvider(sentinel, resourcesProvider)
    /**
     * The client is built from the resources and both interceptors. Retrofit is built from the
     * client, and the api interface from Retrofit. Each is kept once made.
     */
    private val okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientProvider(sentinel, resourcesProvider, cast(headerInterceptorProvider), cast(loggerInterceptorProvider)))
    private val retrofitProvider = DoubleCheck.provider(RetrofitProvider(sentinel, cast(okHttpClientProvider)))
    private val apiInterfaceProvider = DoubleCheck.provider(ApiServiceProvider(sentinel, cast(retrofitProvider)))
    /**
     * Joins the api interface and the resources into the api service used by the ApiClient below.
     */
    private val apiServiceProvider = DoubleCheck.provider(RepositoryFactory(cast(apiInterfaceProvider), resourcesProvider))
    /**
     * The database comes from the application, and the local user data source is built on top of
     * it.
     */
    private val databaseProvider = DoubleCheck.provider(DatabaseProvider(marker, applicationProvider))
    private val userRepositoryProvider = DoubleCheck.provider(LocalDataSourceProvider(marker, cast(databaseProvider), resourcesProvider))
    /**
     * This ViewModelFactory is the one in app.network.callbacks, not the imported app.util one. It
     * combines the api service, settings and user data source into the ApiClient given to view
     * model factories and the push service.
     */
    private val apiClientProvider: Provider<ApiClient> = cast(DoubleCheck.provider(
        app.network.callbacks.ViewModelFactory(cast(apiServiceProvider), cast(appSettingsProvider), cast(userRepositoryProvider))))

    /**
     * Lazy, so the reflective build in creators waits until an activity host or fragment is first
     * injected. After that, the same factory instance is handed to all of them.
     */
    private val viewModelFactory: ViewModelFactory by lazy { ViewModelFactory(viewModelCreators()) }

    /** Injects every activity, fragment and service of [INJECTED]. */
    private val injectorFactory = AndroidInjector.Factory<Any> { AndroidInjector { instance -> injectMembers(instance) } }

    /**
     * Returns the cached resources, the same instance on every call.
     */
    fun resourceProvider(): LocalizedResources = resourcesProvider.get()

    /**
     * The class-keyed map is empty, so the dispatcher finds an injector only by the instance's
     * class name. A class not in INJECTED gets none.
     */
    private val dispatchingInjector: DispatchingAndroidInjector<Any> by lazy {
        val factories = HashMap<String, Provider<AndroidInjector.Factory<*>>>()
        // Every name maps to the one shared injectorFactory; injectMembers then picks what to set
        // by the instance's type.
        for (name in INJECTED) factories[name] = Provider { injectorFactory }
        DispatchingAndroidInjector_Factory.newInstance(emptyMap(), factories)
    }

    /**
     * Returns the single lazily built dispatcher, so the application, the activities and the
     * fragments all share it.
     */
    fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingInjector

    override fun inject(instance: BaseApplication) {
        // Gives the application the dispatcher, through which the activities and fragments named
        // in INJECTED are later injected.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector())
    }

    /**
     * Runs for every instance the dispatcher injects.
     */
    private fun injectMembers(instance: Any) {
        // Types are checked in order, and an instance that matches none of them is left untouched.
        when (instance) {
            is AddCarActivityHost<*, *> -> {
                // The activity in turn injects the fragments it hosts.
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector)
                // Activity hosts get the shared factory and the cached resources.
                instance.viewModelFactory = viewModelFactory
                instance.resourceProvider = resourcesProvider.get()
            }
            is BaseFragment<*, *> -> {
                // Fragments get the same dispatcher and factory but no resources.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector)
                instance.viewModelFactory = viewModelFactory
            }
            is FireBaseMessageHandling -> instance.appRepository = apiClientProvider.get()
        }
    }

    /**
     * Each view model's factory takes providers of the api client, the context and the resources
     * (and of other models it hands on), in its own order.
     */
    private val creators: Map<String, Provider<*>> by lazy {
        // A model or factory left out of the build (README, "Left out of the build") is skipped.
        VIEW_MODELS.filter { (model, factory) -> available(model) && available(factory) }.associate { (model, factory) ->
            val constructor = Class.forName(factory).constructors.first()
            // Class.constructors lists only public constructors; with more than one, the first in
            // reflection order is used. Every parameter must be a ParameterizedType, that is a
            // Provider<X>, or the cast throws ClassCastException. Its first type argument picks
            // the provider. For example, a factory taking (Provider<ApiClient>, Provider<Context>)
            // gets [apiClientProvider, contextProvider].
            val arguments = constructor.genericParameterTypes.map { type ->
                when (val argument = (type as ParameterizedType).actualTypeArguments[0]) {
                    // Any other type argument is taken to be another model listed in VIEW_MODELS.
                    // The lookup is deferred into a Provider so it runs at get(), after this map
                    // is built. getValue throws NoSuchElementException if that model was skipped
                    // or is not listed.
                    ApiClient::class.java -> apiClientProvider
                    Context::class.java -> contextProvider
                    LocalizedResources::class.java -> resourcesProvider
                    else -> Provider { creators.getValue((argument as Class<*>).name).get() }
                }
            }
            // The factory instance itself is the creator, keyed by the model's class name.
            // associate would keep only the last factory for a repeated model name.
            model to constructor.newInstance(*arguments.toTypedArray()) as Provider<*>
        }
    }

    /**
     * Keeps only models that are ViewModel subclasses and keys them by Class, for
     * ViewModelFactory's lookup. The filtered-out entries stay in creators, where other factories
     * can still depend on them. Each wrapped Provider calls the creator's get() anew.
     */
    private fun viewModelCreators(): Map<Class<out ViewModel?>, Provider<ViewModel>> =
        creators.filterKeys { ViewModel::class.java.isAssignableFrom(Class.forName(it)) }
            .map { (model, creator) -> cast<Class<out ViewModel?>>(Class.forName(model)) to Provider { creator.get() as ViewModel } }
            .toMap()

    /**
     * All names are full class names. A factory named in VIEW_MODELS needs a public constructor
     * whose parameters are all Provider types.
     */
    companion object {
        // Unchecked: the value is not tested, so a wrong type only fails where the result is used.
        @Suppress("UNCHECKED_CAST")
        private fun <T> cast(value: Any?): T = value as T

        // Class.forName loads and initializes the class, running its static initializers.
        // runCatching turns any failure, including a missing class or a throwing initializer, into
        // false.
        private fun available(name: String) = runCatching { Class.forName(name) }.isSuccess

        /** Each screen view model with the factory that creates it. */
        private val VIEW_MODELS = listOf(
        "advertise.MenuViewModel" to "advertise.AdvertiseViewModelFactory",
        "advertise.list.CarAdsViewModel" to "advertise.list.AdvertiseListViewModelFactory",
        "app.branches.BranchesViewModel" to "app.branches.BranchesViewModelFactory",
        "app.brand.list.CarSearchViewModel" to "app.brand.list.ListFragmentFactory",
        "app.brand.models.BrandListViewModel" to "app.brand.models.BrandModelsFactory",
        "app.brand.refresh.CarListViewModel" to "app.brand.refresh.BrandNameFactory",
        "app.brands.adapter.BrandListAdapterHost" to "app.brands.adapter.BrandAdapterViewModelFactory",
        "app.brands.adapter.di.CarListViewModel" to "app.brands.adapter.di.BrandRepositoryFactory",
        "app.brands.list.BrandsViewModel" to "app.brands.list.BrandListViewModelFactory",
        "app.budget.select.BudgetListViewModel" to "app.budget.select.BudgetsFactory",
        "app.budget.select.car.CarListViewModel" to "app.budget.select.car.BudgetsListFactory",
        "app.car.card.CompareFragment" to "app.car.card.SessionViewModelFactory",
        "app.car.detail.CarDetailViewModel" to "app.car.detail.CarDetailViewModelFactory",
        "app.car.gallery.CarDetailViewModel" to "app.car.gallery.CarGalleryFactory",
        "app.car.list.LoadingViewModel" to "app.car.list.ListViewModelFactory",
        "app.cars.list.CarListViewModel" to "app.cars.list.CarListViewModelFactory",
        "app.cars.list2.HomeViewModel" to "app.cars.list2.HomeFactory",
        "app.catalog.TopDealsViewModel" to "app.catalog.CatalogFactory",
        "app.compare.list.CompareViewModel" to "app.compare.list.CoreViewModelFactory",
        "app.di.base.ProfileViewModel" to "app.di.base.BaseFactory",
        "app.di.core.WebViewModel" to "app.di.core.CoreFactory",
        "app.di.main.GenericViewModel" to "app.di.main.MainPresenterFactory",
        "app.di.providers.FilterViewModel" to "app.di.providers.DataSourceViewModelFactory",
        "app.dialog.DialogViewModel" to "app.dialog.FavouritesViewModelFactory",
        "app.faq.FaqViewModel" to "app.faq.ToggleViewModelFactory",
        "app.favourites.FavouritesViewModel" to "app.favourites.RefreshViewModelFactory",
        "app.feed.BrandModelsViewModel" to "app.feed.FeedViewModelFactory",
        "app.filter2.FiltersFragment" to "app.filter2.FilterViewModelFactory",
        "app.home.cards.DashboardViewModel" to "app.home.cards.MenuViewModelFactory",
        "app.home.carpicker.SellCarViewModel" to "app.home.carpicker.AddCarViewModelProvider",
        "app.insurance.renewal.RenewalListViewModel" to "app.insurance.renewal.ResultStateFactory",
        "app.maintenance.add.AddMaintenanceViewModel" to "app.maintenance.add.DetailPresenterFactory",
        "app.maintenance.base.PlaceholderViewModel" to "app.maintenance.base.DetailFactory",
        "app.mycars.add.list.SelectorPresenter" to "app.mycars.add.list.CarListViewModelFactory",
        "app.mycars.add.list.paging.SelectorViewModel" to "app.mycars.add.list.paging.CarListPagingFactory",
        "app.navigation.StartupViewModel" to "app.navigation.NavigatorFactory",
        "app.news.detail.NewsDetailViewModel" to "app.news.detail.NewsDataSourceFactoryProvider",
        "app.news.paging.NewsViewModel" to "app.news.paging.NewsViewModelFactory",
        "app.offers.paging.OffersViewModel" to "app.offers.paging.OffersViewModelFactory",
        "app.ordernow.attorney.OrderNowViewModel" to "app.ordernow.attorney.OrdersViewModelFactory",
        "app.profile.ProfileViewModel" to "app.profile.OrdersViewModelFactory",
        "app.profile.edit.EditProfileViewModel" to "app.profile.edit.AddressesViewModelFactory",
        "app.runnable.NavigatorViewModel" to "app.runnable.TaskFactory",
        "app.slider.SliderViewModel" to "app.slider.SliderFactory",
        "app.tasks.bulk.ButtonViewModel" to "app.tasks.bulk.BulkTaskFactory",
        "app.tasks.cache.MessageViewModel" to "app.tasks.cache.CacheTaskFactory",
        "app.tasks.sync.ConfirmViewModel" to "app.tasks.sync.SyncTaskFactory",
        "app.ui.language.LanguageViewModel" to "app.ui.language.WishlistViewModelFactory",
        "app.ui.messages.MessagesViewModel" to "app.ui.messages.NotificationsViewModelFactory",
        "app.ui.navigation.SimpleViewModel" to "app.ui.navigation.NavigationFactory",
        "app.ui.profile.messages.di.NotificationsViewModel" to "app.ui.profile.messages.di.MessagesViewModelFactory",
        "app.ui.profile.notifications.result.di.ConversationViewModel" to "app.ui.profile.notifications.result.di.ResultViewModelFactory",
        "app.ui.resetpassword.ResetPasswordViewModel" to "app.ui.resetpassword.ResetPasswordFactory",
        "app.ui.resetpasswordconfirmation.ResetMailViewModel" to "app.ui.resetpasswordconfirmation.ResetConfirmFactory",
        "app.ui.result.fragment.PaymentFragmentViewModel" to "app.ui.result.fragment.ResultFragmentFactory",
        "app.ui.result.list.ResultListViewModel" to "app.ui.result.list.ResultListFactory",
        "app.ui.result.repository.RenewalDetailsViewModel" to "app.ui.result.repository.ResultRepositoryFactory",
        "app.ui.result.show.InsuranceRenewalRequestViewModel" to "app.ui.result.show.ResultViewModelFactory",
        "app.ui.signin.SignInViewModel" to "app.ui.signin.SignInPresenterFactory",
        "app.ui.signup.SignUpViewModel" to "app.ui.signup.SignUpPresenterFactory",
        "h.a.g.s.caritem.ListViewModel" to "h.a.g.s.caritem.OrdersListViewModelFactory",
        "h.a.g.s.orderdetail.OrderDetailsViewModel" to "h.a.g.s.orderdetail.OrdersStatusProvider",
        "h.a.g.s.payment.PaymentViewModel" to "h.a.g.s.payment.OrdersDetailProvider",
        "orders.provider.PageContent" to "orders.provider.OrdersProvider",
        )

        /** The classes that ask the application to inject them. */
        private val INJECTED = listOf(
        "com.telriria.ui.splash.SplashActivity",
        "com.telriria.ui.welcome.WelcomeGuestActivity",
        "com.telriria.ui.navigation.BottomNavigationActivity",
        "com.telriria.ui.authorization.login.SignInActivity",
        "com.telriria.ui.authorization.register.SignUpActivity",
        "com.telriria.ui.authorization.resetpassword.ResetPasswordActivity",
        "com.telriria.ui.authorization.resetpasswordconfirmation.ResetPasswordConfirmationActivity",
        "com.telriria.ui.authorization.changepassword.ChangePasswordActivity",
        "com.telriria.ui.cars_filter.CarsFilterActivity",
        "com.telriria.ui.mycars.add.AddMyCarActivity",
        "com.telriria.ui.mycars.add.selector.SelectorActivity",
        "app.mycars.add.list.paging.SelectorFragment",
        "com.telriria.ui.brands.BrandsFragment",
        "com.telriria.ui.calculateit.CalculateItFragment",
        "com.telriria.ui.calculateit.result.CalculateItResultsFragment",
        "com.telriria.ui.cardetials.CarDetailsFragment",
        "com.telriria.ui.cars.CarsFragment",
        "com.telriria.ui.cars_filter.CarsFilterFragment",
        "com.telriria.ui.choosebudget.ChooseYourBudgetFragment",
        "com.telriria.ui.choosebudget.carlist.BudgetCarListFragment",
        "com.telriria.ui.home.HomeFragment",
        "com.telriria.ui.models.ModelsFragment",
        "com.telriria.ui.mycars.MyCarsFragment",
        "com.telriria.ui.mycars.carcompare.list.CarCompareListFragment",
        "com.telriria.ui.mycars.carcompare.result.CarCompareDetailsFragment",
        "com.telriria.ui.mycars.insurance.carinsurancerenewal.RequestCarInsuranceFragment",
        "com.telriria.ui.mycars.insurance.endorsement.EndorsementFragment",
        "com.telriria.ui.mycars.insurance.insurancedetails.InsuranceDetailsFragment",
        "com.telriria.ui.mycars.insurance.insurancerequeatslist.InsuranceListFragment",
        "com.telriria.ui.mycars.insurance.online_payment.OnlinePaymentFragment",
        "com.telriria.ui.mycars.list.MyCarsListFragment",
        "com.telriria.ui.mycars.maintenance.MaintenanceListListFragment",
        "com.telriria.ui.mycars.maintenance.add_maintenance.NewMaintenanceFragment",
        "com.telriria.ui.news.NewsFragment",
        "com.telriria.ui.news.newsdetails.NewsDetailsFragment",
        "com.telriria.ui.offers.OffersFragment",
        "com.telriria.ui.ordernow.OrderNowFragment",
        "com.telriria.ui.ordernow.acknowledgment.AcknowledgmentFragment",
        "com.telriria.ui.ordernow.details.OrderDetailsFragment",
        "com.telriria.ui.ordernow.list.OrderListFragment",
        "com.telriria.ui.ordernow.pay.OrderOnlinePaymentFragment",
        "com.telriria.ui.profile.ProfileFragment",
        "com.telriria.ui.profile.advertise.list.AdvertiseListFragment",
        "com.telriria.ui.profile.branches.BranchesFragment",
        "com.telriria.ui.profile.contactus.ContactUsFragment",
        "com.telriria.ui.profile.edit.EditProfileFragment",
        "com.telriria.ui.profile.faq.FAQFragment",
        "com.telriria.ui.profile.favorites.FavoritesFragment",
        "com.telriria.ui.profile.info.ProfileInfoFragment",
        "com.telriria.ui.profile.language.LanguageFragment",
        "com.telriria.ui.profile.messages.MessagesListFragment",
        "com.telriria.ui.profile.messages.details.MessageDetailsFragment",
        "com.telriria.ui.profile.notifications.NotificationListFragment",
        "com.telriria.ui.search.SearchFragment",
        "com.telriria.ui.search.filter.SearchFilterFragment",
        "com.telriria.ui.search.result.SearchResultFragment",
        "com.telriria.ui.topdeals.TopDealsFragment",
        "com.telriria.ui.usedcardetails.UsedCarDetailsFragment",
        "com.telriria.ui.webview.WebViewFragment",
        "com.telriria.service.FireBaseMessageHandling",
        )
    }
}
