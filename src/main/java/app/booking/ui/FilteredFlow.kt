/*
 * Wraps an upstream Boolean flow so that collecting it forwards only false values, and only while
 * the shared flag is unset.
 */
package app.booking.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val upstream: Flow<Boolean>,
    private val flag: Ref.BooleanRef,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredEmitter(collector, flag))
    }
}
