/*
 * Lets implementers hand out the SharedPreferences that callers should use.
 */
package app.prefs;

import android.content.SharedPreferences;

public interface PreferencesProvider {
   SharedPreferences getPreferences();
}
