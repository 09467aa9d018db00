/*
 * Reads and writes one boolean setting in SharedPreferences under the key given to the superclass,
 * returning the fixed default while the key is unset.
 */
package app.prefs;

import android.content.SharedPreferences;

import delegates.PreferenceDelegate;

public final class BooleanPreference extends PreferenceDelegate {
   public final boolean defaultValue;

   public BooleanPreference(boolean defaultValue, String key) {
      super(key);
      this.defaultValue = defaultValue;
   }

   @Override
   public Object readValue(SharedPreferences prefs, String key) {
      return prefs.getBoolean(key, this.defaultValue);
   }

   @Override
   public void writeValue(SharedPreferences prefs, String key, Object value) {
      // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
      // null.
      boolean booleanValue = ((Boolean)value).booleanValue();
      // apply queues the write without waiting, so no success result reaches the caller.
      prefs.edit().putBoolean(key, booleanValue).apply();
   }
}
