/*
 * Parcelable ChallengeDetailItem subtype pairing a class date's text with its Date value.
 */
package com.tortavio.features.challengetracker.model

import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeDetailClassDateItem(
    val classDate: String?,
    val classDateTime: Date?,
) : ChallengeDetailItem()
