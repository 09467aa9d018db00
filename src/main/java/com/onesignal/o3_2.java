package com.onesignal;

/**
 * OneSignal's preference store under the name the app's files use. OneSignalPrefs is
 * package-private, so this class sits in its package: a is OneSignal's preferences file,
 * f reads a string and h saves an int.
 */
public final class o3_2 {
    public static final String a = OneSignalPrefs.PREFS_ONESIGNAL;

    private o3_2() {
    }

    public static String f(String prefsName, String key, String defValue) {
        return OneSignalPrefs.getString(prefsName, key, defValue);
    }

    public static void h(String prefsName, String key, int value) {
        OneSignalPrefs.saveInt(prefsName, key, value);
    }
}
