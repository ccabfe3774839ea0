/*
 * Fills ProfileViewModel from a loaded User. It stores the user and the picture URL, rebuilds
 * every info row from scratch and then tells the adapter to redraw. A null user still produces
 * every row, with empty values and the female gender label. Errors are ignored, so the rows from
 * the last successful load stay on screen.
 */
package app.profile

import app.listener.DataCallback
import app.network.error.ApiError
import app.util.PhoneFormatter
import com.telriria.R
import com.telriria.data.model.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ProfileLoadCallback(private val viewModel: ProfileViewModel) : DataCallback<User?> {
    override fun onSuccess(data: User?) {
        viewModel.user = data
        viewModel.profilePicture.set(data?.profilePicture ?: "")

        viewModel.apply {
            // Clearing first makes each load replace the rows instead of appending, which matters
            // because the view model loads on both start and resume.
            items.clear()

            items.add(ProfileInfoItem(getString(R.string.label_profile_email), data?.firstName ?: ""))
            items.add(ProfileInfoItem(getString(R.string.label_profile_name), data?.lastName ?: ""))
            items.add(ProfileInfoItem(getString(R.string.label_profile_address), data?.email ?: ""))
            items.add(ProfileInfoItem(getString(R.string.label_profile_username), data?.address ?: ""))
            // The phone number goes through toArabicDigits when the default language is "ar" and
            // through toWesternDigits otherwise.
            items.add(
                ProfileInfoItem(
                    getString(R.string.label_profile_phone),
                    if (Locale.getDefault()
                            .language == "ar"
                    ) data?.phoneNumber?.let { PhoneFormatter.toArabicDigits(it) } ?: ""
                    else data?.phoneNumber?.let { PhoneFormatter.toWesternDigits(it) } ?: ""
                )
            )

            val strDate = data?.birthDate

            val birthDate = if (strDate != null) {
                // The stored value is parsed as yyyy-MM-dd'T'HH:mm:ss, so "1990-03-05T00:00:00"
                // shows as "March 05, 1990" in an English locale. A string that does not match
                // this pattern makes parse throw ParseException.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val date: Date = sdf.parse(strDate)

                val sdfs = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                sdfs.timeZone = TimeZone.getDefault()
                sdfs.format(date)
            } else ""
            items.add(ProfileInfoItem(getString(R.string.label_profile_dob), birthDate))

            // Only gender 1 maps to male. Any other value, including null, shows the female label.
            val gender: String = if (data?.gender == 1) {
                getString(R.string.label_profile_male)
            } else {
                getString(R.string.label_profile_female)
            }

            items.add(ProfileInfoItem(getString(R.string.label_profile_type), gender))
            items.add(
                ProfileInfoItem(
                    getString(R.string.label_profile_government),
                    data?.governorate?.name ?: ""
                )
            )
            items.add(ProfileInfoItem(getString(R.string.label_profile_city), data?.city?.name ?: ""))

            // The adapter holds the same items list, which was changed in place, so it must be
            // told to redraw.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onError(error: ApiError?) {

    }
}
