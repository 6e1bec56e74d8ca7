package app.booking.ui

import androidx.compose.material.ModalBottomSheetState

internal class LoadJob(
    private val loader: ModalBottomSheetState,
) {
    /**
     * Suspends until loader.hide() returns. Exceptions propagate to the launching coroutine.
     */
    suspend fun run() {
        loader.hide()
    }
}
