/*
 * Reads and writes one string setting in SharedPreferences under the key given to the superclass,
 * returning the fixed default while the key is unset.
 */
package app.prefs;

import android.content.SharedPreferences;

import delegates.PreferenceDelegate;

public final class StringPreference extends PreferenceDelegate {
   public final String defaultValue;

   public StringPreference(String defaultValue, String key) {
      super(key);
      this.defaultValue = defaultValue;
   }

   @Override
   public Object readValue(SharedPreferences prefs, String key) {
      // A non-String value already stored under this key makes getString throw ClassCastException.
      String value = prefs.getString(key, this.defaultValue);
      return value;
   }

   @Override
   public void writeValue(SharedPreferences prefs, String key, Object value) {
      // A null value passes the cast, and putString with null removes the key.
      String stringValue = (String)value;
      prefs.edit().putString(key, stringValue).apply();
   }
}
