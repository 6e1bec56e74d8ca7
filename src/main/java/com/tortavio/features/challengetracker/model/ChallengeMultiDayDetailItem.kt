/*
 * Holds one day's result and unit as nullable strings, parcelable for passing.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeMultiDayDetailItem(
    val result: String?,
    val unit: String?
) : ChallengeDetailItem(), Parcelable
