package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.strings.StringDecoder

/**
 * The app's settings, kept in the "abaza" SharedPreferences.
 */
class AppSettings(val sharedPreferences: SharedPreferences, val context: Context) {

    val preferences: SharedPreferences get() = sharedPreferences

    /** The language the user chose on the language screen; before any choice, the device's. */
    val language2: String?
        get() = sharedPreferences.getString(LANGUAGE_KEY, null) ?: context.resources.configuration.locale.language

    fun getString(key: String, default: String?): String? = sharedPreferences.getString(key, default)

    fun getInt(key: String, default: Int): Int = sharedPreferences.getInt(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences.getBoolean(key, default)

    companion object {
        /** The key the language screen writes the chosen language under. */
        @JvmField
        val LANGUAGE_KEY: String = StringDecoder.decode(-2079538118348176061L)
    }
}
