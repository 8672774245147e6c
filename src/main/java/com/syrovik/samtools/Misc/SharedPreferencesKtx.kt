package com.syrovik.samtools.Misc

import android.content.SharedPreferences
import timber.log.Timber

internal fun SharedPreferences.clearAll() {
    edit {
        clear()
    }
}


/**
 * The source is cleared before dest is filled, so until the last copy the data lives only in
 * snapshot.
 */
internal fun SharedPreferences.migrate(
    dest: SharedPreferences,
    snapshot: SharedPreferences,
    async: Boolean = true
) {
    // Copy current prefs to snapshot
    this.copyTo(snapshot, async)
    // Clear current preferences
    this.clearAll()
    // Copy snapshot to the new prefs
    snapshot.copyTo(dest, async)
    // Clear everything from the snapshot
    snapshot.clearAll()
}


internal fun SharedPreferences.copyTo(
    dest: SharedPreferences,
    async: Boolean = true
) {
    // Get all current prefs
    all.entries.forEach {
        val key = it.key
        val value = it.value

        if (async) {
            // Each entry opens its own editor; values of unsupported types, such as string sets,
            // are only logged and not copied.
            dest.putValue(key, value)
        } else {
            dest.putValueSync(key, value)
        }
    }
}

/**
 * SharedPreferences extension function to obtain an Editor and ensure that changes are saved
 */
internal inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.operation()
    editor.apply()
}

internal inline fun SharedPreferences.editCommit(operation: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.operation()
    editor.commit()
}

/**
 * SharedPreferences extension function to remove a key value pair
 */
internal fun SharedPreferences.remove(key: String) {
    edit { remove(key) }
}


/**
 * SharedPreferences extension function, saving new value for key
 */
internal fun SharedPreferences.putValue(key: String, value: Any?) {
    when (value) {
        is String? -> edit { putString(key, value) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        else -> Timber.d("Unsupported Type: $value")
    }
}

/**
 * SharedPreferences extension function, saving new value for key
 */
internal fun SharedPreferences.putValueSync(key: String, value: Any?) {
    // Same type rules as putValue, but each write is committed synchronously.
    when (value) {
        is String? -> editCommit { putString(key, value) }
        is Int -> editCommit { putInt(key, value) }
        is Boolean -> editCommit { putBoolean(key, value) }
        is Float -> editCommit { putFloat(key, value) }
        is Long -> editCommit { putLong(key, value) }
        else -> Timber.d("Unsupported Type: $value")
    }
}
