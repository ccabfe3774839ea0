package app.data.prefs

import app.settings.AppSettings

/**
 * Hands a settings row the settings it writes its switch to.
 */
class SettingsRepository(@JvmField val preferences: AppSettings)
