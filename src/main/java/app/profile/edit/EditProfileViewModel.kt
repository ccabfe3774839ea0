/*
 * Backs the edit-profile form. onInit loads the user's profile and fills the bound fields from it.
 * It then requests governorates; that callback requests cities, and the city callback sets the
 * picker positions and city names. The pickers report choices through the two IndexListener
 * fields, which keep picker index 0 for the prompt and rebuild the city list when the governorate
 * changes. Camera and gallery results arrive in onActivityResult, which shows the image and keeps
 * a Base64 PNG copy in profilePicture. ProfileUpdateCallback and BirthDatePickerListener write
 * back into this object's fields.
 */
package app.profile.edit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.common.listener.IdClickListener
import app.network.error.ApiError
import app.filter.IndexListener
import app.listener.DataCallback
import app.util.ImagePicker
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

class EditProfileViewModel : BaseViewModel<Any>(), IdClickListener {

    /**
     * Counts failed governorate and city loads together. Both callbacks stop retrying once it
     * passes 2.
     */
    public var retryCount = 0
    /**
     * Base64 text of the last picked image encoded as PNG. It is null until onActivityResult
     * obtains a bitmap.
     */
    @JvmField var profilePicture: String? = null
    @JvmField var avatarPlaceholder = ObservableField(R.drawable.ic_avatar_placeholder)
    var user: User? = null
    @JvmField var profilePictureUrl = ObservableField("")
    @JvmField var imagePath = ObservableField("")
    @JvmField var bitmap = ObservableField<Bitmap>()
    @JvmField var firstName = ObservableField("")
    @JvmField var lastName = ObservableField("")
    @JvmField var email = ObservableField("")
    @JvmField var address = ObservableField("")
    @JvmField var phone = ObservableField("")
    @JvmField var birthDate = ObservableField("")
    @JvmField var gender = ObservableField(1)
    @JvmField var isSaving = ObservableBoolean(false)
    @JvmField var isUploading = ObservableBoolean(false)
    @JvmField var hasEmailError = ObservableBoolean(false)
    @JvmField var isEditable = ObservableBoolean(false)
    @JvmField var hasGovernorate = ObservableBoolean(false)
    @JvmField var isFormFieldValid = ObservableBoolean(false)
    @JvmField var isValid = ObservableBoolean(false)
    @JvmField var isChanged = ObservableBoolean(false)
    @JvmField var firstNameMessage = ObservableField("")
    @JvmField var lastNameMessage = ObservableField("")
    @JvmField var emailMessage = ObservableField("")
    @JvmField var phoneMessage = ObservableField("")
    @JvmField var addressMessage = ObservableField("")
    /**
     * Holds the chosen birth date. BirthDatePickerListener sets its year, month and day and
     * formats birthDate from it.
     */
    @JvmField val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Cities of the selected governorate. refreshCityNames adds each one here and adds its name to
     * cityNames after the prompt.
     */
    val filteredCities = ArrayList<City>()
    var cityEnabled = ObservableBoolean(false)
    @JvmField var governorates = ArrayList<Governorate>()
    @JvmField var cities = ArrayList<City>()
    @JvmField var governorateNames = ObservableArrayList<String>()
    @JvmField var cityNames = ObservableArrayList<String>()
    /**
     * Picker index of the chosen governorate, where 0 is the prompt and means none is chosen.
     * refreshCityNames reads governorates[selectedGovernorateIndex - 1].
     */
    @JvmField var selectedGovernorateIndex = 0
    @JvmField var selectedCityIndex = 0
    /**
     * cityPosition and governoratePosition are picker indexes bound to the layout, where 0 is the
     * prompt row.
     */
    @JvmField var cityPosition = ObservableInt(0)
    @JvmField var governoratePosition = ObservableInt(0)

    // index 0 of the picker lists is the "choose" prompt
    @JvmField var governorateSelectionListener: IndexListener = object : IndexListener {
        // Accepts indexes 1 to governorates.size, each one past its governorate because of the
        // prompt. With 3 governorates, index 3 selects governorates[2] and index 4 is ignored.
        // Repeating the current index does nothing, so the city list is rebuilt only on a change.
        override fun onIndex(index: Int) {
            if (index != -1 && index != 0 && index <= governorates.size) {
                if (selectedGovernorateIndex != index) {
                    selectedGovernorateIndex = index
                    governoratePosition.set(index)
                    refreshCityNames()
                }
            }
        }
    }

    @JvmField var citySelectionListener: IndexListener = object : IndexListener {
        override fun onIndex(index: Int) {
            // Same range rule, checked against filteredCities. A new city choice also sets
            // cityEnabled.
            if (index != -1 && index != 0 && index <= filteredCities.size) {
                if (index != selectedCityIndex) {
                    selectedCityIndex = index
                    cityPosition.set(index)
                    cityEnabled.set(true)
                }
            }
        }
    }


