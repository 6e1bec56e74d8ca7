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

    data class MayhemYear2023(override val startDate: LocalDate, val days: List<LocalDate>) : MayhemChallenge()

    data class MayhemYear2024(override val startDate: LocalDate, val days: List<LocalDate>) : MayhemChallenge()

    data class MayhemYear2025(override val startDate: LocalDate, val days: List<LocalDate>) : MayhemChallenge()
}
