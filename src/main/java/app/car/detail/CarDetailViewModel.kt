/*
 * Drives a car detail screen. onStart reads the car id and an optional type from the arguments,
 * requests related cars, and then loads either a plain car or an offer that wraps a car. Each
 * successful load ends in bindCar, which fills the observable fields the layout binds to and
 * rebuilds the media, attribute-group, attribute and related-car lists behind their adapters. The
 * toolbar action runs loginAction, which may create a guest session before sending the compare
 * request. Favourite state lives in isFavorite and is kept in step by an observer on the client's
 * favourite ids, while catalogue downloads and their permission results go through request code
 * 301.
 */
package app.car.detail

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.base.FavoriteCallback
import app.network.error.ApiError
import app.listener.DataCallback
import app.ui.adapter.ItemAdapter
import app.attributes.filter.AttributeGroupViewModel
import app.attributes.filter.AttributeViewModel
import app.cars.items.CarPhotoViewModel
import app.cars.items.RelatedCarViewModel
import app.filter.MediaType
import app.filter.Orientation
import app.filter2.FilterItemViewModel
import app.common.listener.ActionListener
import com.telriria.R
import com.telriria.data.model.Attribute
import com.telriria.data.model.Car
import com.telriria.data.model.Offer
import com.telriria.data.model.RelatedCarsContent
import com.telriria.data.model.requests.AddRemoveToCompareRequest
import com.telriria.data.model.requests.FavoritesRequest
import com.telriria.data.model.response.BaseResponse
import java.util.ArrayList
import app.strings.StringDecoder

/**
 * Every lateinit field below is assigned in init, so views and adapters can read it as soon as the
 * instance exists; bindCar and the load callbacks later replace the values.
 */
class CarDetailViewModel : BaseViewModel<ImageCallback>() {

    /**
     * Last bound car, set by bindCar and again after each successful load; toggleFavorite and
     * downloadCatalogue do nothing while it is null.
     */
    @JvmField
    var car: Car? = null
    /**
     * Id returned by DownloadManager.enqueue for the most recent catalogue download; stays 0 until
     * one is queued.
     */
    var downloadId: Long = 0
    /**
     * Read from the arguments only when car_type is offer.
     */
    private var offerId: Int? = null
    /**
     * Observer currently registered on the client's favourite ids, kept so that a rebind can
     * remove it before adding a new one.
     */
    private var favouriteObserver: CarFavouriteObserver? = null
    /**
     * Assigned only inside downloadCatalogue; reading it before a download has been started
     * throws, because it is lateinit.
     */
    private lateinit var downloadManager: DownloadManager
    private lateinit var items: ArrayList<FilterItemViewModel>
    private lateinit var orientation: Orientation
    lateinit var carType: ObservableField<String>
    lateinit var discountText: ObservableField<String>
    lateinit var titleText: ObservableField<String>
    /**
     * Overwritten from the car_id argument in onStart and from the offer's car in loadOffer; the
     * compare request sends whatever value it holds at that moment.
     */
    var carId: Int = 358
    lateinit var imageUrl: ObservableField<String>
    lateinit var brandModelText: ObservableField<String>
    lateinit var priceText: ObservableField<String>
    lateinit var brandName: ObservableField<String>
    lateinit var advanceText: ObservableField<String>
    lateinit var monthlyPaymentText: ObservableField<String>
    lateinit var hasRelatedCars: ObservableField<Boolean>
    lateinit var description: ObservableField<String>
    lateinit var catalogueText: ObservableField<String>
    lateinit var hasShareLink: ObservableField<Boolean>
    lateinit var isFavorite: ObservableField<Boolean>
    lateinit var hasVideo: ObservableField<Boolean>
    lateinit var motorCcText: ObservableField<String>
    lateinit var bodyTypeText: ObservableField<String>
    lateinit var transmissionText: ObservableField<String>
    lateinit var accelerationText: ObservableField<String>
    lateinit var mediaAdapter: ItemAdapter<CarPhotoViewModel>
    lateinit var mediaItems: ArrayList<CarPhotoViewModel>
    lateinit var attributeGroupsAdapter: ItemAdapter<AttributeGroupViewModel>
    lateinit var attributeGroupItems: ArrayList<AttributeGroupViewModel>
    lateinit var attributes: ArrayList<AttributeViewModel>
    lateinit var attributesAdapter: ItemAdapter<AttributeViewModel>
    lateinit var relatedCars: ArrayList<RelatedCarViewModel>
    lateinit var relatedCarsAdapter: ItemAdapter<RelatedCarViewModel>
    lateinit var hasCatalogue: ObservableField<Boolean>
    lateinit var loginAction: ActionListener
    lateinit var outOfStock: ObservableBoolean
    lateinit var layoutOrientation: Orientation
    /**
     * Only ever set here and in downloadCatalogue, where it becomes true.
     */
    val isDownloading = ObservableBoolean(false)

