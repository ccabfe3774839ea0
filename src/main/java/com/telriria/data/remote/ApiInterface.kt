/*
 * Retrofit turns these declarations into the app's HTTP client for account, catalogue, favourites,
 * compare, own cars, orders and messages. Most calls answer with BaseResponse<T> around their
 * data; home content, related cars, payments and compare removal use their own response classes.
 * Calls return Retrofit Call objects to execute or enqueue, except socialLogin, which returns an
 * RxJava Single. A null @Query argument drops that parameter, while a null @Path value makes
 * Retrofit throw.
 */
package com.telriria.data.remote

import com.telriria.data.model.Branche
import com.telriria.data.model.Brand
import com.telriria.data.model.Budget
import com.telriria.data.model.Car
import com.telriria.data.model.CarAddingSpecs
import com.telriria.data.model.CarInsuranceRenewal
import com.telriria.data.model.City
import com.telriria.data.model.FAQ
import com.telriria.data.model.Favourite
import com.telriria.data.model.FiltrationCriteria
import com.telriria.data.model.Governorate
import com.telriria.data.model.HomeContent
import com.telriria.data.model.JobTitle
import com.telriria.data.model.Message
import com.telriria.data.model.MessagesItem
import com.telriria.data.model.Model
import com.telriria.data.model.New
import com.telriria.data.model.Notification
import com.telriria.data.model.Offer
import com.telriria.data.model.Order
import com.telriria.data.model.OrderNowViewData
import com.telriria.data.model.RelatedCarsContent
import com.telriria.data.model.TopDeal
import com.telriria.data.model.User
import com.telriria.data.model.requests.AddRemoveToCompareRequest
import com.telriria.data.model.requests.CarRenewalRequest
import com.telriria.data.model.requests.ChangePasswordRequest
import com.telriria.data.model.requests.FavoriteResponse
import com.telriria.data.model.requests.FavoritesRequest
import com.telriria.data.model.requests.OrderNowRequest
import com.telriria.data.model.requests.ResetPasswordRequest
import com.telriria.data.model.requests.SocialLoginRequest
import com.telriria.data.model.response.BaseResponse
import com.telriria.data.model.response.DeleteCompareResponse
import com.telriria.data.model.response.Payment
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The REST API. Paths are relative to the base URL (which ends with api/). Where the code passes a
 * hidden string as the path, the whole relative path is that string.
 */
interface ApiInterface {

    // Account

    @POST("{path}")
    fun signIn(@Path("path") path: String, @Body user: User): Call<BaseResponse<User>>

    /**
     * As with signIn, Retrofit URL-encodes the caller's string into {path}, so it must be a single
     * segment: a "/" in it would be sent as %2F, not as a separator.
     */
    @POST("{path}")
    fun signUp(@Path("path") path: String, @Body user: User): Call<BaseResponse<User>>

    /**
     * The Single is cold: nothing is sent until it is subscribed, and each new subscription sends
     * the request again. It needs an RxJava call adapter on the Retrofit instance.
     */
    @POST("social-login")
    fun socialLogin(@Body request: SocialLoginRequest): Single<BaseResponse<User>>

    @POST("guest")
    fun createGuest(): Call<BaseResponse<User>>

    /**
     * No body or parameters are sent, so the server can tell which session to end only from the
     * request's headers.
     */
    @POST("logout")
    fun signOut(): Call<BaseResponse<Any>>

    @POST("{path}")
    fun changePassword(@Path("path") path: String, @Body request: ChangePasswordRequest): Call<BaseResponse<User>>

    @POST("{path}")
    fun sendResetPassword(@Path("path") path: String, @Body request: ResetPasswordRequest): Call<BaseResponse<Any>>

    @GET("profile")
    fun getProfile(): Call<BaseResponse<User>>

    /**
     * Same path as getProfile, but a POST with a User body; under Gson's default settings, null
     * fields are left out of the JSON.
     */
    @POST("profile")
    fun updateProfile(@Body user: User): Call<BaseResponse<User>>

    /**
     * The token travels as a query parameter on a POST that has no body.
     */
    @POST("device-token")
    fun registerDeviceToken(@Query("token") token: String): Call<BaseResponse<Any>>

    @GET("governorates")
    fun getGovernorates(): Call<BaseResponse<ArrayList<Governorate>>>

    /**
     * No governorate filter is sent; each City carries governorateId, so the cities of one
     * governorate have to be picked out of this full list.
     */
    @GET("cities")
    fun getCities(): Call<BaseResponse<ArrayList<City>>>

    // Catalogue

    @GET("home")
    fun getHomeContent(@Query("include") include: String): Call<HomeContent>

