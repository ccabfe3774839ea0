package app.home.carpicker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.attributes.filter.AttributeGroupViewModel
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.filter.FilterType
import app.filter2.FilterItemViewModel
import app.listener.DataCallback
import app.network.callbacks.CarAddingSpecsCallback
import app.network.error.ApiError
import app.ui.adapter.ItemAdapter
import app.util.ImagePicker
import com.telriria.R
import com.telriria.data.model.BodyType
import com.telriria.data.model.Car
import com.telriria.data.model.City
import com.telriria.data.model.Color
import com.telriria.data.model.FiltrationOption
import com.telriria.data.model.Governorate
import com.telriria.data.model.PullType
import com.telriria.data.model.SteeringWheelType
import com.telriria.data.model.TransmissionType
import com.telriria.data.model.User
import com.telriria.data.model.response.BaseResponse
import kotlin.jvm.internal.Ref

/**
 * The add-my-car form, also used to edit a car, to advertise it and to edit its advert. The car's
 * specs, colors, attributes and photos come first; an advert adds its title, contact, price,
 * place and viewing days and times. Photos are sent as Base64 (new ones) or as their URL (kept
 * ones). The host activity is the screen's CarPickerNavigator.
 */
class SellCarViewModel : BaseViewModel<CarPickerNavigator>() {

    // What the form is doing, from the arguments.
    @JvmField val creating = ObservableBoolean(true)
    @JvmField val advertising = ObservableBoolean(false)
    @JvmField val editingCar = ObservableBoolean(false)
    @JvmField val editingAd = ObservableBoolean(false)
    /** The caller waits for the saved car (edit from the car's details). */
    @JvmField var resultRequested = false
    var car: Car? = null
    var user: User? = null
    private var brandId: Int? = null
    private var modelId: Int? = null
    private var year: String? = null

    @JvmField val uploadInProgress = ObservableBoolean(false)

    // Text fields.
    @JvmField val modelName = ObservableField<String>("")
    @JvmField val description = ObservableField<String>("")
    @JvmField val motorHorsePower = ObservableField<String>("")
    @JvmField val motorCc = ObservableField<String>("")
    @JvmField val numberOfCasting = ObservableField<String>("")
    @JvmField val numberOfDoors = ObservableField<String>("")
    @JvmField val numberOfSeats = ObservableField<String>("")
    @JvmField val fuelTankError = ObservableField<String>("")
    @JvmField val maxTorqueError = ObservableField<String>("")
    @JvmField val averageFuelConsumption = ObservableField<String>("")
    @JvmField val maxSpeed = ObservableField<String>("")
    @JvmField val numberOfAirBags = ObservableField<String>("")
    @JvmField val electricInjection = ObservableBoolean(false)
    @JvmField val power = ObservableBoolean(false)

    // Advert fields.
    @JvmField val title = ObservableField<String>("")
    @JvmField val nameField = ObservableField<String>("")
    @JvmField val phone = ObservableField<String>("")
    @JvmField val email = ObservableField<String>("")
    @JvmField val address = ObservableField<String>("")
    @JvmField val mileage = ObservableField<String>("")
    @JvmField val carLicense = ObservableField<String>("")
    @JvmField val statusNote = ObservableField<String>("")
    @JvmField val price = ObservableField<String>("")
    @JvmField val showMobile = ObservableBoolean(true)
    @JvmField val showEmail = ObservableBoolean(false)
    @JvmField val sendMessage = ObservableBoolean(true)

    // Spec pickers: each names list starts with its hint, so selection i is item i - 1.
    @JvmField val bodyTypeItems = ArrayList<BodyType?>()
    @JvmField val bodyTypeNames = ObservableArrayList<String?>()
    @JvmField val bodyTypeSelection = ObservableInt(0)
    @JvmField val pullTypeItems = ArrayList<PullType?>()
    @JvmField val pullTypeNames = ObservableArrayList<String?>()
    @JvmField val pullTypeSelection = ObservableInt(0)
    @JvmField val transmissionItems = ArrayList<TransmissionType?>()
    @JvmField val transmissionNames = ObservableArrayList<String?>()
    @JvmField val transmissionSelection = ObservableInt(0)
    @JvmField val steeringWheelItems = ArrayList<SteeringWheelType?>()
    @JvmField val steeringWheelNames = ObservableArrayList<String?>()
    @JvmField val steeringWheelSelection = ObservableInt(0)

