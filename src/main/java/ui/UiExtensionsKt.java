package ui;

import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;

/**
 * Holds only static helpers and keeps no state.
 */
public final class UiExtensionsKt {

    /** A String kept under key in the preferences of provider, defaultValue while absent. */
    public static StringPreference preference(PreferencesProvider provider, String defaultValue, String key) {
        return new StringPreference(defaultValue, key);
    }
}
