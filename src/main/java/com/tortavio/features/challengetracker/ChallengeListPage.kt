/*
 * Holds one challenge list page: title, subtitle, count and its items.
 */
package com.tortavio.features.challengetracker

class ChallengeListPage(
    val title: String?,
    val allItems: ArrayList<ChallengeItem>,
    val subtitle: String?,
    val count: Int?
)