    // Place of an advert.
    @JvmField val governorates = ArrayList<Governorate>()
    @JvmField val governorateNames = ObservableArrayList<String?>()
    @JvmField val governorateSelection = ObservableInt(0)
    @JvmField val allCities = ArrayList<City>()
    @JvmField val cityNames = ObservableArrayList<String?>()
    @JvmField val citySelection = ObservableInt(0)
    private val cities = ArrayList<City>()

    // Colors: one may be chosen; photoLimit is the place of the chosen one.
    @JvmField val carImageItems = ArrayList<FilterItemViewModel>()
    @JvmField val carImageAdapter: ItemAdapter<FilterItemViewModel>? = ItemAdapter(carImageItems, FilterItemClickListener(this))
    @JvmField val selectedColors = ArrayList<Color>()
    @JvmField var photoLimit = 0

    @JvmField val attributeGroups = ArrayList<AttributeGroupViewModel>()
    @JvmField val attributeAdapter: ItemAdapter<AttributeGroupViewModel>? = ItemAdapter(attributeGroups, ToggleClickListener(this))

    // Viewing days (1 = first day of the days array) and the two viewing times of an advert.
    @JvmField val viewingDays = ArrayList<Int>()
    @JvmField val viewingDayItems = ArrayList<FilterItemViewModel>()
    @JvmField val viewingDayAdapter = ItemAdapter(viewingDayItems, SelectionToggleListener(this))
    @JvmField val viewingTimesEnabled = ObservableBoolean(false)
    @JvmField var firstViewingHour = -1
    @JvmField var firstViewingMinute = 0
    @JvmField val firstViewingPeriod = ObservableField<String>("")
    @JvmField val firstViewingTimeHour = ObservableField<String>("")
    @JvmField val firstViewingTimeMinute = ObservableField<String>("")
    @JvmField var secondViewingHour = -1
    @JvmField var secondViewingMinute = 0
    @JvmField val secondViewingPeriod = ObservableField<String>("")
    @JvmField val secondViewingTimeHour = ObservableField<String>("")
    @JvmField val secondViewingTimeMinute = ObservableField<String>("")

    // Photos: photos[0] is the "add photo" tile, the car's photos follow.
    @JvmField val photos = ObservableArrayList<ImagePickerViewModel?>()
    @JvmField val photoAdapter: ItemAdapter<ImagePickerViewModel>? =
        ItemAdapter(photos as List<ImagePickerViewModel>, IdClickListener { position, _ -> onPhotoClick(position) })
    @JvmField val photoLabel = ObservableField<String>("")
    /** How many more photos may be added. */
    @JvmField var localPhotoCount = MAX_PHOTOS
    /** The photos as sent: Base64 for new ones, the URL for kept ones. */
    @JvmField var imageUris = ArrayList<String>()

    private val pickerScreen: CarPickerNavigator? get() = navigator as? CarPickerNavigator

    override fun onInit() {
        super.onInit()
        val args = arguments
        car = args?.getSerializable("my_car") as Car?
        editingCar.set(args?.getBoolean("is_editing_my_car") == true)
        editingAd.set(args?.getBoolean("is_editing_my_ad") == true)
        advertising.set(args?.getBoolean("is_advertise") == true)
        creating.set(!editingCar.get() && !editingAd.get())
        // A form shown in a fragment hands the saved car back through the navigator's request
        // code; the activity finishes with it as its result.
        resultRequested = fragment != null
        brandId = (args?.getSerializable("brand_id") as Int?) ?: car?.brandId
        modelId = args?.getInt("model_id")?.takeIf { it > 0 } ?: car?.modelId
        modelName.set(args?.getString("model_name") ?: car?.model?.name ?: "")
        year = args?.getString("year") ?: car?.manufactureYear

        photos.clear()
        photos.add(ImagePickerViewModel(true, advertising.get(), context))
        updatePhotoLabel(1)
        val days = context.resources.getStringArray(R.array.days)
        viewingDayItems.clear()
        days.forEachIndexed { index, day ->
            viewingDayItems.add(FilterItemViewModel(FiltrationOption(day, index + 1, (index + 1).toString()), FilterType.FILTER_TYPE_HORIZONTAL, context))
        }
        car?.carAd?.viewingDays?.forEach { day ->
            viewingDays.add(day)
            viewingDayItems.getOrNull(day - 1)?.isChecked?.set(true)
        }
        viewingTimesEnabled.set(!car?.carAd?.viewingTimes.isNullOrEmpty())
        loadData()
    }

