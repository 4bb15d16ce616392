// Stand-in for MMKV (com.tencent.mmkv.MMKV), whose real store is native code only: a key-value store kept in
// the app's SharedPreferences file "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must run (in the app class) before defaultMMKV(). */
    public static void initialize(Context context) {
        appContext = context;
    }

    /**
     * Before initialize this throws NullPointerException; MMKV throws IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public void encode(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** A null value removes the key. */
    public void encode(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** Null when the key is absent. */
    public String decodeString(String key) {
        return preferences.getString(key, null);
    }
}
