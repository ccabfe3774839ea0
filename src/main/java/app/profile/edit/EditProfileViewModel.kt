package app.profile.edit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.network.error.ApiError
import app.filter.IndexListener
import app.listener.DataCallback
import app.util.PhoneFormatter
import com.telriria.R
import com.telriria.data.model.City
import com.telriria.data.model.Governorate
import com.telriria.data.model.User
import com.telriria.ui.profile.edit.EditProfileFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Loads the user's profile, then governorates and cities, and keeps the bound form fields and
 * picker positions in step.
 */
class EditProfileViewModel : BaseViewModel<Any>(), IdClickListener {

    /**
     * Failure counter shared by the governorate and city loads.
     */
    public var retryCount = 0
    var base64Image: String? = null
    var avatarPlaceholder = ObservableField(R.drawable.ic_avatar_placeholder)
    var user: User? = null
    var profilePictureUrl = ObservableField("")
    var imagePath = ObservableField("")
    var bitmap = ObservableField<Bitmap>()
    var firstName = ObservableField("")
    var lastName = ObservableField("")
    var email = ObservableField("")
    var address = ObservableField("")
    var phone = ObservableField("")
    var birthDate = ObservableField("")
    var gender = ObservableField(1)
    var isSaving = ObservableBoolean(false)
    var isUploading = ObservableBoolean(false)
    var isBusy = ObservableBoolean(false)
    var isEditable = ObservableBoolean(false)
    var hasGovernorate = ObservableBoolean(false)
    var hasCity = ObservableBoolean(false)
    var isValid = ObservableBoolean(false)
    var isChanged = ObservableBoolean(false)
    var firstNameError = ObservableField("")
    var lastNameError = ObservableField("")
    var emailError = ObservableField("")
    var phoneError = ObservableField("")
    var addressError = ObservableField("")
    val calendar: Calendar = Calendar.getInstance()
    val filteredCities = ArrayList<City>()
    var cityEnabled = ObservableBoolean(false)
    var governorates = ArrayList<Governorate>()
    var cities = ArrayList<City>()
    var governorateNames = ObservableArrayList<String>()
    var cityNames = ObservableArrayList<String>()
    var governorateIndex = 0
    var cityIndex = 0
    /**
     * Positions index the name lists, where 0 is the prompt slot.
     */
    var cityPosition = ObservableInt(0)
    var governoratePosition = ObservableInt(0)

    // index 0 of the picker lists is the "choose" prompt
    var governorateSelectedListener: IndexListener = object : IndexListener {
        override fun onIndexSelected(index: Int) {
            // Ignores no selection (-1), the prompt (0) and repeat picks, so city names are
            // rebuilt only on a real change.
            if (index != -1 && index != 0 && index < governorates.size) {
                if (governorateIndex != index) {
                    governorateIndex = index
                    governoratePosition.set(index)
                    refreshCityNames()
                }
            }
        }
    }

