/*
 * Resolves drawables and strings in the language stored in AppSettings, building a new
 * configuration context on each call; colors and booleans come from the context's own resources.
 * preferencesHelper is injected into the field, so it must be set before getDrawable or getString
 * runs, or the lateinit access throws.
 */
package app.di.resources

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.settings.AppSettings
import java.util.Locale
import javax.inject.Inject

class LocalizedResources(private val context: Context) {

    @Inject
    lateinit var preferencesHelper: AppSettings

    fun getDrawable(@DrawableRes id: Int): Drawable {
        return context.createConfigurationContext(createConfiguration2()).getDrawable(id)!!
    }

    fun getString(@StringRes id: Int, vararg params: String?): String {
        return context.createConfigurationContext(createConfiguration2()).getString(id, *params)
    }

    fun getColor(@ColorRes id: Int): Int {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(id)
        } else {
            TODO("VERSION.SDK_INT < M")
        }
    }

    fun getBoolean2(@BoolRes id: Int): Boolean {
        return context.resources.getBoolean(id)
    }

    // Applies the language stored in the settings to a copy of the app's configuration
    private fun createConfiguration2(): Configuration {

        // Before any choice this is the device's language.
        val code = preferencesHelper.language2!!

        // Locale.setDefault changes the JVM-wide default locale as a side effect of each localized
        // lookup.
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration: Configuration = Configuration(context.resources.configuration)
        // Layout direction follows the locale, so a right-to-left language gives RTL resources.
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        return configuration

    }
}
