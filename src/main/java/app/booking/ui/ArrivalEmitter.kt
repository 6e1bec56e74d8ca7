/*
 * Ignores the emitted value; each emit waits 250 ms, calls onEmit, then sets the shared flag that
 * FilteredEmitter checks.
 */
package app.booking.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ArrivalEmitter(
    private val onEmit: () -> Unit,
    private val flag: Ref.BooleanRef,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        delay(250L)
        onEmit()
        flag.element = true
    }
}
