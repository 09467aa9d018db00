package storage;

import app.notifications.NotificationDbHelper;

import com.onesignal.language.LanguageProvider;
import com.onesignal.o3_2;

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
        return o3_2.f(o3_2.a, "PREFS_OS_LANGUAGE", "en");
    }
}
