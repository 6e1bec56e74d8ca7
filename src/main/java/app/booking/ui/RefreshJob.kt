package app.booking.ui

import androidx.compose.material.ModalBottomSheetState

internal class RefreshJob(
    private val loader: ModalBottomSheetState,
) {
    /**
     * Suspends until loader.show() returns. Exceptions reach the launching coroutine uncaught.
     */
    suspend fun run() {
        loader.show()
    }
}
