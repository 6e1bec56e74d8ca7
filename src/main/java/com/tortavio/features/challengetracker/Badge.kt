/*
 * Models the entries of a badge list as one sealed type. It holds three badge kinds that share an
 * id, logo, name, completion flag and per-year entries, plus a header entry that carries only its
 * section kind. Both filter methods read the years list and treat "ALL TIME" specially, so a list
 * can be narrowed by year or by whether a badge is running.
 */
package com.tortavio.features.challengetracker

import com.tortavio.features.challengetracker.model.YearItem

/**
 * This class represents all the badges types:
 * Benchmark workouts, signature and program challenges, and section headers.
 */
sealed class Badge(
    val id: Int? = null,
    val logo: String? = null,
    val name: String? = null,
    val completed: Boolean = false,
    val years: List<YearItem>? = emptyList()
) {
    class BenchmarkBadge(
        logo: String?,
        name: String?,
        completed: Boolean,
        years: List<YearItem>?,
        id: Int?
    ) : Badge(id, logo, name, completed, years)

    class SignatureBadge(
        logo: String?,
        name: String?,
        completed: Boolean,
        years: List<YearItem>?,
        id: Int?,
        val subCategoryId: Int?
    ) : Badge(id, logo, name, completed, years)

    class ProgramBadge(
        logo: String?,
        name: String?,
        completed: Boolean,
        years: List<YearItem>?,
        id: Int?,
        val subCategoryId: Int?
    ) : Badge(id, logo, name, completed, years)

    /**
     * Passes only a null id, so years keeps its empty-list default and both filter methods return
     * false for a header.
     */
    class BadgeSectionType(
        val headerType: BadgeHeaderType
    ) : Badge(null) {

        enum class BadgeHeaderType {
            CHALLENGES,
            BENCHMARK,
            PROGRAMS
        }
    }

    fun isCurrentlyHappening(filter: String): Boolean {
        return if (filter == "ALL TIME") {
            // Elvis binds tighter than &&, so this is true only when the list is non-empty and its
            // first entry is in progress; later entries are not checked.
            years?.isNotEmpty() ?: false  && years?.get(0)?.inProgress == true
        } else {
            var result = false
            // Scans every entry. With two years where only the one equal to filter is in progress,
            // result becomes true; a matching year that is not in progress leaves it false.
            for (item in years ?: emptyList()) {
                val test = item.year == filter && item.inProgress == true
                if (test) result = true
            }

            result
        }
    }

    fun matchFilter(filter: String): Boolean {
        return if (filter == "ALL TIME") {
            // Any entry at all matches "ALL TIME", whatever its flags; a null or empty list gives
            // false.
            years?.any {
                true
            } ?: false
        } else {
            // For a specific year, the badge matches only if an entry has that year and
            // isParticipated is true; a null isParticipated counts as not participated.
            years?.any {
                it.year == filter && it.isParticipated == true
            } ?: false
        }

    }
}
