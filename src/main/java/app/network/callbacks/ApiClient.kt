package app.network.callbacks

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.data.resource.Resource
import app.di.resources.LocalizedResources
import app.listener.DataCallback
import app.login.ApiService
import app.login.AuthResponseObserver
import app.login.BaseCallback
import app.network.error.ApiError
import app.settings.AppSettings
import app.strings.StringDecoder
import app.user.repo.UserRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.telriria.data.model.User
import com.telriria.data.model.requests.AddRemoveToCompareRequest
import com.telriria.data.model.requests.FavoritesRequest
import com.telriria.data.model.requests.OrderNowDataRequest
import com.telriria.data.model.requests.SocialLoginRequest
import com.telriria.data.model.MessagesItem
import com.telriria.data.model.response.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the screens use to reach the server and the signed-in session: each call's answer comes
 * back to a DataCallback through a LiveData observed with the caller's lifecycle owner (see
 * AuthResponseObserver), and the session (tokens, signed-in flag, user, favourite ids) is kept here.
 */
class ApiClient(
    @JvmField val apiService: ApiService,
    @JvmField val settings: AppSettings,
    private val userRepository: UserRepository
) {
    val resources: LocalizedResources get() = apiService.resources

    var currentUser: User? = null

    /** Ids of the cars the user has made favourite, refreshed by every favourites load. */
    val favouriteIds = MutableLiveData<ArrayList<Int>>()

    val flagSet = MutableLiveData<Boolean>()

    // Session

    fun isLoggedIn(): Boolean = settings.getBoolean(LOGGED_IN, false)

    fun setLoggedIn(loggedIn: Boolean) = settings.preferences.edit().putBoolean(LOGGED_IN, loggedIn).apply()

    fun saveAccessToken(token: String?) = settings.preferences.edit().putString(ACCESS_TOKEN, token).apply()

    fun saveRefreshToken(token: String?) = settings.preferences.edit().putString(REFRESH_TOKEN, token).apply()

    /** Keeps the user as the current one and in the database; null forgets the stored one. */
    fun saveUser(user: User?) {
        currentUser = user
        val write = if (user != null) userRepository.insertUser(user)
        else userRepository.loadUser().flatMapCompletable { userRepository.deleteUser(it) }
        write.subscribe({}, { Log.w("ApiClient", "user not stored: ${it.message}") })
    }

    fun getLanguage(): String? = settings.language2

    /** Sends the push token to the server (the server keeps it with the language of the request). */
    fun registerSelectedLanguage(token: String) =
        apiService.enqueue(apiService.registerDeviceToken(token), ObjectResponseCallback(MutableLiveData()))

    /** Asks Firebase for the push token; ResultTaskListener passes it to registerSelectedLanguage. */
    fun loadData(owner: LifecycleOwner?) {
        FirebaseInstanceId.getInstance().instanceId
            .continueWith { it.result?.token }
            .addOnCompleteListener(ResultTaskListener(this) as OnCompleteListener<String?>)
    }

    /** Refreshes the signed-in user from the server and stores it; observer sees the outcome. */
    fun observeLoading(owner: LifecycleOwner, observer: Observer<in Resource<BaseResponse<User>>>) {
        val liveData = MutableLiveData<Resource<BaseResponse<User>>>()
        liveData.observe(owner, observer)
        apiService.enqueue(apiService.getProfile(), UserCallback(this, liveData))
    }

    // Delivery

    /**
     * A LiveData whose Resource is handed to callback while owner is active (a 401 opens sign-in,
     * see AuthResponseObserver). Without an owner the Resource is handed over as it comes.
     */
    fun <T> createLiveData(owner: LifecycleOwner?, callback: DataCallback<*>): MutableLiveData<Resource<T>> {
        val liveData = MutableLiveData<Resource<T>>()
        val observer: Observer<Resource<T>> =
            if (owner != null) AuthResponseObserver(callback, owner) as Observer<Resource<T>>
            else Observer { deliver(callback, it) }
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) attach(liveData, owner, observer)
        else Handler(main).post { attach(liveData, owner, observer) }
        return liveData
    }

    private fun <T> attach(liveData: MutableLiveData<Resource<T>>, owner: LifecycleOwner?, observer: Observer<Resource<T>>) {
        if (owner != null) liveData.observe(owner, observer) else liveData.observeForever(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(callback: DataCallback<*>, resource: Resource<*>) {
        callback as DataCallback<Any?>
        if (resource.isSuccess) callback.onSuccess(resource.data) else callback.onError(resource.error)
    }

    /** Makes the call that block builds and hands its answer to callback. */
    fun execute(block: (ApiService) -> Call<*>, callback: Callback<Any?>) = apiService.enqueue(block(apiService), callback)

    /** Makes call and hands the parsed body, as it is, to callback. */
    fun enqueue(owner: LifecycleOwner?, call: Call<*>, callback: DataCallback<*>) =
        apiService.enqueue(call, BaseCallback(createLiveData<Any>(owner, callback)))

    // Account

    fun socialLogin(disposables: CompositeDisposable?, request: SocialLoginRequest, callback: DataCallback<*>) {
        val subscription = apiService.socialLogin(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                saveAccessToken(response.meta?.accessToken)
                saveRefreshToken(response.meta?.refreshToken)
                setLoggedIn(true)
                saveUser(response.data)
                deliver(callback, Resource(response))
            }, { error -> deliver(callback, Resource<Any>(ApiError.from(error))) })
        disposables?.add(subscription)
    }

    /** Signs in as a guest: the guest's tokens are kept and the guest flag set, not the signed-in flag. */
    fun createGuest(owner: LifecycleOwner?, callback: DataCallback<*>) {
        apiService.enqueue(apiService.createGuest(), object : BaseCallback<BaseResponse<User>>(createLiveData(owner, callback)) {
            override fun onSuccess(result: Any) {
                result as BaseResponse<User>
                saveAccessToken(result.meta?.accessToken)
                saveRefreshToken(result.meta?.refreshToken)
                settings.preferences.edit().putBoolean(StringDecoder.decryptString(-2079539114780588733), true).apply()
                handleResponse(result, liveData)
            }
        })
    }

    /** The signed-in user's profile, as a User. */
    fun getProfile(owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getProfile(), UserObserver(createLiveData(owner, callback)))

    /**
     * The user already known to this session, else the one stored in the database, else the
     * profile from the server.
     */
    fun getCurrentUser(owner: LifecycleOwner?, callback: DataCallback<*>) {
        val user = currentUser
        if (user != null) {
            createLiveData<User>(owner, callback).value = Resource(user)
            return
        }
        userRepository.loadUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentUser = it
                createLiveData<User>(owner, callback).value = Resource(it)
            }, { getProfile(owner, callback) })
    }

    fun getGovernorates(owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getGovernorates(), PassThroughCallback(createLiveData(owner, callback)))

    fun getCities(owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getCities(), PassThroughCallback(createLiveData(owner, callback)))

    // Catalogue

    /** Without a lifecycle owner: the answer goes straight to callback. */
    fun fetchBrands(
        searchText: String?, multiSelect: Int, perPage: Int, sortBy: String, desc: String, page: Int,
        languageCode: String, callback: DataCallback<*>
    ) = apiService.enqueue(
        apiService.getBrands(searchText, multiSelect, perPage, sortBy, desc, page, languageCode),
        object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                val body = response.body()
                deliver(callback, if (response.isSuccessful && body != null) Resource(body) else Resource<Any>(ApiError.from(response)))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) = deliver(callback, Resource<Any>(ApiError.from(t)))
        })

    /** used: true for used cars' models, false for new, null for all. */
    fun getModels(
        brandId: Int?, used: Boolean?, perPage: Int?, sortBy: String, desc: String,
        owner: LifecycleOwner?, callback: DataCallback<*>
    ) = apiService.enqueue(
        apiService.getModels(brandId, used?.let { if (it) 1 else 0 }, perPage, sortBy, desc),
        PassThroughCallback(createLiveData(owner, callback))
    )

    fun fetchCars(filters: HashMap<String, String>, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getCars(filters), PassThroughCallback(createLiveData(owner, callback)))

    fun getCar(carId: Int, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getCar(carId), PassThroughCallback(createLiveData(owner, callback)))

    fun getOffer(offerId: Int?, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getOffer(offerId), OfferCallback(createLiveData(owner, callback)))

    fun getRelatedCars(carId: Int, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getRelatedCars(carId), RelatedCarsCallback(createLiveData(owner, callback)))

    fun getOffers(perPage: Int, page: Int, sortBy: String?, desc: String?, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getOffers(perPage, page, sortBy, desc), PassThroughCallback(createLiveData(owner, callback)))

    fun getNews(perPage: Int, page: Int, sortBy: String?, desc: String?, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getNews(perPage, page, sortBy, desc), PassThroughCallback(createLiveData(owner, callback)))

    fun fetchBudgets(page: Int, perPage: Int, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getBudgets(page, perPage), PassThroughCallback(createLiveData(owner, callback)))

    fun getBranches(owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getBranches(), PassThroughCallback(createLiveData(owner, callback)))

    // Favourites, compare, orders, adverts, messages

    /** Toggles the favourites in request, then reloads the favourite ids. */
    fun updateFavorites(request: FavoritesRequest, owner: LifecycleOwner?, callback: DataCallback<*>) {
        apiService.enqueue(apiService.updateFavorites(request), object : BaseCallback<Any>(createLiveData(owner, callback)) {
            override fun onSuccess(result: Any) {
                handleResponse(result, liveData)
                apiService.enqueue(apiService.getFavorites(), FavouriteIdsCallback(this@ApiClient, MutableLiveData()))
            }
        })
    }

    fun addRemoveToCompare(request: AddRemoveToCompareRequest, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.addRemoveToCompare(request), ObjectResponseCallback(createLiveData(owner, callback)))

    fun getOrderNowData(request: OrderNowDataRequest, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.getOrderNowData(request.include), OrderNowCallback(createLiveData(owner, callback)))

    fun deleteAd(id: Int, owner: LifecycleOwner?, callback: DataCallback<*>) =
        apiService.enqueue(apiService.deleteAd(id), ObjectResponseCallback(createLiveData(owner, callback)))

    fun searchMessages(
        searchText: String?, perPage: Int, page: Int, lifecycleOwner: LifecycleOwner?, callback: DataCallback<*>
    ) = apiService.enqueue(apiService.searchMessages(searchText, perPage, page), PassThroughCallback(createLiveData(lifecycleOwner, callback)))

    fun startConversation(owner: LifecycleOwner?, item: MessagesItem, callback: DataCallback<*>) =
        apiService.enqueue(apiService.startConversation(item), ObjectResponseCallback(createLiveData(owner, callback)))

    companion object {
        /** SharedPreferences keys of the session (HeaderInterceptor reads the access token). */
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val LOGGED_IN = "logged_in"
    }
}
