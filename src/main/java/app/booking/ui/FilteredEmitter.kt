package app.booking.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shares its flag with ArrivalEmitter, which sets it after the first forwarded value.
 */
internal class FilteredEmitter(
    private val downstream: FlowCollector<Boolean>,
    private val flag: Ref.BooleanRef,
) : FlowCollector<Boolean> {
    // Passes on only false values, and only until the flag is set.
    override suspend fun emit(value: Boolean) {
        if (!value && !flag.element) {
            downstream.emit(value)
        }
    }
}
