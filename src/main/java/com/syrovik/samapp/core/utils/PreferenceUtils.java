/*
 * Static helpers that read and write one private SharedPreferences file named
 * "com.syrovik.samapp". Two paths reach that same file. Methods taking a Context open it on each
 * call and fall back when the Context is null. The rest use the instance cached by init, so init
 * must run before any of them. Writes go through apply, except putBooleanCommit, which uses
 * commit.
 */
package com.syrovik.samapp.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import annotations.NotNull;
import annotations.FallbackValue;

public class PreferenceUtils {

    /**
     * Null until init runs; every method without a Context parameter dereferences it directly.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.syrovik.samapp", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void init(Context context) {
        sharedPreferences = getPreferences(context);
    }

    public static boolean getBoolean(String key, Context context, boolean defaultValue) {
        // A null context returns false whatever defaultValue is.
        if (context == null) return false;
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    @FallbackValue
    public static Integer getInteger(String key) {
        // Returns null when the key is absent, so a stored 0 and a missing key stay distinct; the
        // 0 passed to getInt is only a placeholder after contains succeeded.
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, 0) : null;
    }

    public static int getInt(String key, Context context, int defaultValue) {
        // A null context returns 0 whatever defaultValue is.
        if (context == null) return 0;
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public static String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public static String getStringWithContext(String key, Context context) {
        if (context == null) return null;
        return getPreferences(context).getString(key, null);
    }

    public static String getStringOrDefault(String key, @NotNull String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public static String getStringOrDefaultWithContext(String key, String defaultValue, Context context) {
        // Unlike getBoolean and getInt, a null context here returns the caller's default.
        if (context == null) return defaultValue;
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * Uses the cached instance, so init must have run; apply writes to disk in the background.
     */
    public static void remove(String key){
            sharedPreferences.edit()
                    .remove(key)
                    .apply();
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // A null context drops the write without notice.
        if (context == null) return;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putBooleanCommit(String key, boolean value, Context context) {
        if (context == null) return;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether it succeeded, but the result is
        // discarded here.
        editor.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putIntWithContext(String key, int value, Context context) {
        if (context == null) return;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        editor.apply();
    }


    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * A null value passed to putString removes the key, as SharedPreferences.Editor defines.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();

    }

    public static void putStringWithContext(String key, String value, Context context) {
        if (context == null) return;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.apply();
    }
}
