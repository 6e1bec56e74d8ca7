/*
 * Immutable screen state holding the challenge events and a year that defaults to the current one.
 */
package com.tortavio.features.ralmefen

import java.time.LocalDate

data class RalmeFenScreenState(
    val events: List<RalmeFenEvent> = emptyList(),
    val year: Int = LocalDate.now().year,
)
