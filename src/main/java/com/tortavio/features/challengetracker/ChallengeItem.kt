package com.tortavio.features.challengetracker

import com.tortavio.features.challengetracker.model.YearItem

/**
 * Challenge item in challenge page.
 * [ChallengeItem.PlainChallengeItem] means the challenge type is basic one.
 * [ChallengeItem.ProgressChallengeItem] means the challenge can display the progress.
 * [ChallengeItem.SummaryChallengeItem] means the challenge can display summary.
 * [ChallengeItem.HeaderItem] means list header.
 */
sealed class ChallengeItem(val challengeId: Int? = null, val title: String? = null,
                                val subtitle: String? = null,
                            private val pinned: Boolean = false, //only challenge item has pinned state
                                private val yearItems: List<YearItem?>? = listOf()) {
    val isPinned: Boolean
        get() = pinned

    /**
     * Check if the challenge item list has data with the selected challenge state.
     * @param selectedYear
     */
    fun hasProgressMatching(selectedYear : String): Boolean {
        // With "ALL TIME" only the first year entry is checked, so order matters. A null, empty or
        // null-first list gives false.
        return if (selectedYear == "ALL TIME") yearItems?.let {
            if (it.isNotEmpty()) it[0]?.inProgress == true else false
        } ?: false
        else {
            yearItems?.let {
                // For a given year, any entry with that exact year string that is in progress
                // counts. Null entries never match.
                it.any { y -> y?.year.equals(selectedYear) && y?.inProgress == true }
            } ?: false
        }
    }

    /**
     * Check if there is selected item.
     * @param selectedYear
     */
    fun hasParticipationMatching(selectedYear : String): Boolean {
        return yearItems?.let {
            // With "ALL TIME" every entry counts, even a null one, so only a null or empty list
            // gives false. Otherwise the year must match and isParticipated must be true.
            it.any { y -> (selectedYear == "ALL TIME"
                    || (y?.year.equals(selectedYear) && y?.isParticipated == true)) }
        } ?: false
    }

    class PlainChallengeItem(title: String?, subtitle: String?, pinned: Boolean, yearItems: List<YearItem?>?, challengeId: Int?) : ChallengeItem(
        challengeId, title, subtitle, pinned, yearItems
    )

    class ProgressChallengeItem(title: String?, subtitle: String?, pinned: Boolean, yearItems: List<YearItem?>?,
                                challengeId: Int?, val progressCount: Int?): ChallengeItem(challengeId, title, subtitle, pinned, yearItems)

    class SummaryChallengeItem(title: String?, subtitle: String?, pinned: Boolean, yearItems: List<YearItem?>?,
                                challengeId: Int?, val summaryCount: Int?): ChallengeItem(challengeId, title, subtitle, pinned, yearItems)

    /**
     * Headers pass no arguments, so id, title and subtitle are null, pinned is false and the year
     * list is empty. Both matching checks therefore return false for them.
     */
    class HeaderItem(val headerType: HeaderType): ChallengeItem() {

        /**
         * Header type. Only 3 headers exist in current list.
         * @param CHALLENGES this is for challenges
         * @param BENCHMARK workouts listing
         * @param PROGRAMS program listing
         */
        enum class HeaderType{
            CHALLENGES,
            BENCHMARK,
            PROGRAMS
        }
    }
}
