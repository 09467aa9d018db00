package config

import android.content.SharedPreferences
import com.google.gson.Gson
import spiral.bit.dev.gamble.data.models.configuration.Configuration

/**
 * Reads the configuration that the splash screen stored as JSON in the app's preferences.
 */
class ConfigurationReader {
    /**
     * With no stored config, fromJson receives null and yields null; call only after the splash
     * screen stored one.
     */
    fun read(prefs: SharedPreferences): Configuration =
        Gson().fromJson(prefs.getString(CONFIG_KEY, null), Configuration::class.java)

    companion object {
        const val CONFIG_KEY = "config_gson"
    }
}
