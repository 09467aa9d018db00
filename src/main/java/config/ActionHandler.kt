package config

import android.content.SharedPreferences
import com.google.gson.Gson
import spiral.bit.dev.gamble.data.models.authorize.Action

/**
 * Keeps the backend's latest action for the stored number in the app's preferences, with the time
 * it arrived (Gson leaves the transient receivedAt out), and the number's authorization.
 */
class ActionHandler {
    fun handle(action: Action, prefs: SharedPreferences) {
        // One editor applies action, time and flag together; apply updates memory at once and
        // writes to disk in the background.
        prefs.edit()
            .putString(ACTION_KEY, Gson().toJson(action))
            .putLong(RECEIVED_AT_KEY, action.receivedAt)
            .putBoolean(AUTHORIZED_KEY, action.isAuthorized)
            .apply()
    }

    /** The action handle stored last, or null when there is none. */
    fun read(prefs: SharedPreferences): Action? =
        prefs.getString(ACTION_KEY, null)?.let { json ->
            Gson().fromJson(json, Action::class.java).apply { receivedAt = prefs.getLong(RECEIVED_AT_KEY, 0L) }
        }

    companion object {
        const val ACTION_KEY = "action_gson"
        /**
         * read falls back to 0 when no time is stored. Renaming a key leaves data under the old
         * one unread.
         */
        const val RECEIVED_AT_KEY = "action_received_at"
        const val AUTHORIZED_KEY = "is_user_authorized_local_key"
    }
}
