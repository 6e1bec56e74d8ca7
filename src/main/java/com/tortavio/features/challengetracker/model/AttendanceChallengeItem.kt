/*
 * Models one attendance challenge and tracks progress toward its class goal. getGoal picks the
 * target, and getTakenClasses counts distinct class dates across every history entry. Completion,
 * the "taken/goal" label and the content description all combine those two values.
 * fullListOfClasses flattens the histories and flags which classes count toward the goal.
 */
package com.tortavio.features.challengetracker.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ble.device.parseDate
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import kotlinx.parcelize.Parcelize
import java.util.Date
import sydalio.sdk.Translations

@Parcelize
data class AttendanceChallengeItem(
    val challengeId: Int?,
    val challengeYear: String?,
    val isFinished: Boolean,
    val logoUrl: String?,
    val goalItem: GoalItem?,
    var challengesList: List<ChallengeHistoriesItem?>? = null,
    var challengeStartDate: String? = null
) : ChallengeDetailItem(), Parcelable {

    val fullListOfClasses: List<BenchmarkHistoriesItem>
        get() {
            val classes = mutableListOf<BenchmarkHistoriesItem>()
            challengesList?.forEach { challenge ->
                challenge?.benchmarkHistories?.forEach {
                    if (it != null) {
                        // Only these challenges keep the class names of their history entries
                        if (challenge.challengeId !in setOf(47990, 395021)) {
                            it.className = ""
                        }

                        // Entries are changed in place, so the blanked names and goal flags also
                        // show through challengesList. Insertion order does not matter because the
                        // list is re-sorted by class time.
                        classes.add(0, it)
                    }
                }
            }
            return markClassesThatCountForGoal(classes).toMutableList()
        }

    @VisibleForTesting
    fun getGoal(): Int {
        // A null year, or one that is not a number, falls through to the default goal.
        val year = challengeYear?.toIntOrNull()
        return when {
            // && binds tighter than ||, so a year of 2020 or earlier, or challenge 58 in any year,
            // gives 4.
            year != null && year <= 2020 || challengeId == 58 -> 4
            year == 2021 && challengeId == 63 -> 7
            else -> goalItem?.minOverall ?: 5
        }
    }

    private fun markClassesThatCountForGoal(list: List<BenchmarkHistoriesItem>): List<BenchmarkHistoriesItem> {
        val goal = getGoal()
        val dates = hashSetOf<Date>()
        var classesCounted = 0

        return list
            .sortedBy { it.classTime }
            .onEach {
                val date = parseDate(it.classTime ?: "")
                // Flags at most goal classes, one per date, earliest first: with goal 2 and
                // classes Mon, Mon, Tue, the first Mon and the Tue are flagged.
                if (classesCounted < goal && date !in dates) {
                    it.countForGoal = true
                    dates.add(date)
                    classesCounted++
                }
            }
    }

    private fun getTakenClasses(): Int {
        val dates = hashSetOf<Date>()
        challengesList?.forEach { challenge ->
            challenge?.benchmarkHistories?.reversed()?.forEach { entry ->
                val date = parseDate(entry?.classTime ?: "")
                // Same-day classes count once, so Mon, Mon, Tue gives 2.
                if (date !in dates) {
                    dates.add(date)
                }
            }
        }

        return dates.size
    }

    fun getIsCompleted(): Boolean {
        val takenClasses = getTakenClasses()

        val goal = getGoal()

        return takenClasses >= goal
    }

    fun getMetGoalContentDescription(context: Context): String {
        val takenClasses = getTakenClasses()
        val goal = getGoal()

        return Translations.translateWithArgs(context, R.string.challenge_summary_met_goal_progress_overlay, takenClasses, goal)
    }

    val metGoalLabel: String
        get() {
            val takenClasses = getTakenClasses()
            val goal = getGoal()

            // With 3 dates and goal 5 this reads "3/5".
            return "$takenClasses/$goal"
        }
}
