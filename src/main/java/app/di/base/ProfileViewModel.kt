/*
 * Holds bindable profile form state: six text fields that start as empty strings and three flags
 * that start false.
 */
package app.di.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.BaseViewModel

class ProfileViewModel : BaseViewModel<Any>() {

    @JvmField val name = ObservableField("")
    @JvmField val email = ObservableField("")
    @JvmField val phone = ObservableField("")

    @JvmField val isEmailVerified = ObservableBoolean(false)
    @JvmField val isPhoneVerified = ObservableBoolean(false)
    @JvmField val isSubscribed = ObservableBoolean(false)

    @JvmField val addressLine = ObservableField("")
    @JvmField val city = ObservableField("")
    @JvmField val postcode = ObservableField("")

    /** After the password has changed: the form starts empty again, without messages or marks. */
    fun updateViews() {
        // Every field goes back to its start value, so the form matches a newly built view model;
        // ProfileLoadCallback calls this on success.
        listOf(name, email, phone, addressLine, city, postcode).forEach { it.set("") }
        listOf(isEmailVerified, isPhoneVerified, isSubscribed).forEach { it.set(false) }
    }
}
