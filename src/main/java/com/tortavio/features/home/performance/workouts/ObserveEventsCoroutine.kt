/*
 * Passes each collected screen action, with the context, to WorkoutEventHandler; run suspends
 * until the flow completes or is cancelled.
 */
package com.tortavio.features.home.performance.workouts

import android.content.Context
import screen.ScreenAction
import kotlinx.coroutines.flow.Flow

internal class ObserveEventsCoroutine(
    private val events: Flow<ScreenAction>,
    private val context: Context
) {
    suspend fun run() {
        events.collect { event ->
            WorkoutEventHandler.handle(context, event)
        }
    }
}
