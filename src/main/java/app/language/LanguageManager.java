package app.language;

import com.onesignal.OneSignalPrefsBridge;

import java.util.Objects;

import com.onesignal.language.LanguageProvider;
import com.onesignal.language.LanguageProviderDevice;

import app.notifications.NotificationDbHelper;

import storage.PreferenceLanguage;

/**
 * Reads the language through a provider chosen once, at construction.
 */
public class LanguageManager
{
    public LanguageProvider provider;

    public static LanguageManager instance;

    /**
     * Registers itself as the shared instance first; a stored language preference selects
     * PreferenceLanguage, otherwise the device supplies the language.
     */
    public LanguageManager(NotificationDbHelper notificationDbHelper) {
        instance = this; Objects.requireNonNull(notificationDbHelper);
        provider = OneSignalPrefsBridge.getString(OneSignalPrefsBridge.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", null) != null
                ? new PreferenceLanguage(notificationDbHelper, 1)
                : new LanguageProviderDevice();
    }

    public String getLanguage()
    {
        return provider.getLanguage();
    }
}
