/*
 * All reads and writes share one SharedPreferences file and one Editor, both created by init;
 * because both are lateinit, any call made before init throws.
 */
package com.galrira.app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Thin wrapper over one app-private SharedPreferences file; init must run first (App.onCreate).
 * Every putValue is applied at once; save() commits synchronously.
 */
object SharedPreferenceUtil {

    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun init(context: Context) {
        // The package name plus "_preferences" is the file name that PreferenceManager's default
        // preferences use, so this is the same file.
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    fun save() {
        editor.commit()
    }

    fun clear() {
        // Removes every key, and is written asynchronously like putValue.
        editor.clear().apply()
    }

    fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    fun getString(key: String, defaultValue: String?): String? {
        // A missing key gives defaultValue; a key stored with another type makes the typed getter
        // throw ClassCastException.
        return preferences.getString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun putValue(key: String, value: String?) {
        editor.putString(key, value).apply()
    }

    fun putValue(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun putValue(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun putValue(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }
}
