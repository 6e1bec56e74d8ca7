/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package com.tortavio.features.home.performance.workouts

import kotlinx.coroutines.flow.FlowCollector

internal class VisibleStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
