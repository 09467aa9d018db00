package storage;

import app.notifications.NotificationDbHelper;

import com.onesignal.language.LanguageProvider;
import com.onesignal.OneSignalPrefsBridge;

/**
 * The language the app set for OneSignal, read from OneSignal's preferences, or "en" when none is
 * set. (OneSignal's LanguageProviderAppDefined needs an OSSharedPreferences, which only OneSignal
 * can build.)
 */
public class PreferenceLanguage implements LanguageProvider {

    /**
     * Neither argument is kept: the language is always read from OneSignal's preferences.
     */
    public PreferenceLanguage(NotificationDbHelper notificationDbHelper, int kind) {
    }

    @Override
    public String getLanguage() {
        // The preference is read on every call, so a language stored later is returned without a
        // new provider.
        return OneSignalPrefsBridge.getString(OneSignalPrefsBridge.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }
}
