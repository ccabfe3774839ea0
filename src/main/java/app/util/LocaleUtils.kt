/*
 * Builds a Context whose resources use the language saved in the app's preferences, or the current
 * configuration's language when none is saved, and makes that locale the default.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.settings.AppSettings
import java.util.Locale
import android.content.res.Configuration

object LocaleUtils {

    fun applyStoredLanguage(context: Context): Context {
        val prefs = context.getSharedPreferences("abaza", Context.MODE_PRIVATE)
        val appSettings = AppSettings(prefs, context)

        val storedLanguage = appSettings.language2
        // An empty value, or the text "null" in any letter case, counts as no stored language.
        val lang = if (TextUtils.isEmpty(storedLanguage) || storedLanguage?.lowercase() == "null") {
            // Fall back to the language of the current configuration
            context.resources.configuration.locale.language
        } else {
            appSettings.language2!!
        }

        return createLocalizedContext(context, lang)
    }

    fun createLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default locale, so formatting elsewhere follows it too.
        Locale.setDefault(locale)

        val config: Configuration = context.resources.configuration
        config.setLayoutDirection(locale)
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }
}
