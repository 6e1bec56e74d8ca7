package app.booking.ui

import J.o0_2

internal class LoadJob(
    private val loader: o0_2,
) {
    /**
     * Suspends until loader.i() returns. Exceptions propagate to the launching coroutine.
     */
    suspend fun run() {
        loader.i()
    }
}
