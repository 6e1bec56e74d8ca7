package com.tortavio.features.challengetracker.model

import java.util.Comparator

class MultiWeekChallengeComparator : Comparator<BackAtItChallengeItem> {
    /**
     * Sorts by challengeYear, newest first. Missing or non-numeric years count as 0, so "5" sorts
     * before "3", and both come before null.
     */
    override fun compare(o1: BackAtItChallengeItem, o2: BackAtItChallengeItem): Int
            = compareValues(o2.challengeYear?.toIntOrNull() ?: 0, o1.challengeYear?.toIntOrNull() ?: 0)

}
