/*
 * Screen state pairing a list of event entries with the year shown.
 */
package com.tortavio.features.challenges.share.ralmefen

data class RalmeFenScreenState(
    val events: List<RalmeFenEventBase>,
    val year: Int,
)
