/*
 * Orders challenge histories newest first by their latest parseable benchmark class time;
 * compareValues ranks null lowest, and swapping the arguments puts null histories and histories
 * without a time last.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

import app.graphics.parseIsoLocalDateTimeOrNull
import com.tortavio.features.challengetracker.model.ChallengeHistoriesItem
import java.time.LocalDateTime

class ChallengeHistoryComparator : Comparator<ChallengeHistoriesItem?> {
    override fun compare(
        o1: ChallengeHistoriesItem?,
        o2: ChallengeHistoriesItem?
    ): Int = compareValues(o2.latestBenchmarkTime(), o1.latestBenchmarkTime())

    private fun ChallengeHistoriesItem?.latestBenchmarkTime(): LocalDateTime? =
        this?.benchmarkHistories?.mapNotNull { it?.classTime.parseIsoLocalDateTimeOrNull() }?.maxOrNull()
}
