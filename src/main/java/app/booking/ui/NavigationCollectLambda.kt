/*
 * Connects a DialogState flow to a NavigationEventCollector and hands over the context and the
 * five result launchers it needs. collectEvents must run in a coroutine.
 */
package app.booking.ui

import android.content.Context
import app.booking.state.DialogState
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.Flow

/**
 * Collects a [DialogState] event flow and responds to each event.
 */
internal class NavigationCollectLambda(
    private val eventFlow: Flow<DialogState>,
    private val context: Context,
    private val additionalInfoLauncher: ActivityResultLauncher<Intent>,
    private val buyClassesLauncher: ActivityResultLauncher<Intent>,
    private val crossRegionalLauncher: ActivityResultLauncher<Intent>,
    private val celebrateLauncher: ActivityResultLauncher<Intent>,
    private val searchStudiosLauncher: ActivityResultLauncher<Intent>,
) {
  /**
   * Collects [eventFlow], passing each event to a [NavigationEventCollector].
   */
  suspend fun collectEvents() {
    // Each call builds a new collector. collect suspends until the flow completes or the calling
    // coroutine is cancelled, and it handles events one at a time in the order they are emitted.
    eventFlow.collect(NavigationEventCollector(context,
        additionalInfoLauncher,
        buyClassesLauncher,
        crossRegionalLauncher,
        celebrateLauncher,
        searchStudiosLauncher
    ))
  }
}
