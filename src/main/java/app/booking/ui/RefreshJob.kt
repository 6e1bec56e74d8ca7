package app.booking.ui

import J.o0_2

internal class RefreshJob(
    private val loader: o0_2,
) {
    /**
     * Suspends until loader.l() returns. Exceptions reach the launching coroutine uncaught.
     */
    suspend fun run() {
        loader.l()
    }
}
