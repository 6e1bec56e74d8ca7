/*
 * Counts one event in SharedPreferences under the key triggerEventName and reports when the
 * subclass's triggerIndexCount is reached. Values from 0 to triggerIndexCount are counts, -1 marks
 * the threshold as reached and -2 marks the trigger as disabled. resetScreenTrigger returns any of
 * these states to 0.
 */
package com.tortavio.data.local.appratingrepo

import android.content.SharedPreferences
import logging.Logger2

abstract class BaseAppRatingEventTracker(private val sharedPreferences: SharedPreferences) {
    var logMessage: String? = null

    abstract val triggerEventName: String

    abstract val triggerIndexCount: Int

    private fun logMessage(
        triggerEventName: String,
        triggerIndexCount: Int,
        screenViews: Int,
        shouldTriggerEvent: Boolean
    ) {
        // Disabled triggers log only this and leave logMessage as it was.
        if (screenViews == -2) {
            Logger2.d("Trigger disabled")
            return
        }

        val currentCount =
            "Current Count: " + (if (screenViews == -1) "> $triggerIndexCount" else "$screenViews")

        logMessage =
            "Trigger: $triggerEventName - Trigger Count: $triggerIndexCount - $currentCount - ShouldTrigger: $shouldTriggerEvent"
    }

    fun disableScreenEvent() {
        sharedPreferences.edit().putInt(triggerEventName, -2).apply()
    }

    /**
     * With a count of 4, the first four calls move the stored value 0→1→2→3→4 and return false.
     * The fifth call returns true and stores -1, and every later call returns true. Any other
     * negative value is written back unchanged and never triggers.
     */
    fun shouldTriggerRemoteEvent(): Boolean {
        var shouldTriggerEvent = false
        var screenViews = sharedPreferences.getInt(triggerEventName, 0)

        // -1 marks a trigger that was already reached, -2 a disabled trigger
        if (screenViews == -1) {
            shouldTriggerEvent = true
            logMessage(triggerEventName, triggerIndexCount, screenViews, shouldTriggerEvent)

        } else if (screenViews == -2) {
            logMessage(triggerEventName, triggerIndexCount, screenViews, shouldTriggerEvent)

        } else if (screenViews in 0 until triggerIndexCount) {
            logMessage(triggerEventName, triggerIndexCount, screenViews, shouldTriggerEvent)
            screenViews++
        } else if (screenViews >= triggerIndexCount) {
            shouldTriggerEvent = true
            logMessage(triggerEventName, triggerIndexCount, screenViews, shouldTriggerEvent)
        }

        sharedPreferences.edit().putInt(
            triggerEventName, if (shouldTriggerEvent) -1 else screenViews
        )
            .apply()

        return shouldTriggerEvent
    }

    /**
     * Returns false so trackRatingEvent can assign the result directly.
     */
    fun resetScreenTrigger(): Boolean {
        sharedPreferences.edit().putInt(triggerEventName, 0).apply()
        return false
    }
}
