package com.tortavio.features.challenges.share.mayhem

import java.time.LocalDate

/**
 * Sealed class representing all possible Mayhem challenges.
 * This allows for exhaustive when expressions and type-safe handling of different Mayhem challenge structures.
 */
sealed class MayhemChallenge {
    /**
     * Every year variant exposes its start date here, so callers can read it without matching on
     * the year.
     */
    abstract val startDate: LocalDate

    data class Year2023(override val startDate: LocalDate, val stats: List<MayhemDay.MayhemDay2023>) : MayhemChallenge()

    data class Year2024(override val startDate: LocalDate, val stats: List<MayhemDay.MayhemDay2024>) : MayhemChallenge()

    data class Year2025(override val startDate: LocalDate, val stats: List<MayhemDay.MayhemDay2025>) : MayhemChallenge()
}
