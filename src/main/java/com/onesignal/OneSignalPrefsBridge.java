package com.onesignal;

/**
 * OneSignal's preference store for the app's files. OneSignalPrefs is package-private, so this
 * class sits in its package and hands on PREFS_ONESIGNAL, getString and saveInt.
 */
public final class OneSignalPrefsBridge {
    /**
     * Callers pass this name to reach OneSignal's own preference file.
     */
    public static final String PREFS_ONESIGNAL = OneSignalPrefs.PREFS_ONESIGNAL;

    private OneSignalPrefsBridge() {
    }

    /**
     * defValue comes back when the key is absent.
     */
    public static String getString(String prefsName, String key, String defValue) {
        return OneSignalPrefs.getString(prefsName, key, defValue);
    }

    public static void saveInt(String prefsName, String key, int value) {
        OneSignalPrefs.saveInt(prefsName, key, value);
    }
}
