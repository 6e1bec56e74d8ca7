/*
 * Parcelable ChallengeDetailItem subtype holding a challenge's best record, its date, unit and
 * history count.
 */
package com.tortavio.features.challengetracker.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeDetailBestItem(
    val challengeIcon: String?,
    val bestRecord: String?,
    val unit: String?,
    val bestDate: String?,
    val challengeCategoryId: Int?,
    val totalChallengeHistoryCount: Int?,
    val startDate: String? = null,
    val weightLbs: Int? = null,
) : ChallengeDetailItem()