    /**
     * Each observable starts with a neutral value, so bindings show empty text, false flags and
     * empty lists until data arrives.
     */
    init {
        outOfStock = ObservableBoolean(true)
        orientation = Orientation.ORIENTATION_HORIZONTAL
        layoutOrientation = orientation
        carType = ObservableField("")
        discountText = ObservableField("")
        titleText = ObservableField("")
        imageUrl = ObservableField("")
        brandModelText = ObservableField("  ")
        priceText = ObservableField("")
        brandName = ObservableField("")
        advanceText = ObservableField("")
        monthlyPaymentText = ObservableField("")
        description = ObservableField("")
        catalogueText = ObservableField("")
        hasVideo = ObservableField(false)
        mediaItems = ArrayList()
        // Each adapter wraps the same list instance that this class mutates, so clearing and
        // refilling a list and then calling notifyDataSetChanged refreshes the view.
        mediaAdapter = ItemAdapter(mediaItems, ImageClickListener(this))
        attributeGroupItems = ArrayList()
        attributeGroupsAdapter = ItemAdapter(attributeGroupItems, FavoriteClickListener(this))
        isFavorite = ObservableField(false)
        hasShareLink = ObservableField(false)
        motorCcText = ObservableField("")
        bodyTypeText = ObservableField("")
        transmissionText = ObservableField("")
        accelerationText = ObservableField("")
        attributes = ArrayList()
        // Attribute rows get a listener that ignores clicks.
        attributesAdapter = ItemAdapter(attributes, NoOpItemChangeListener())
        relatedCars = ArrayList()
        relatedCarsAdapter = ItemAdapter(relatedCars, RelatedCarClickListener(this))
        hasRelatedCars = ObservableField(false)
        items = ArrayList()
        hasCatalogue = ObservableField(false)
        // If the user is not logged in and the stored boolean preference under the decoded key is
        // false (false also when it is absent), a guest session is created first and
        // AddToCompareCallback sends the compare request on success; otherwise the request goes
        // out directly.
        loginAction = object : ActionListener {
            override fun perform() {
                if (!apiClient().isLoggedIn() && !apiClient().resources.preferencesHelper.getBoolean(
                        StringDecoder.decryptString(-2079539114780588733),
                        false)) {
                    // lifecycleOwner must be non-null here, or the call throws.
                    apiClient().createGuest(lifecycleOwner!!, AddToCompareCallback(this@CarDetailViewModel))
                } else {
                    addToCompare()
                }
            }
        }
    }

    /**
     * add or remove car from compare
     */
    fun addToCompare() {
        // The request always carries exactly one id, the current carId, and CarsResponseHandler
        // receives the result.
        val request = AddRemoveToCompareRequest()
        request.ids = arrayListOf(carId)
        apiClient().addRemoveToCompare(request, lifecycleOwner, CarsResponseHandler(this))
    }