    /**
     * A null searchText drops the name parameter, while multiSelect, perPage, page and lang are
     * always sent. desc is text here, but getTopDeals sends it as a number.
     */
    @GET("brands")
    fun getBrands(
        @Query("name") searchText: String?,
        @Query("multiSelect") multiSelect: Int,
        @Query("perPage") perPage: Int,
        @Query("sortBy") sortBy: String,
        @Query("desc") desc: String,
        @Query("page") page: Int,
        @Query("lang") languageCode: String
    ): Call<BaseResponse<ArrayList<Brand>>>

    @GET("models")
    fun getModels(
        @Query("brand_id") brandId: Int?,
        @Query("used") used: Int?,
        @Query("perPage") perPage: Int?,
        @Query("sortBy") sortBy: String,
        @Query("desc") desc: String
    ): Call<BaseResponse<ArrayList<Model>>>

    /**
     * Each map entry becomes one query parameter, in the map's iteration order; for example,
     * {"budget_id" to "3", "page" to "2"} requests cars?budget_id=3&page=2. Retrofit rejects a
     * null key or value in the map.
     */
    @GET("cars")
    fun getCars(@QueryMap filters: Map<String, String>): Call<BaseResponse<ArrayList<Car>>>

    @GET("cars/{id}")
    fun getCar(@Path("id") id: Int): Call<BaseResponse<Car>>

    /**
     * The body is read as a RelatedCarsContent as it stands, not as a BaseResponse.
     */
    @GET("cars/{id}/related")
    fun getRelatedCars(@Path("id") id: Int): Call<RelatedCarsContent>

    @GET("cars/related-search")
    fun getRelatedCarSearch(): Call<BaseResponse<List<Car>>>

    /**
     * A null isNew omits "new". The criteria come as a flat list, linked through parent_key and
     * each option's parent_id.
     */
    @GET("filtration-criteria")
    fun getFiltrationCriteria(@Query("new") isNew: Int?): Call<BaseResponse<List<FiltrationCriteria>>>

    /**
     * expandRelations is written as "true" or "false", and a null sortOrder omits desc.
     */
    @GET("top-deals")
    fun getTopDeals(
        @Query("include") include: String,
        @Query("expandRelations") expandRelations: Boolean,
        @Query("sortBy") sortFieldName: String,
        @Query("desc") sortOrder: Int?
    ): Call<BaseResponse<List<TopDeal>>>

    @GET("offers")
    fun getOffers(
        @Query("perPage") perPage: Int,
        @Query("page") page: Int,
        @Query("sortBy") sortBy: String?,
        @Query("desc") desc: String?
    ): Call<BaseResponse<List<Offer?>>>

    /**
     * The id type is nullable, but Retrofit throws IllegalArgumentException for a null path value,
     * so a real id has to be passed.
     */
    @GET("offers/{id}")
    fun getOffer(@Path("id") id: Int?): Call<BaseResponse<Offer>>

    @GET("news")
    fun getNews(
        @Query("perPage") perPage: Int,
        @Query("page") page: Int,
        @Query("sortBy") sortBy: String?,
        @Query("desc") desc: String?
    ): Call<BaseResponse<ArrayList<New>>>

    @GET("news/{id}")
    fun getNewById(@Path("id") id: Int): Call<BaseResponse<New>>

    @GET("news/{id}/related")
    fun getRelatedNews(@Path("id") id: Int): Call<BaseResponse<List<New>>>

    @GET("budgets")
    fun getBudgets(@Query("page") page: Int, @Query("perPage") perPage: Int): Call<BaseResponse<ArrayList<Budget>>>

    /**
     * The HashMap is sent as one JSON object whose keys the caller chooses; the answer is a list
     * of cars.
     */
    @POST("calculate")
    fun calculateIt(@Body body: HashMap<String, Any>): Call<BaseResponse<ArrayList<Car>>>

    @GET("branches")
    fun getBranches(): Call<BaseResponse<ArrayList<Branche>>>

    @GET("faq")
    fun getFAQ(): Call<BaseResponse<ArrayList<FAQ>>>

    @POST("contact-us")
    fun contactUs(@Body body: HashMap<String, String>): Call<BaseResponse<Any>>

    // Favourites and compare

    @GET("favorites")
    fun getFavorites(): Call<BaseResponse<List<Favourite>>>

    /**
     * One endpoint both adds and removes favourites, as FavoritesRequest sets out; the reply is a
     * FavoriteResponse.
     */
    @POST("favorites")
    fun updateFavorites(@Body request: FavoritesRequest): Call<FavoriteResponse>

