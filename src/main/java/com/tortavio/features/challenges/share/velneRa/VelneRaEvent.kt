/*
 * Holds one shareable challenge result, already formatted for the layout it will be drawn with.
 */
package com.tortavio.features.challenges.share.velneRa

import java.time.LocalDateTime

data class VelneRaEvent(
    val type: VelneRaStyle,
    val duration: String,
    val date: LocalDateTime?,
    val showIconsOnly: Boolean,
    val weightLBS: Int?,
    val layout: VelneRaLayout,
)
