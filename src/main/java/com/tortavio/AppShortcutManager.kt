/*
 * Publishes two launcher shortcuts, workout and booking, that each open SplashActivity with their
 * own action, and lets callers disable or re-enable them. setUpShortcuts must run first: it
 * fetches the ShortcutManager, builds the shortcuts and records their ids in disableList. Until
 * then manager is null, so the other methods do nothing or return 0. Every method is a no-op below
 * API 25.
 */
package com.tortavio

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.activity.SplashActivity

class AppShortcutManager {

    companion object {
        /**
         * Set as the intent action of the workout shortcut, and the next constant as that of the
         * booking shortcut.
         */
        const val ACTION_START_WORKOUT = "com.tortavio.intent.startworkout"
        const val ACTION_BOOK = "com.tortavio.intent.booking"
    }

    private var manager: ShortcutManager? = null
    private var shortcuts: List<ShortcutInfo> = emptyList()
    /**
     * Ids of the shortcuts set up so far, handed to the system manager's enableShortcuts and
     * disableShortcuts; setUpShortcuts appends to it and nothing removes entries.
     */
    private val disableList: MutableList<String> = mutableListOf()

    fun enableShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Disabling removes dynamic shortcuts with these ids, so after re-enabling them the
            // dynamic list is published again on the next line.
            manager?.enableShortcuts(disableList)

            manager?.dynamicShortcuts = shortcuts
        }
    }

    fun disableShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            manager?.disableShortcuts(disableList)
        }
    }

    fun setUpShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            initManager(context)

            shortcuts = listOf(
                setUpWorkoutShortcut(context),
                setUpBookingShortcut(context)
            )

            // Must run after shortcuts is assigned, since it copies the ids from that list.
            populateDisableList()

            manager?.dynamicShortcuts = shortcuts
        }
    }

    fun dynamicShortcutSize(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Counts what the system currently holds, not the local shortcuts list, so the result
            // drops to 0 after disableShortcuts has removed both.
            manager?.let { manager ->
                return manager.dynamicShortcuts?.size ?: 0
            }
        }
        return 0
    }

    private fun initManager(context: Context) {
        manager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
    }

    private fun populateDisableList() {
        for (shortcutInfo in shortcuts) {
            disableList.add(shortcutInfo.id)
        }
    }

    private fun setUpWorkoutShortcut(context: Context): ShortcutInfo {
        val icon: Icon = Icon.createWithResource(context, R.drawable.ic_shortcut_workout)
        // create workout shortcut action and intent
        val intent = Intent(context, SplashActivity::class.java).apply {
            action = ACTION_START_WORKOUT
        }

        // This id goes into disableList and identifies the shortcut to the system; publishing a
        // dynamic shortcut again under the same id replaces the earlier one.
        return ShortcutInfo.Builder(context, "workout_shortcut")
            .setIntent(intent)
            .setIcon(icon)
            .setShortLabel(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.workout_shortcut_short_label))
            .setLongLabel(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.workout_shortcut_long_label))
            .setDisabledMessage(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.shortcut_disabled_message))
            .build()
    }

    private fun setUpBookingShortcut(context: Context): ShortcutInfo {
        val icon: Icon = Icon.createWithResource(context, R.drawable.ic_shortcut_book)
        // create booking shortcut action and intent
        val intent = Intent(context, SplashActivity::class.java).apply {
            action = ACTION_BOOK
        }

        return ShortcutInfo.Builder(context, "booking_shortcut")
            .setIntent(intent)
            .setIcon(icon)
            .setShortLabel(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.booking_shortcut_short_label))
            .setLongLabel(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.booking_shortcut_long_label))
            .setDisabledMessage(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.shortcut_disabled_message))
            .build()
    }
}
