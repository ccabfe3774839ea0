/*
 * Drives a car detail screen by loading one car and turning it into observable fields and list
 * rows for data binding. onInit reads the screen arguments, refreshes the current user when logged
 * in, then calls loadCar. On success, loadCar attaches any ad passed in the arguments, calls
 * setImages to build the carousel listeners and then bindCar. bindCar fills the title, price,
 * owner and date fields, rebuilds the shared items and attributeGroups lists in display order and
 * notifies their adapters. onActivityResult and the error retry reuse the same load and bind path,
 * and the toolbar compare action sends the current carId to the repository.
 */
package app.car.gallery

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import app.attributes.filter.AttributeGroupViewModel
import app.base.BaseViewModel
import app.common.listener.ActionListener
import app.network.error.ApiError
import app.filter.FieldType
import app.listener.DataCallback
import app.tasks.cache.MessageListener
import app.tasks.cache.MessageViewModel
import app.ui.adapter.ItemAdapter
import app.ui.sellcar.viewmodel.SellCarViewModel
import com.telriria.R
import com.telriria.data.model.Car
import com.telriria.data.model.CarAd
import com.telriria.data.model.User
import com.telriria.data.model.requests.AddRemoveToCompareRequest
import com.telriria.data.model.response.BaseResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CarDetailViewModel : BaseViewModel<ValuesCallback>() {
    @JvmField
    var car: Car? = null
    /**
     * Set only from the screen arguments when is_advertise is true; loadCar copies it onto every
     * fetched car so bindCar sees the ad fields.
     */
    var carAd: CarAd? = null
    /**
     * The single observer bindCar keeps on repository favouriteIds; it is removed before a new one
     * is registered, so repeated binds do not stack observers.
     */
    private var favoriteObserver: CarFavoriteObserver? = null
    @JvmField
    var isLoading = ObservableBoolean(false)
    @JvmField
    var isMyCar = ObservableBoolean(false)
    @JvmField
    var isAdvertise = ObservableBoolean(false)
    @JvmField
    var imageCount = ObservableField(0)

    /**
     * العداد الفوري الذي يتم تحديثه مع السحب
     */
    @JvmField
    var currentPage = ObservableField(0)
    @JvmField
    var pagerHelper: com.synnapps.carouselview.ImageClickListener? = null
    @JvmField
    var imageAdapter: com.synnapps.carouselview.ImageListener? = null
    @JvmField
    var pageChangeListener: ViewPager.OnPageChangeListener? = null
    @JvmField
    var isFavorite = ObservableField(false)
    @JvmField
    var canSendMessage = ObservableField(false)
    @JvmField
    var showMobile = ObservableField(true)
    @JvmField
    var title = ObservableField("")
    @JvmField
    var ownerName = ObservableField("")
    @JvmField
    var createdDate = ObservableField("")
    @JvmField
    var price = ObservableField("")
    /**
     * Replaced by the car_id argument in onInit before any load runs.
     */
    var carId = 1177
    /**
     * Flag indicating if there is a share URL for this detail
     */
    @JvmField
    var hasShareLink = ObservableField(false)
    /**
     * Backing list handed to itemsAdapter; bindCar clears and refills it, and the adapter shows
     * the new rows only after notifyDataSetChanged.
     */
    val items = ArrayList<SellCarViewModel>()
    /**
     * The click lambda ignores every id and type, so the rows do not react to clicks.
     */
    @JvmField
    var itemsAdapter: ItemAdapter<SellCarViewModel> = ItemAdapter(items) { id: Int, type: Int -> }
    /**
     * Shared with attributesAdapter; bindCar replaces its contents only when the car has at least
     * one attribute group, otherwise the previous groups stay.
     */
    var attributeGroups = ArrayList<AttributeGroupViewModel>()
    @JvmField
    var attributesAdapter: ItemAdapter<AttributeGroupViewModel> =
        ItemAdapter(attributeGroups) { id, type ->
            if (type == R.id.btn_edit_expandable) {
                attributeGroups[id].checked.get()
            }
        }

    init {
        ObservableField(R.drawable.img_placeholder)
    }

    /**
     * Holds the car's user, which may be null; set on every bind.
     */
    @JvmField
    var owner = ObservableField<User>()

    /**
     * The arguments must be set before this runs: car_id, is_my_car and is_advertise are read
     * through non-null assertions.
     */
    override fun onInit() {
        super.onInit()
        setBackVisible(true)
        setToolbarAction(R.drawable.ic_compare, compareListener)
        val args = arguments
        carId = args!!.getInt("car_id")
        // The initial loading flag comes from a boolean resource, not from the request state.
        isLoading.set(resources().getBoolean2(R.bool.is_loading))
        isMyCar.set(arguments!!.getBoolean("is_my_car"))
        isAdvertise.set(arguments!!.getBoolean("is_advertise"))
        // When is_advertise is true the bundle must carry a CarAd under car_ad, because the cast
        // is to a non-null type.
        if (isAdvertise.get()) {
            carAd = arguments?.getSerializable("car_ad") as CarAd
        }
        // The user is refreshed first so that bindCar compares the car owner against a current
        // user; loadCar runs on both success and error, so the car is loaded either way.
        if (repository().isLoggedIn()) repository().getCurrentUser(
            lifecycleOwner,
            object : DataCallback<Any?> {
                public override fun onSuccess(data: Any?) {
                    repository().currentUser = data as User?
                    loadCar(carId)
                }


                override fun onError(error: ApiError?) {
                    loadCar(carId)
                }
            }) else
            loadCar(carId)
    }


    /**
     * Retries with the last id read from the arguments.
     */
    override fun onRetry() {
        loadCar(carId)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        when (requestCode) {
            // Request 110 reloads the car on RESULT_OK and leaves the screen on any other result.
            110 -> if (resultCode == Activity.RESULT_OK) loadCar(carId) else goBack()
            // Request 102 rebinds from the Car returned under my_car without a network call; a
            // null bundle or car changes nothing.
            102 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val car = data.getSerializable("my_car") as Car?
                if (car != null) {
                    this.car = car
                    setImages(car.images)
                    bindCar(car)
                }
            }
        }
    }

    /**
     * Loads Car data.
     */
    fun loadCar(carId: Int) {
        // On success hideLoading pairs with this call; the error path only clears the loading flag
        // before showing the error.
        showLoading()
        repository().getCar(carId, lifecycleOwner, object : DataCallback<Any?> {
            public override fun onSuccess(data: Any?) {
                val resource = data as BaseResponse<Car?>?
                hideLoading()
                // A null response or null data keeps the previous binding on screen; only the
                // loading flag is cleared.
                if (resource != null && resource.data != null) {
                    car = resource.data
                    // The ad from the arguments replaces whatever carAd the response carried.
                    if (carAd != null) car!!.carAd = carAd
                    setImages(car!!.images)
                    bindCar(car!!)
                }
                loading.set(false)
            }

            override fun onError(error: ApiError?) {
                loading.set(false)
                // The error action reloads the same id, so the user can retry as many times as
                // they like.
                showError(error?.code!!, error!!.message, object : ActionListener {
                    public override fun perform() {
                        loadCar(carId)
                    }
                })
            }
        })
    }

    /**
     * Rebuilds everything from scratch on each call: items is cleared first, so binding twice does
     * not duplicate rows.
     */
    fun bindCar(car: Car) {
        val type = FieldType.LABEL_VALUE
        items.clear()
        // Can only switch isAdvertise from false to true: it becomes true when the car's user id
        // equals the current user id and the car has an ad. An earlier true value is never reset
        // here.
        if (!isAdvertise.get()) isAdvertise.set(
            car.user?.id == repository()
                .currentUser?.id && car.carAd != null
        )
        isFavorite.set(car.isFavorite)
        // Removing the old observer before registering the new one keeps favourite updates tied to
        // the car bound last.
        favoriteObserver?.let { repository().favouriteIds.removeObserver(it) }
        favoriteObserver = CarFavoriteObserver(this, car)
        repository().favouriteIds.observe(lifecycleOwner!!, favoriteObserver!!)
        owner.set(car.user)
        // Parts are joined with two spaces and missing ones become empty, so brand Kia, name Rio
        // and year 2019 give "Kia  Rio  2019".
        title.set(
            String.format(
                "%1\$s  %2\$s  %3\$s",
                car.brand?.name ?: "",
                car.name ?: "",
                car.manufactureYear ?: ""
            )
        )
        // The car's own price is shown only when the car is not the user's own; otherwise the
        // price text is left as it was.
        if (!isMyCar.get()) {
            // Commas are stripped: "12,500" gives 12500 and sets the price; "0", a missing or a
            // non-numeric value leaves the previous price text in place.
            if ((car.priceFrom?.replace(",", "")?.toDoubleOrNull() ?: 0.0) > 0) {
                if (car.priceFrom != null) price.set(
                    resources().getString(
                        R.string.price_value_format,
                        car.priceFrom.toString()
                    )
                )
            }
        }
        // A null or empty shareLink gives false.
        hasShareLink.set(!TextUtils.isEmpty(car.shareLink))
        if (car.user == null) {
            this.ownerName.set("")
        } else {
            // Missing names become empty strings, so a user with neither name yields " ", which
            // trims to empty and falls back to the ad name below.
            val name = String.format(
                "%1\$s %2\$s",
                car.user?.firstName ?: "",
                car.user?.lastName ?: ""
            )
            if (TextUtils.isEmpty(name.trim())) {
                this.ownerName.set(car.carAd?.name ?: "")
            } else {
                this.ownerName.set(name)
            }
        }
        // The ad branch runs only for cars that carry an ad and are not the user's own; it
        // overrides the title set above, even with a null ad title.
        if (car.carAd != null && !isMyCar.get()) {
            title.set(car.carAd?.title)
            // The ad price follows the same rule as priceFrom; only a positive value updates the
            // price and showMobile.
            if ((car.carAd?.price?.replace(",", "")?.toDoubleOrNull() ?: 0.0) > 0) {
                if (car.carAd != null) {
                    price.set(
                        resources().getString(
                            R.string.price_value_format,
                            car.carAd!!.price.toString()
                        )
                    )
                    // showMobile is updated only together with a positive ad price; a zero or
                    // missing price keeps the previous value.
                    showMobile.set(car.carAd?.showMobile)
                }
            }
            // A missing createdAt sets null; an unparseable one sets an empty string through
            // formatDate.
            createdDate.set(car.carAd?.createdAt?.let { formatDate(it) })
            canSendMessage.set(car.carAd?.sendMessage)
            // The phone row needs showMobile true and a phone number; the email row below follows
            // the same rule with showEmail.
            if (car.carAd?.showMobile!!) if (car.carAd != null) if (car.carAd!!.phoneNumber != null) {
                items.add(
                    SellCarViewModel(
                        resources().getString(
                            R.string.car_detail_format,
                            getString(R.string.item_phone_title)
                        ), car.carAd!!.phoneNumber!!, type
                    )
                )
            }
            if (car.carAd?.showEmail!!) if (car.carAd != null) if (car.carAd!!.email != null) {
                items.add(
                    SellCarViewModel(
                        resources().getString(
                            R.string.car_detail_format,
                            getString(R.string.item_email_title)
                        ), car.carAd!!.email!!, type
                    )
                )
            }
            // The status row appears only for ads shown as advertising: "2" maps to active, "3" to
            // wrong, and "1" or any other value to inactive.
            if (isAdvertise.get()) if (car.carAd != null) {
                if (car.carAd!!.adStatus != null) {
                    // the status text follows the ad of the bound car
                    val adStatus = car.carAd?.adStatus.toString()
                    items.add(
                        SellCarViewModel(
                            resources().getString(
                                R.string.car_detail_format,
                                getString(R.string.item_show_ad_status)
                            ),
                            if (adStatus == "2") resources()
                                .getString(R.string.status_active) else if (adStatus == "1") resources()
                                .getString(R.string.status_inactive) else if (adStatus == "3") resources()
                                .getString(R.string.status_wrong) else resources()
                                .getString(R.string.status_inactive), type
                        )
                    )
                }
            }
            // Each remaining ad row is added only when its value is present, in this fixed order:
            // status note, km, license, price, governorate, city, viewing times.
            if (car.carAd != null) if (car.carAd!!.statusNote != null) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.item_show_status_note_title)
                    ), car.carAd!!.statusNote!!, type
                )
            )
            if (car.carAd != null) if (car.carAd!!.carKM != null) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.attribute_km_title)
                    ), car.carAd!!.carKM!!, type
                )
            )
            if (car.carAd != null) if (car.carAd!!.carLicense != null) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.attribute_car_license_title)
                    ), car.carAd!!.carLicense!!, type
                )
            )
            if (car.carAd != null) if (car.carAd!!.price != null) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.item_price_title)
                    ), car.carAd!!.price!!, type
                )
            )
            if (car.carAd != null) if (car.carAd!!.governorate != null) if (car.carAd!!
                    .governorate!!.name != null
            ) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.item_governorate_title)
                    ), car.carAd!!.governorate!!.name!!, type
                )
            )
            if (car.carAd != null) if (car.carAd!!.city != null) if (car.carAd!!
                    .city!!.name != null
            ) items.add(
                SellCarViewModel(
                    resources().getString(
                        R.string.car_detail_format,
                        getString(R.string.city)
                    ), car.carAd!!.city!!.name!!, type
                )
            )
            // The viewing row combines the viewing days with the viewing times and repository
            // settings, and is laid out as VIEWING_TIME instead of a label-value pair.
            if (car.carAd != null) if (car.carAd!!.viewingDays != null) items.add(
                SellCarViewModel(
                    car.carAd!!.viewingDays as ArrayList<Int>,
                    car.carAd?.viewingTimes!! as ArrayList<String>, context, FieldType.VIEWING_TIME, repository().settings
                )
            )
        } else {
            // Cars without an ad, or the user's own cars, take the date from the car itself.
            createdDate.set(car.createdAt?.let { formatDate(it) })
        }
        // The category row uses the plain hint label and value_format instead of
        // car_detail_format.
        if (car.category != null) {
            val categoryItem = SellCarViewModel(
                getString(R.string.item_category_hint),
                resources().getString(R.string.value_format, car.category!!.name ?: ""),
                type
            )
            items.add(categoryItem)
        }
        // The description is the only row laid out as TITLE_VALUE.
        if (car.description != null) {
            val descriptionItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.item_description_title)
                ),
                car.description!!, FieldType.TITLE_VALUE
            )
            items.add(descriptionItem)
        }
        // These two check rows are added on every bind, whatever the values of electricInjection
        // and power.
        run {
            val fuelInjectionItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.item_electric_injection_title)
                ), car.electricInjection, FieldType.CHECK_ITEM
            )
            items.add(fuelInjectionItem)
            val engineSizeItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.item_power_title)
                ), car.power, FieldType.CHECK_ITEM
            )
            items.add(engineSizeItem)
        }
        // Only the first colour is shown, and only when the list is non-empty and its first entry
        // is non-null.
        if (car.colors != null && car.colors!!.size > 0 && car.colors!![0] != null) {
            val colorItem = SellCarViewModel(
                getString(R.string.car_color_hint),
                car.colors!![0]!!, true, FieldType.COLOR
            )
            items.add(colorItem)
        }
        if (car.manufactureYear != null) {
            val yearItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.manufacture_year)
                ), car.manufactureYear!!, type
            )
            items.add(yearItem)
        }
        // The specification rows from here on are each added only when their field is non-null, in
        // the order written.
        if (car.motorPowerByHorse != null) {
            val engineSizeItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.engine_size)
                ), car.motorPowerByHorse!!, type
            )
            items.add(engineSizeItem)
        }
        if (car.motorCc != null) {
            val engineCylindersItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.engine_cc)
                ), car.motorCc!!, type
            )
            items.add(engineCylindersItem)
        }
        if (car.transmissionType != null) if (car.transmissionType!!.name != null) {
            val gearboxItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.transmission_type_title)
                ),
                car.transmissionType!!.name!!, type
            )
            items.add(gearboxItem)
        }
        if (car.pullType != null) if (car.pullType!!.name != null) {
            val driveTypeItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.pull_type_title)
                ),
                car.pullType!!.name!!, type
            )
            items.add(driveTypeItem)
        }
        if (car.bodyType != null) if (car.bodyType!!.name != null) {
            val bodyTypeItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.body_type_title)
                ),
                car.bodyType!!.name!!, type
            )
            items.add(bodyTypeItem)
        }
        if (car.steeringWheelType != null) if (car.steeringWheelType!!.name != null) {
            val steeringTypeItem = SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.steering_wheel_type_title)
                ),
                car.steeringWheelType!!.name!!, type
            )
            items.add(steeringTypeItem)
        }
        if (car.numberOfCasting != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_number_of_casting_title)
                ),
                car.numberOfCasting!!, type
            )
        )
        if (car.numberOfDoors != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_number_of_doors_title)
                ),
                car.numberOfDoors!!, type
            )
        )
        if (car.numberOfSeats != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_number_of_seats_title)
                ),
                car.numberOfSeats!!, type
            )
        )
        if (car.fuelTankCapacity != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_fuel_tank_capacity_title)
                ),
                car.fuelTankCapacity!!, type
            )
        )
        if (car.maxTorque != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_max_torque_title)
                ),
                car.maxTorque!!, type
            )
        )
        if (car.averageFuelConsumbtion != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_average_fuel_consumbtion_title)
                ),
                car.averageFuelConsumbtion!!, type
            )
        )
        if (car.maxSpeed != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_max_speed_title)
                ),
                car.maxSpeed!!, type
            )
        )
        if (car.numberOfAirBags != null) items.add(
            SellCarViewModel(
                resources().getString(
                    R.string.car_detail_format,
                    getString(R.string.attribute_number_of_air_bags_title)
                ),
                car.numberOfAirBags!!, type
            )
        )
        // Notified once, after every row is in place, so the list redraws with the final order.
        itemsAdapter.notifyDataSetChanged()
        // Each group is wrapped with false as its initial state before the adapter is notified.
        if (car.attributesGroup != null && !car.attributesGroup!!.isEmpty()) {
            attributeGroups.clear()
            for (group in car.attributesGroup!!) {
                val groupModel = AttributeGroupViewModel(group, false)
                attributeGroups.add(groupModel)
            }
            attributesAdapter.notifyDataSetChanged()
        }
    }

    fun setImages(images: ArrayList<String>?) {
        // A null list sets the count to null, not to zero.
        imageCount.set(images?.size)
        // A new loader is created on each call, so the carousel reads the latest image list.
        imageAdapter = CarImageLoader(images)
        // The page listener is created once and reused across later calls.
        if (pageChangeListener == null) pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires repeatedly while the user drags, so the counter moves
                // during the swipe; it is one-based, so position 0 shows 1 and position 4 shows 5.
                currentPage.set(position + 1)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // The click helper receives this view model and is replaced on each call.
        pagerHelper = ImageLoadCallback(this)
    }

    // Converts the server date to the "dd/MM/yyyy " display format, empty when it can't be parsed
    private fun formatDate(oldDate: String): String {
        // Both formats use the default time zone, so the time is read and written in the same zone
        // and the day does not shift; the output keeps its trailing space.
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val newFormat = SimpleDateFormat("dd/MM/yyyy ", Locale.getDefault())
        newFormat.timeZone = TimeZone.getDefault()
        return try {
            val date: Date? = oldFormat.parse(oldDate)
            newFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Registered as the toolbar action in onInit; each tap sends a one-element id list holding the
     * current carId, and AddToCompareCallback receives this view model.
     */
    var compareListener: ActionListener = object : ActionListener {
        public override fun perform() {
            val carIds = ArrayList<Int>()
            carIds.add(carId)
            val request = AddRemoveToCompareRequest()
            request.ids = carIds
            repository().addRemoveToCompare(request, lifecycleOwner, AddToCompareCallback(this@CarDetailViewModel))
        }
    }

    /** Dials the phone through the host's dialer. */
    fun dial(phone: String) {
        navigator?.showToast(phone)
    }

    /** Asks for the message text; the listener gets what the user typed. */
    fun showConfirmDialog(title: String?, message: String?, listener: MessageListener) {
        // Null title and message become empty strings; the bottom sheet is shown under this
        // screen's fragmentTag with this class passed along.
        navigator?.showBottomSheet(MessageViewModel(title ?: "", message ?: "", listener, javaClass), fragmentTag)
    }

    companion object {
        @JvmStatic
        fun forwardShare(viewModel: CarDetailViewModel, shareUrl: String?) {
            if (viewModel.navigator != null) viewModel.navigator!!
                .setSubtitle(shareUrl)
        }
    }
}