    @GET("compare")
    fun getCarCompare(@Query("page") page: Int?, @Query("perPage") perPage: Int?): Call<BaseResponse<List<Car>>>

    @POST("compare")
    fun addRemoveToCompare(@Body request: AddRemoveToCompareRequest): Call<BaseResponse<Any>>

    /**
     * This takes the same request type as addRemoveToCompare but uses a separate path, and the
     * reply is a DeleteCompareResponse instead of BaseResponse<Any>.
     */
    @POST("compare/remove")
    fun removeCarCompare(@Body request: AddRemoveToCompareRequest): Call<DeleteCompareResponse>

    // My cars, adverts, orders, insurance

    @GET("my-cars")
    fun getMyCars(@Query("page") page: Int, @Query("perPage") perPage: Int): Call<BaseResponse<ArrayList<Car>>>

    @DELETE("my-cars/{id}")
    fun deleteMyCar(@Path("id") id: Int): Call<BaseResponse<Any>>

    /**
     * The map becomes the JSON object of the new car; with Gson's default settings, entries whose
     * value is null are not written.
     */
    @POST("my-cars")
    fun addMyCar(@Body body: HashMap<String, Any?>): Call<BaseResponse<Car>>

    @POST("my-cars/{id}")
    fun updateMyCar(@Path("id") id: Int, @Body body: HashMap<String, Any?>): Call<BaseResponse<Car>>

    @GET("car-adding-specs")
    fun getCarAddingSpecs(): Call<BaseResponse<CarAddingSpecs>>

    @GET("ads")
    fun getAds(@Query("page") page: Int, @Query("perPage") perPage: Int): Call<BaseResponse<ArrayList<Car>>>

    @DELETE("ads/{id}")
    fun deleteAd(@Path("id") id: Int): Call<BaseResponse<Any>>

    @POST("ads")
    fun advertiseCar(@Body body: HashMap<String, Any?>): Call<BaseResponse<Any>>

    @POST("ads/{id}")
    fun updateAd(@Path("id") id: Int, @Body body: HashMap<String, Any?>): Call<BaseResponse<Any>>

    @GET("job-titles")
    fun getJobTitles(): Call<BaseResponse<ArrayList<JobTitle>>>

    /**
     * Retrofit repeats include once per list element, so ["attorneyPerson", "branch"] becomes
     * ?include=attorneyPerson&include=branch; a null list sends no include at all.
     */
    @GET("order-now-data")
    fun getOrderNowData(@Query("include") include: List<String>?): Call<BaseResponse<OrderNowViewData>>

    @GET("orders")
    fun getOrders(@Query("page") page: Int, @Query("perPage") perPage: Int): Call<BaseResponse<ArrayList<Order>>>

    @POST("orders")
    fun orderCar(@Body request: OrderNowRequest): Call<BaseResponse<Any>>

    /**
     * A POST with no body; the reply is a Payment, not wrapped in BaseResponse.
     */
    @POST("orders/{id}/pay")
    fun payCarOrder(@Path("id") orderId: Int): Call<Payment>

    @GET("insurance-requests")
    fun getInsuranceRequests(): Call<BaseResponse<List<CarInsuranceRenewal?>>>

    @POST("insurance-requests")
    fun requestCarRenewalInsurance(@Body request: CarRenewalRequest): Call<FavoriteResponse>

    @POST("insurance-requests/{id}/pay")
    fun renewalInsurancePay(@Path("id") insuranceId: Int): Call<Payment>

    // Messages and notifications

    @GET("conversations")
    fun searchMessages(
        @Query("search") searchText: String?,
        @Query("perPage") perPage: Int,
        @Query("page") page: Int
    ): Call<BaseResponse<List<Message>>>

    /**
     * Returns one Message: the partner and the messages of that conversation.
     */
    @GET("conversations/{id}")
    fun getConversationHistory(@Path("id") conversationId: Int): Call<BaseResponse<Message>>

    @POST("conversations")
    fun startConversation(@Body item: MessagesItem): Call<BaseResponse<Any>>

    /**
     * This and startConversation both post a MessagesItem; this one gets a MessagesItem back as
     * data, while startConversation's data is untyped.
     */
    @POST("messages")
    fun sendConversationMessage(@Body item: MessagesItem): Call<BaseResponse<MessagesItem>>

    @GET("notifications")
    fun getNotifications(@Query("page") page: Int, @Query("perPage") perPage: Int): Call<BaseResponse<ArrayList<Notification>>>

    @POST("notifications/read-all")
    fun markAllAsRead(): Call<BaseResponse<Any>>
}
