/*
 * Carries the display data for one class a user took (time, studio, coach, images, name and date)
 * as a BaseWorkout, plus optional ids and linked challenges.
 */
package com.tortavio.data.local

import com.tortavio.features.challengetracker.model.LinkedChallengeModel

import java.time.LocalDateTime

class TakenClassViewModel(
    val classId: Long?,
    val challengeId: Int?,
    val time: String,
    val studioName: String,
    val coach: String,
    val logoUrl: String,
    val coachImageUrl: String,
    val className: String,
    val linkedClasses: ArrayList<LinkedChallengeModel>?,
    val classDate: LocalDateTime,
) : BaseWorkout()