    /**
     * bind car information with the view
     * @param car is the car object
     */
    fun bindCar(car: Car) {
        // The car is stored first so that the video check below, and later favourite and download
        // calls, see this car.
        this.car = car
        // The header image is the first image, or null when there are none.
        imageUrl.set(car.images?.firstOrNull())
        // Media is rebuilt only when the car has at least one image. With no images, the previous
        // media items stay, and a video on its own is not added.
        if (car.images != null && car.images!!.size > 0) {
            mediaItems.clear()
            // The video, if any, goes in first so it sits at position 0 ahead of the images.
            // hasVideo is not cleared on a later rebind.
            if (this.car != null && this.car!!.videoUrl != null) {
                mediaItems.add(CarPhotoViewModel(this.car?.videoUrl, MediaType.CAR_VIDEO))
                hasVideo.set(true)
            }
            for (url in car.images!!) {
                mediaItems.add(CarPhotoViewModel(url, MediaType.CAR_IMAGE))
            }
            mediaAdapter.items = mediaItems
            mediaAdapter.notifyDataSetChanged()
        }
        // Same rule for attribute groups: a null or empty list leaves the previous groups in
        // place, and a null entry throws on item!!.
        if (car.attributesGroup != null && car.attributesGroup!!.size > 0) {
            attributeGroupItems.clear()
            for (item in car.attributesGroup!!) {
                attributeGroupItems.add(
                    AttributeGroupViewModel(item!!, false)
                )
            }
            attributeGroupsAdapter.items = attributeGroupItems
            attributeGroupsAdapter.notifyDataSetChanged()
        }

        // Joins brand, model and name, each followed by ' | ' and skipped when null, then appends
        // the manufacture year or nothing. For example, brand X, no model, name Z and year Y give
        // 'X | Z | Y'; with no year the text ends in ' | '.
        brandModelText.set(
            (if (car.brand?.name != null) car.brand?.name + " | " else "") +
                    (if (car.model?.name != null) car.model?.name + " | " else "") +
                    (if (car.name != null) car.name + " | " else "") + (car.manufactureYear
                    ?: ""))

        brandName.set(if (car.brand != null && car.brand?.name != null) car.brand?.name else "")
        // For offers the price is copied from monthlyPaymentText, so loadOffer must set that field
        // before calling bindCar. Otherwise priceFrom is parsed after its commas are removed:
        // '12,500' becomes 12500.0 and is shown, while a null, unparsable or zero value leaves
        // priceText unchanged.
        if (carType.get().equals("offer")) {
            priceText.set(monthlyPaymentText.get())
        } else if ((car.priceFrom?.replace(",", "")?.toDoubleOrNull() ?: 0.0) > 0
        ) {
            priceText.set(
                localizedResources().getString(R.string.car_price, car.priceFrom)
            )
        }
        // Favourite state is seeded from the car and then kept in step by the observer. The old
        // observer is removed first so that rebinding does not leave a second one registered.
        isFavorite.set(car.isFavorite)
        favouriteObserver?.let { apiClient().favouriteIds.removeObserver(it) }
        val observer = CarFavouriteObserver(this, car)
        apiClient()
            .favouriteIds
            .observe(lifecycleOwner!!, observer)
        favouriteObserver = observer
        // The share link is offered only when it is non-null and non-empty.
        hasShareLink.set(!car.shareLink.isNullOrEmpty())
        description.set(
            car.description ?: "")
        // Acceleration and engine texts are set only when present, so a later car without them
        // keeps the earlier car's text.
        if (car.acceleration != null)
            accelerationText.set(
                localizedResources().getString(
                    R.string.car_acceleration,
                    car.acceleration
                )
            )
        // A missing body type shows empty text, and a missing transmission shows '--'.
        bodyTypeText.set(if (car.bodyType?.name != null) car.bodyType?.name else "")
        transmissionText.set(if (car.transmissionType?.name != null) car.transmissionType?.name else "--")
        if (car.motorCc != null) motorCcText.set(
            localizedResources().getString(
                R.string.car_engine,
                car.motorCc
            )
        )
        // Specification rows are rebuilt from scratch on every bind. Each optional field that is
        // present adds one Attribute with id 0, a localized label, the raw value and '1' as its
        // last argument; absent fields add nothing.
        attributes.clear()
        if (car.motorPowerByHorse != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_motorPowerByHorse),
                    car.motorPowerByHorse,
                    "1"
                ), false
            )
        )
        if (car.numberOfEngineGears != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_numberOfEngineGears),
                    car.numberOfEngineGears,
                    "1"
                ), false
            )
        )
        if (car.numOfCylender != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_numOfCylender),
                    car.numOfCylender,
                    "1"
                ), false
            )
        )
        // Pull type and steering wheel type need their nested name to be non-null, not just the
        // object itself.
        if (car.pullType != null && car.pullType?.name != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_pullType),
                    car.pullType?.name,
                    "1"
                ), false
            )
        )
        if (car.steeringWheelType != null && car.steeringWheelType?.name != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_steeringWheelType),
                    car.steeringWheelType?.name,
                    "1"
                ), false
            )
        )
        if (car.numberOfCasting != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_numberOfCasting),
                    car.numberOfCasting,
                    "1"
                ), false
            )
        )
        if (car.averageFuelConsumbtion != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_averageFuelConsumbtion),
                    car.averageFuelConsumbtion,
                    "1"
                ), false
            )
        )
        if (car.dimensions != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_dimensions),
                    car.dimensions,
                    "1"
                ), false
            )
        )
        if (car.heightFromGround != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_heightFromGround),
                    car.heightFromGround,
                    "1"
                ), false
            )
        )
        if (car.maxTorque != null) attributes.add(
            AttributeViewModel(
                Attribute(
                    0,
                    getString(R.string.car_attribute_engine_torque),
                    car.maxTorque,
                    "1"
                ), false
            )
        )
        // One notify covers all the additions above, because the adapter holds this same
        // attributes list.
        attributesAdapter.notifyDataSetChanged()
        // The catalogue flag is only ever switched on here, so a car without a catalogue keeps an
        // earlier car's flag and text.
        if (car.catalogueUrl != null) {
            hasCatalogue.set(true)
            catalogueText.set(getString(R.string.car_item_catalogue))
        }
    }

    /**
     * Runs on each start. Related cars are requested for the argument id right away, while the
     * detail load depends on car_type.
     */
    override fun onStart() {
        super.onStart()
        titleText.set(localizedResources().getString(R.string.car_details))
        showToolbar(true)
        setToolbarAction(R.drawable.ic_share, loginAction)
        // A null arguments bundle throws on !!; a missing car_id key gives getInt's default of 0.
        carId = arguments?.getInt("car_id")!!
        loadRelatedCars(carId)
        // With no car_type a plain car is loaded, and a type other than offer or car loads no
        // detail at all.
        if (arguments?.containsKey("car_type")!!) {
            this.carType.set(arguments?.getString("car_type"))
            when (carType.get()) {
                "offer" -> {
                    // getInt yields 0 when offer_id is absent, so offerId is null only when the
                    // arguments themselves are null.
                    offerId = if (arguments != null) arguments?.getInt("offer_id") else null
                    loadOffer(offerId)
                }
                "car" -> {
                    loadCar(carId)
                }
            }
        } else {
            loadCar(carId)
        }
    }

    /**
     * Request code 101 toggles the favourite only on RESULT_OK with non-null data; code 301
     * retries the catalogue download once storage read permission is held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                toggleFavorite()
            }
        } else if (requestCode == 301) {
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!!) {
                downloadCatalogue()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        // Downloads only when the first grant result is PERMISSION_GRANTED and the permission
        // check also passes; grantResults must be non-null.
        if (requestCode == 301) {
            if (grantResults!!.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!!) {
                    downloadCatalogue()
                }
            }
        }
    }

    /**
     * download the catalogue file to the downloads folder
     */
    fun downloadCatalogue() {
        // Proceeds only when hasCatalogue is true and both car and catalogueUrl are non-null. The
        // file name is the URL text after the last '/', so '.../docs/book.pdf' is saved as
        // book.pdf in the public Downloads folder.
        isDownloading.set(true)
        if (hasCatalogue.get() != null && hasCatalogue.get()!!) {
            this.car?.let { car ->
                car.catalogueUrl?.let { catalogueUrl ->
                    downloadManager =
                        (fragment!!.getContext()?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)!!
                    val request = DownloadManager.Request(Uri.parse(catalogueUrl))
                    request.setTitle(getResourceString(R.string.catalogue_download_title))
                    request.setDescription(
                        getResourceString(R.string.catalogue_download_title) + catalogueUrl.substringAfterLast("/")
                    )
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        catalogueUrl.substringAfterLast("/")
                    )
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // setRequiresCharging exists only from API level N, hence the version guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request.setRequiresCharging(false)
                    }

                    // The download may use metered, roaming, mobile or Wi-Fi networks, its MIME
                    // type is fixed to PDF, and the returned id is kept in downloadId.
                    request.setAllowedOverMetered(true)
                    request.setAllowedOverRoaming(true)
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE.or(DownloadManager.Request.NETWORK_WIFI))
                    request.setMimeType("application/pdf")
                    downloadId = downloadManager.enqueue(request)
                }
            }
        }
    }

    /**
     * On success the car is marked out of stock when no car came back or its stock is zero or
     * less, and any returned car is then bound. On error, a retry for the same carId is offered;
     * error must be non-null, because its code is unwrapped with !!.
     */
    fun loadCar(carId: Int) {
        apiClient().getCar(carId, lifecycleOwner, object: DataCallback<BaseResponse<Car?>?> {
            override fun onSuccess(response: BaseResponse<Car?>?) {
                hideLoading()
                outOfStock.set(response?.data == null || response.data!!.stock <= 0)
                if (response?.data != null) {
                    bindCar(response.data!!)
                }
                if (response?.data != null) {
                    this@CarDetailViewModel.car = response.data
                }
                loading.set(false)
            }

            override fun onError(error: ApiError?) {
                loading.set(false)
                showError(
                    error?.code!!, error.message, RetryCarLoadAction(
                        this@CarDetailViewModel, carId
                    )
                )
            }

        })
    }

    /**
     * Does nothing when offerId is null. On success the offer's car id replaces carId, so a later
     * compare request targets the offer's car.
     */
    fun loadOffer(offerId: Int?) {
        offerId?.let {
            setLoading(true)
            apiClient().getOffer(offerId, lifecycleOwner, object: DataCallback<BaseResponse<Offer?>> {
                override fun onSuccess(result: BaseResponse<Offer?>?) {
                    result!!
                    hideLoading()
                    result.data?.car?.id?.let { carId = it }
                    // Set before bindCar, because bindCar copies monthlyPaymentText into priceText
                    // for offers. The advance text nests the price format inside the advance
                    // format.
                    monthlyPaymentText.set(
                        localizedResources().getString(
                            R.string.car_price,
                            result.data?.monthlyPayment
                        )
                    )
                    advanceText.set(
                        localizedResources().getString(
                            R.string.car_advance,
                            localizedResources().getString(
                                R.string.car_price,
                                result.data?.advance
                            )
                        )
                    )
                    if (result.data != null) {
                        // The discount is rounded to the nearest whole number (0 when absent), so
                        // 12.5 becomes '13'. It is formatted as a percentage when discountType is
                        // 'percentage' and as a price otherwise.
                        discountText.set(
                            localizedResources().getString(
                                if (result.data?.discountType == "percentage"
                                ) R.string.car_discount_percentage else R.string.car_price,
                                Math.round(
                                    (if (result.data?.discount != null) (result.data?.discount!!).toDouble() else 0.toDouble())
                                ).toString()
                            )
                        )
                        if (result.data?.car != null) {
                            bindCar(result.data?.car!!)
                        }
                    }
                    // When data exists, car becomes the offer's car, which is null if the offer
                    // carries none.
                    if (result.data != null) {
                        this@CarDetailViewModel.car = result.data?.car
                    }
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideLoading()
                    loading.set(false)
                    showError(error?.code!!, error.message, RetryOfferLoadAction(
                        this@CarDetailViewModel, offerId
                    ))
                }
            })
        }
    }

    /**
     * A null response or null data throws on !!. An empty list leaves the previous related cars
     * and hasRelatedCars untouched; otherwise each entry is wrapped as a horizontal related-car
     * item.
     */
    fun loadRelatedCars(carId: Int) {
        setLoading(true)
        apiClient().getRelatedCars(
            carId,
            lifecycleOwner,
            object: DataCallback<RelatedCarsContent?> {
                override fun onSuccess(response: RelatedCarsContent?) {
                    val data = response?.data!!
                    if (data.isNotEmpty()) {
                        relatedCars.clear()
                        if (data.size > 0) {
                            hasRelatedCars.set(true)
                        }
                        for (item in data) {
                            relatedCars.add(
                                RelatedCarViewModel(
                                    item, localizedResources(),
                                    Orientation.ORIENTATION_HORIZONTAL
                                )
                            )
                        }
                        relatedCarsAdapter.items = relatedCars
                        relatedCarsAdapter.notifyDataSetChanged()
                    }
                    hideLoading()
                    loading.set(false)
                }

                override fun onError(error: ApiError?) {
                    hideLoading()
                    loading.set(false)
                    showError(error?.code!!, error.message, RetryRelatedCarsAction(
                        this@CarDetailViewModel, carId
                    ))
                }
            })
    }

    /**
     * toggle car between favorites or not
     */
    fun toggleFavorite() {
        // Does nothing without a car. For logged-in users, the car and isFavorite are flipped
        // first, so the request carries the new state. For other users the request carries the
        // current, unflipped state. FavoriteCallback handles the outcome.
        car?.let {
        if (apiClient().isLoggedIn()) {
            car?.isFavorite = !isFavorite.get()!!
            isFavorite.set(!isFavorite.get()!!)
        }
        val request =
            FavoritesRequest(arrayListOf(car?.id!!), "car")
        val favoriteCallback: FavoriteCallback =
            FavoriteCallback(this)
        updateFavorite(request, favoriteCallback, isFavorite.get()!!)
        }
    }
}