    var citySelectedListener: IndexListener = object : IndexListener {
        override fun onIndexSelected(index: Int) {
            // Same guards as the governorate picker. A valid city pick also enables the city
            // field.
            if (index != -1 && index != 0 && index < cities.size) {
                if (index != cityIndex) {
                    cityIndex = index
                    cityPosition.set(index)
                    cityEnabled.set(true)
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        repository.getProfile(lifecycleOwner, object : DataCallback<User> {
            override fun onSuccess(result: User) {
                user = result
                firstName.set(user?.firstName ?: "")
                lastName.set(user?.lastName ?: "")
                email.set(user?.email ?: "")
                // Phone digits follow the device language: Arabic digits when it is "ar", Western
                // digits otherwise.
                val displayPhone = user?.phoneNumber?.let {
                    if (Locale.getDefault().language == "ar") {
                        PhoneFormatter.toArabicDigits(it)
                    } else {
                        PhoneFormatter.toWesternDigits(it)
                    }
                } ?: ""
                phone.set(displayPhone)
                address.set(user?.address ?: "")
                birthDate.set(
                    user?.birthDate?.let {
                        // A server value such as "1990-03-05T00:00:00" is parsed in the default
                        // zone and shown as "March 05, 1990".
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
                        SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).apply {
                            timeZone = TimeZone.getDefault()
                        }.format(date)
                    } ?: ""
                )
                gender.set(user?.gender)
                governoratePosition.set(user?.governorateId ?: 0)
                cityPosition.set(user?.cityId ?: 0)
                // A missing gender ends up as 0.
                gender.set(user?.gender ?: 0)
                profilePictureUrl.set(user?.profilePicture ?: "")
            }

            override fun onError(error: ApiError?) {}
        })
        // Requested right after the profile request, without waiting for it. The callback chains
        // the city load.
        repository.getGovernorates(lifecycleOwner, GovernoratesLoadedCallback(this))
    }

    fun pickProfileImage() {
        val pickPictureResultLauncher =
            (lifecycleOwner as EditProfileFragment).host?.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                AddressResultListener(this)
            )
        val launchAppSettingsLauncher =
            (lifecycleOwner as EditProfileFragment).host?.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                AddressResultCallback(this)
            )

        launchPicker(
            pickPictureResultLauncher,
            0,
            1,
            false
        )
    }

    /**
     * Rebuilds cityNames and filteredCities for the selected governorate. With governorateIndex 0,
     * both stay empty.
     */
    fun refreshCityNames() {

        cityNames.clear()
        filteredCities.clear()
        if (governorateIndex != 0) {
            cityNames.add(0, getString(R.string.prompt_choose_city))
            var index = 0
            for (city in cities) {
                // governorateIndex - 1 undoes the prompt offset, so picker index 1 maps to
                // governorates[0].
                if (governorates[governorateIndex - 1].id == city.governorateId) {
                    filteredCities.add(city)
                    cityNames.add(city.name)
                }
            }
            if ((governoratePosition.get() > 0)) {

                val cityIdDefaultA = user?.cityId ?: 0
                for (city in filteredCities) {
                    // Pre-increment gives the first filtered city position 1, the slot after the
                    // prompt.
                    ++index
                    if (cityIdDefaultA > 0) {
                        if (city.id != null) {
                            if (cityIdDefaultA == city.id) {
                                cityPosition.set(index)
                            }
                        }
                    }
                }
            } else {
                cityNames.add(0, getString(R.string.prompt_choose_city))
            }
        }
    }

    //For Device camera and  gallery result fetching
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        var bitmap: Bitmap? = null
        // -1 is Activity.RESULT_OK. Request 0 carries a Bitmap under "data", and request 1 carries
        // a content Uri.
        if (requestCode == 0 && resultCode == -1) {
            bitmap = data?.get("data") as Bitmap
            // A camera image is shown from the bitmap, so the path is cleared.
            imagePath.set("")
            this.bitmap.set(data?.get("data") as Bitmap)

        } else if (requestCode == 1 && resultCode == -1) {
            var bitmap1: Bitmap? = null
            if (data != null && data.get("data") != null) {
                try {
                    bitmap1 = MediaStore.Images.Media.getBitmap(
                        (lifecycleOwner as EditProfileFragment).host?.applicationContext?.contentResolver,
                        data.get("data") as Uri
                    )

                } catch (e: IOException) {
                    // When the Uri cannot be read, bitmap stays null and no new base64Image is
                    // made.
                    showErrorMessage(e.message)
                }
            }
            bitmap = bitmap1
            // A gallery image is shown from its Uri string, so the bitmap field is cleared.
            this.bitmap.set(null)
            imagePath.set((data?.get("data") as Uri?).toString())
        }

        // PNG is lossless, so the quality 90 has no effect. base64Image keeps its previous value
        // when no bitmap was obtained.
        val byteArrayOutputStream = ByteArrayOutputStream()
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    override fun onIdClick(id: Int, position: Int) {
    }
}