    override fun onInit() {
        super.onInit()
        repository().getProfile(lifecycleOwner, object : DataCallback<User> {
            override fun onSuccess(result: User?) {
                user = result
                firstName.set(user?.firstName ?: "")
                lastName.set(user?.lastName ?: "")
                email.set(user?.email ?: "")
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
                        // The stored birth date is parsed as yyyy-MM-dd'T'HH:mm:ss and shown in
                        // the default locale and time zone. For example, 1990-03-05T00:00:00
                        // becomes "March 05, 1990" in English.
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
                        SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).apply {
                            timeZone = TimeZone.getDefault()
                        }.format(date)
                    } ?: ""
                )
                gender.set(user?.gender)
                // indexOfFirst gives -1 when nothing matches, so +1 yields 0, the prompt; a match
                // at index 0 yields 1. While governorates or filteredCities are still empty, both
                // positions come out 0.
                governoratePosition.set(governorates.indexOfFirst { it.id == user?.governorateId } + 1)
                cityPosition.set(filteredCities.indexOfFirst { it.id == user?.cityId } + 1)
                gender.set(user?.gender ?: 0)
                profilePictureUrl.set(user?.profilePicture ?: "")
                // Requested once the profile is in, so the saved ids can be matched. The callback
                // chains the city load.
                repository().getGovernorates(lifecycleOwner, GovernoratesLoadedCallback(this@EditProfileViewModel))
            }

            override fun onError(error: ApiError?) {
                // Without a profile, user stays null, but the governorate and city lists are still
                // requested so the pickers fill.
                repository().getGovernorates(lifecycleOwner, GovernoratesLoadedCallback(this@EditProfileViewModel))
            }
        })
    }

    fun clickImagePicker() {
        // The casts require lifecycleOwner to be an EditProfileFragment; any other owner throws
        // ClassCastException here.
        val pickPictureResultLauncher =
            ImagePicker.permissionLauncher(
                (lifecycleOwner as EditProfileFragment).hostActivity, "profile_camera",
                AddressResultListener(this)
            )
        val launchAppSettingsLauncher =
            ImagePicker.permissionLauncher(
                (lifecycleOwner as EditProfileFragment).hostActivity, "profile_gallery",
                AddressResultCallback(this)
            )

        ImagePicker.choose(this,
            pickPictureResultLauncher,
            0,
            1,
            false
        )
    }

    /**
     * Rebuilds cityNames and filteredCities for the selected governorate. With selectedGovernorateIndex 0,
     * both stay empty.
     */
    fun refreshCityNames() {

        cityNames.clear()
        filteredCities.clear()
        if (selectedGovernorateIndex != 0) {
            cityNames.add(0, getString(R.string.prompt_choose_city))
            var index = 0
            for (city in cities) {
                // selectedGovernorateIndex - 1 undoes the prompt offset, so picker index 1 maps to
                // governorates[0].
                if (governorates[selectedGovernorateIndex - 1].id == city.governorateId) {
                    filteredCities.add(city)
                    cityNames.add(city.name)
                }
            }
            // When a governorate is set, the user's saved city is looked up among filteredCities.
            // index is incremented before the check to skip the prompt, so a saved city at
            // filteredCities[2] gives cityPosition 3.
            if ((governoratePosition.get() > 0)) {

                val cityIdDefaultA = user?.cityId ?: 0
                for (city in filteredCities) {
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
        // resultCode -1 is Activity.RESULT_OK. Request code 0 carries a Bitmap under "data", which
        // is shown directly with imagePath cleared.
        if (requestCode == 0 && resultCode == -1) {
            bitmap = data?.get("data") as Bitmap
            imagePath.set("")
            this.bitmap.set(data?.get("data") as Bitmap)

        } else if (requestCode == 1 && resultCode == -1) {
            var bitmap1: Bitmap? = null
            // Request code 1 carries a Uri under "data". The image is decoded through the host
            // activity's content resolver.
            if (data != null && data.get("data") != null) {
                try {
                    bitmap1 = MediaStore.Images.Media.getBitmap(
                        (lifecycleOwner as EditProfileFragment).hostActivity?.applicationContext?.contentResolver,
                        data.get("data") as Uri
                    )

                } catch (e: IOException) {
                    // When the Uri cannot be read, bitmap stays null and no new profilePicture is
                    // made.
                    showErrorMessage(e.message)
                }
            }
            bitmap = bitmap1
            // The bound bitmap is cleared and the Uri string goes to imagePath, so imagePath
            // rather than bitmap carries the gallery image.
            this.bitmap.set(null)
            imagePath.set((data?.get("data") as Uri?).toString())
        }

        // PNG is lossless, so the quality 90 has no effect. profilePicture keeps its previous value
        // when no bitmap was obtained.
        val byteArrayOutputStream = ByteArrayOutputStream()
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            profilePicture = Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    override fun onIdClick(id: Int, position: Int) {
    }

    /** The profile is saved: back to the screen that opened the form. */
    fun finishSaving() {
        navigateBack()
    }
}
