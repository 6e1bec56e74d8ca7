/*
 * Immutable event value: type, duration text, optional date and weight, an icon-only flag, and a
 * layout that defaults to Classic.
 */
package com.tortavio.features.velneRa

import java.time.LocalDateTime

data class VelneRaEvent(
    val type: VelneRaType,
    val duration: String,
    val date: LocalDateTime?,
    val showIconsOnly: Boolean = false,
    val weightLBS: Int? = null,
    val layout: VelneRaLayout = VelneRaLayout.Classic,
)
