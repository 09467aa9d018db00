/*
 * Subclasses supply a typed read and write against SharedPreferences. Get and set fetch the
 * preferences from the owning object on every access, so the owner must be a PreferencesProvider
 * or the cast throws ClassCastException.
 */
package delegates;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property kept in the preferences of its owner, a PreferencesProvider, under key.
 */
public abstract class PreferenceDelegate implements ReadWriteProperty<Object, Object> {
    public final String key;

    public PreferenceDelegate(String key) {
        this.key = key;
    }

    public abstract Object readValue(SharedPreferences prefs, String key);

    public abstract void writeValue(SharedPreferences prefs, String key, Object value);

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        // The property argument is ignored, and the key fixed at construction names the entry.
        return readValue(((PreferencesProvider) thisRef).getPreferences(), key);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        writeValue(((PreferencesProvider) thisRef).getPreferences(), key, value);
    }
}
