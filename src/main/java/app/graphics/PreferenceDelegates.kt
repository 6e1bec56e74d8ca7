/*
 * Turns SharedPreferences keys into Kotlin property delegates for Boolean, Int and String values.
 * Every read and write goes straight to the preferences file, so nothing is cached in the
 * delegate. thisRef and property are ignored, which means two properties given the same key share
 * one stored value.
 */
package app.graphics

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates backed by a shared preference key. Reads fall back to defaultValue when the
 * key is missing; writes go through apply(), so they reach disk asynchronously.
 */
fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        // getBoolean throws ClassCastException if the key holds a value of another type.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            getBoolean(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key, value).apply()
        }
    }

fun SharedPreferences.intPreference(key: String, defaultValue: Int): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        // Writes apply() updates the in-memory map at once, so this read sees the new value before
        // it reaches disk.
        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            getInt(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key, value).apply()
        }
    }

fun SharedPreferences.stringPreference(key: String, defaultValue: String): ReadWriteProperty<Any, String> =
    object : ReadWriteProperty<Any, String> {
        // The elvis keeps the non-null String type even if getString returns null.
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            getString(key, defaultValue) ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            edit().putString(key, value).apply()
        }
    }