    /** Specs, the user, governorates and cities. */
    private fun loadData() {
        val service = apiClient.apiService
        service.enqueue(service.getCarAddingSpecs(), CarAddingSpecsCallback(
            apiClient.createLiveData(lifecycleOwner, CarSpecsCallback(this, car))))
        apiClient.getCurrentUser(lifecycleOwner, UserCallback(this))
        // Only an advert has a place.
        if (advertising.get() || editingAd.get()) {
            apiClient.getCities(lifecycleOwner, CityCallback(this))
            apiClient.getGovernorates(lifecycleOwner, GovernorateCallback(this))
        }
    }

    /** The cities of the chosen governorate (all of them while none is chosen). */
    fun updateCities() {
        val governorate = governorates.getOrNull(governorateSelection.get() - 1)
        cities.clear()
        cities.addAll(allCities.filter { governorate == null || it.governorateId == governorate.id })
        cityNames.clear()
        cityNames.add(getString(R.string.hint_city))
        cities.forEach { cityNames.add(it.name) }
    }

    /** The car's saved photos, kept by their URL. */
    fun addPhotos(images: ArrayList<String>) {
        images.forEach { photos.add(ImagePickerViewModel(it, false, advertising.get(), context)) }
        updatePhotoLabel(1)
    }

    /** Counts the room left for photos (the tile at firstPhoto and before it is not a photo). */
    fun updatePhotoLabel(firstPhoto: Int) {
        localPhotoCount = MAX_PHOTOS - (photos.size - firstPhoto)
        photoLabel.set(getString(R.string.photo_maximum_message, localPhotoCount))
    }

    /**
     * Asks camera or gallery for a photo: the camera (cameraStep) first asks for its permission
     * through launcher when it is missing; the gallery (galleryStep) lets several be picked when
     * multiple is true.
     */
    fun pickPhotos(launcher: ActivityResultLauncher<String>, cameraStep: Int, galleryStep: Int, multiple: Boolean) {
        if (localPhotoCount <= 0) {
            showMessage(getString(R.string.prompt_maximum_images))
            return
        }
        ImagePicker.choose(this, launcher, PHOTO_REQUEST + cameraStep, PHOTO_REQUEST + galleryStep, multiple)
    }

    /** Opens the camera; the photo comes back to onActivityResult. */
    fun goToStep(step: Int) {
        ImagePicker.openCamera(this, PHOTO_REQUEST + step)
    }

