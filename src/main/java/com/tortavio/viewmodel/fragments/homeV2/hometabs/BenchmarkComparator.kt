/*
 * Orders FitnessBenchmarks newest first by the latest parseable class time across all their nested
 * benchmark histories; a null benchmark or one with no parseable time compares as null and sorts
 * last.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

import app.graphics.parseIsoLocalDateTimeOrNull
import com.tortavio.features.challengetracker.model.FitnessBenchmarks
import java.time.LocalDateTime

class BenchmarkComparator : Comparator<FitnessBenchmarks?> {
    override fun compare(
        o1: FitnessBenchmarks?,
        o2: FitnessBenchmarks?
    ): Int = compareValues(
        o2.classTime(),
        o1.classTime()
    )

    private fun FitnessBenchmarks?.classTime(): LocalDateTime? = this?.challengeHistories
        ?.flatMap { it?.benchmarkHistories.orEmpty() }
        ?.mapNotNull { it?.classTime.parseIsoLocalDateTimeOrNull() }
        ?.maxOrNull()
}
