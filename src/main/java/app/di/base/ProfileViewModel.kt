package app.di.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel

/**
 * Bindable profile state: text fields start as empty strings and every flag starts false.
 */
class ProfileViewModel : BaseViewModel<Any>() {

    val name = ObservableField("")
    val email = ObservableField("")
    val phone = ObservableField("")

    val isEmailVerified = ObservableBoolean(false)
    val isPhoneVerified = ObservableBoolean(false)
    val isSubscribed = ObservableBoolean(false)

    val addressLine = ObservableField("")
    val city = ObservableField("")
    val postcode = ObservableField("")

    /** After the password has changed: the form starts empty again, without messages or marks. */
    fun updateViews() {
        listOf(name, email, phone, addressLine, city, postcode).forEach { it.set("") }
        listOf(isEmailVerified, isPhoneVerified, isSubscribed).forEach { it.set(false) }
    }
}
