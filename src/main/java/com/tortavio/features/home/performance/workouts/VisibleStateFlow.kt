/*
 * Flow decorator that passes only the true values of its source downstream, through
 * VisibleStateCollector.
 */
package com.tortavio.features.home.performance.workouts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleStateFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(VisibleStateCollector(collector))
    }
}
