package config

import android.content.SharedPreferences
import com.google.gson.Gson
import spiral.bit.dev.gamble.data.models.configuration.Configuration

/** Stores the configuration as JSON where ConfigurationReader reads it. */
class ConfigurationWriter {
    fun write(prefs: SharedPreferences, config: Configuration) {
        prefs.edit().putString(ConfigurationReader.CONFIG_KEY, Gson().toJson(config)).apply()
    }
}