    /** Opens the gallery, letting several photos be picked when multiple is true. */
    fun showStep(step: Int, multiple: Boolean) {
        ImagePicker.openGallery(this, PHOTO_REQUEST + step, multiple)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode != Activity.RESULT_OK || data == null || requestCode < PHOTO_REQUEST) return
        val bitmap = data.get("data") as? Bitmap
        val picked = data.getStringArrayList("clipData") ?: (data.get("data") as? Uri)?.let { arrayListOf(it.toString()) }
        if (bitmap != null) {
            photos.add(ImagePickerViewModel(bitmap, advertising.get(), context))
        } else {
            picked?.take(localPhotoCount)?.forEach { photos.add(ImagePickerViewModel(it, true, advertising.get(), context)) }
        }
        photoAdapter?.notifyDataSetChanged()
        updatePhotoLabel(1)
    }

    private fun onPhotoClick(position: Int) {
        if (position == 0) pickerScreen?.onError() else pickerScreen?.onCarsLoaded(position - 1, photos, false)
    }

    /**
     * Checks the form (when validate), then turns the photos from firstPhoto on into what is
     * sent and submits. keptPhotos of them are already on the server and go as their URL.
     */
    fun addCar(carId: Int?, keptPhotos: Int, firstPhoto: Int, validate: Boolean) {
        if (carId != null && carId > 0) car?.id = carId
        pickerScreen?.onRefresh()
        if (validate && !isValid()) return
        loading.set(true)
        uploadInProgress.set(true)
        imageUris = ArrayList()
        val toSend = photos.drop(firstPhoto).filterNotNull()
        if (toSend.isEmpty()) {
            submit()
            return
        }
        toSend.forEachIndexed { index, photo ->
            val target = PhotoUploadCallback(this, Ref.ObjectRef())
            val uri = photo.uri.get() ?: ""
            if (index < keptPhotos || (!photo.useUri.get() && photo.bitmap.get() == null)) {
                imageUris.add(uri)
                if (imageUris.size == photos.size - 1) submit()
            } else {
                try {
                    target.onBitmapLoaded(photo.loadBitmap(), null)
                } catch (e: Exception) {
                    target.onBitmapFailed(e, null)
                }
            }
        }
    }

    private fun isValid(): Boolean {
        if (!advertising.get() && !editingAd.get()) return true
        val missing = when {
            title.get().isNullOrBlank() -> InputField.INPUT_FIELD_TITLE
            nameField.get().isNullOrBlank() -> InputField.INPUT_FIELD_NAME
            phone.get().isNullOrBlank() -> InputField.INPUT_FIELD_MOBILE
            address.get().isNullOrBlank() -> InputField.INPUT_FIELD_ADDRESS
            mileage.get().isNullOrBlank() -> InputField.INPUT_FIELD_KM
            price.get().isNullOrBlank() -> InputField.INPUT_FIELD_PRICE
            else -> return true
        }
        pickerScreen?.onCarSelected(missing)
        return false
    }

    /** Sends the car, or the advert, with the photos gathered in imageUris. */
    fun submit() {
        val body = HashMap<String, Any?>()
        body["brand_id"] = brandId
        body["model_id"] = modelId
        // Without a typed name the server names the car after its model and year.
        body["name"] = modelName.get()?.ifBlank { null }
        body["manufacture_year"] = year
        body["description"] = description.get()
        body["body_type_id"] = bodyTypeItems.getOrNull(bodyTypeSelection.get() - 1)?.id
        body["pull_type_id"] = pullTypeItems.getOrNull(pullTypeSelection.get() - 1)?.id
        body["transmission_type_id"] = transmissionItems.getOrNull(transmissionSelection.get() - 1)?.id
        body["steering_wheel_type_id"] = steeringWheelItems.getOrNull(steeringWheelSelection.get() - 1)?.id
        body["colors"] = selectedColors.map { it.id }
        body["motor_power_by_horse"] = motorHorsePower.get()
        body["motor_cc"] = motorCc.get()
        body["number_of_casting"] = numberOfCasting.get()
        body["number_of_doors"] = numberOfDoors.get()
        body["number_of_seats"] = numberOfSeats.get()
        body["fuel_tank_capacity"] = fuelTankError.get()
        body["max_torque"] = maxTorqueError.get()
        body["average_fuel_consumbtion"] = averageFuelConsumption.get()
        body["max_speed"] = maxSpeed.get()
        body["number_of_air_bags"] = numberOfAirBags.get()
        body["electric_injection"] = electricInjection.get()
        body["power"] = power.get()
        body["attributes"] = attributeGroups.flatMap { group ->
            group.attributeItems.map { mapOf("id" to it.attribute?.id, "value" to (it.booleanValue.get()?.toString() ?: it.valueText.get())) }
        }
        body["images"] = imageUris
        val service = apiClient.apiService
        if (advertising.get() || editingAd.get()) {
            body["car_id"] = car?.id
            body["title"] = title.get()
            body["phone_number"] = phone.get()
            body["email"] = email.get()
            body["address"] = address.get()
            body["km"] = mileage.get()
            body["license"] = carLicense.get()
            body["status_note"] = statusNote.get()
            body["price"] = price.get()
            body["show_mobile"] = showMobile.get()
            body["show_email"] = showEmail.get()
            body["send_message"] = sendMessage.get()
            body["governorate_id"] = governorates.getOrNull(governorateSelection.get() - 1)?.id
            body["city_id"] = cities.getOrNull(citySelection.get() - 1)?.id
            body["viewing_days"] = viewingDays
            body["viewing_times"] = if (viewingTimesEnabled.get()) listOf(
                "%02d:%02d".format(firstViewingHour.coerceAtLeast(0), firstViewingMinute),
                "%02d:%02d".format(secondViewingHour.coerceAtLeast(0), secondViewingMinute)
            ) else emptyList<String>()
            body["ad_name"] = nameField.get()
            val adId = car?.carAd?.id
            val call = if (editingAd.get() && adId != null) service.updateAd(adId, body) else service.advertiseCar(body)
            apiClient.enqueue(lifecycleOwner, call, BaseResponseCallback(this))
        } else {
            val carId = car?.id
            val call = if (editingCar.get() && carId != null) service.updateMyCar(carId, body) else service.addMyCar(body)
            apiClient.enqueue(lifecycleOwner, call, object : DataCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    finishLoading()
                    AddCarResponseRunnable(data as BaseResponse<*>, this@SellCarViewModel).run()
                }

                override fun onError(error: ApiError?) {
                    loading.set(false)
                    uploadInProgress.set(false)
                    showError(error?.message)
                }
            })
        }
    }

    fun finishLoading() {
        loading.set(false)
        uploadInProgress.set(false)
    }

    companion object {
        const val MAX_PHOTOS = 10
        const val PHOTO_REQUEST = 400
    }
}
