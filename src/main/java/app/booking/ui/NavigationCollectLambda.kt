package app.booking.ui

import android.content.Context
import app.booking.state.DialogState
import app.launcher.ActivityLauncher
import kotlinx.coroutines.flow.Flow

/**
 * Collects a [DialogState] event flow and responds to each event.
 */
internal class NavigationCollectLambda(
    private val eventFlow: Flow<DialogState>,
    private val context: Context,
    private val additionalInfoLauncher: ActivityLauncher,
    private val buyClassesLauncher: ActivityLauncher,
    private val crossRegionalLauncher: ActivityLauncher,
    private val celebrateLauncher: ActivityLauncher,
    private val searchStudiosLauncher: ActivityLauncher,
) {
  /**
   * Collects [eventFlow], passing each event to a [NavigationEventCollector].
   */
  suspend fun collectEvents() {
    // Suspends until eventFlow completes or the caller's coroutine is cancelled; events are
    // handled in emission order, each only after the previous one returns.
    eventFlow.collect(NavigationEventCollector(context,
        additionalInfoLauncher,
        buyClassesLauncher,
        crossRegionalLauncher,
        celebrateLauncher,
        searchStudiosLauncher
    ))
  }
}
