/*
 * Backs the marathon share screen by reading benchmark history and total distance from saved
 * state. It derives a goal type from that history once, at construction, and exposes it with the
 * user's unit system as state. Sharing turns the captured bitmap into a URI, builds a chooser
 * whose callback broadcasts to ShareIntentReceiver, and logs an analytics event. exit closes the
 * hosting activity.
 */
package com.tortavio.features.marathon

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.GAAction
import com.tortavio.analytics.google.GALabel
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeDataType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MarathonShareViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Missing entries fall back to an empty list and 0f. Both fields must stay above _state,
     * because its initializer calls parseGoalType, which reads benchmarkItems.
     */
    private val benchmarkItems = state.get<List<BenchmarkHistoriesItem>>("BENCHMARK_KEY") ?: listOf()
    private val totalDistance = state.get<Float>("TOTAL_DANCE_KEY") ?: 0f

    private val _state = MutableStateFlow(MarathonScreenState(parseGoalType(), totalDistance, userPreferenceManager.getUnitSystem()))
    val state: StateFlow<MarathonScreenState> = _state

    /**
     * Walks the history newest first. Any treadmill or power-walker entry, or a newest
     * sub-category of HALF or ULTRA, picks Ultra, Half or Full from that sub-category. Otherwise
     * the more frequent of bike and strider wins, and a tie goes to the newer one. For example,
     * strider, bike, bike (newest first) gives Bike; strider, bike gives Strider; a history with
     * none of these gives null.
     */
    private fun parseGoalType(): MarathonGoal? {
        var subCatID: Int? = null
        var groupClassDistance = false
        var treadmill = false
        var bike = 0
        var strider = 0
        var goal: MarathonGoal? = null

        benchmarkItems.sortedByDescending { it.classTimeDate() }.forEach {
            // Keeps the newest item's sub-category; if that is null, the next item is tried.
            if (subCatID == null) {
                subCatID = it.challengeSubCategoryId
                groupClassDistance = (subCatID in setOf(HALF, ULTRA))
            }

            when(it.equipmentId) {
                TREADMILL, POWER_WALKER -> {
                    treadmill = true
                }
                BIKE -> {
                    bike++
                    if (goal == null) goal = MarathonGoal.Bike
                }
                STRIDER -> {
                    strider++
                    if (goal == null) goal = MarathonGoal.Strider
                }
            }
        }


        if (treadmill || groupClassDistance) {
            goal = when (subCatID) {
                ULTRA -> MarathonGoal.Ultra
                HALF -> MarathonGoal.Half
                else -> MarathonGoal.Full
            }
        } else if (bike != strider) {
            goal = if (bike > strider) MarathonGoal.Bike
            else MarathonGoal.Strider
        }

        return goal
    }
    /**
     * The label records whether any benchmark history was passed in.
     */
    fun sendShareAnalytics() {
        analyticsTracker.trackEvent(
            "shareMarathon",
            mapOf("gaCat" to "CHALLENGE",
                "gaAct" to GAAction.MARATHON_CHALLENGE_SHARE_TAPPED.value,
                "gaLab" to if (benchmarkItems.isEmpty()) GALabel.notRegistered.value else GALabel.registered.value))
    }

    fun share(bitmap: Bitmap, context: Context) {
        context.startActivity(createShareIntent(bitmap, context))
    }

    /**
     * Finishes only when context is a ContextWrapper whose base context is an Activity; otherwise
     * nothing happens.
     */
    fun exit(context: Context) {
        (context as? ContextWrapper)?.baseContext.let {
            (it as? Activity)?.finish()
        }
    }

    fun createShareIntent(bitmap: Bitmap, context: Context): Intent {
        val fileName = "push30_share"
        val uri = createUriFromBitmap(
            context,
            bitmap,
            fileName
        )

        // From Android 12 a PendingIntent must declare its mutability. Making it mutable lets the
        // chooser add the chosen target before broadcasting.
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = flag or PendingIntent.FLAG_MUTABLE
        }
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extra.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                112,
                Intent(context, ShareIntentReceiver::class.java).putExtra(
                    "SHARING_TYPE",
                    ChallengeDataType.MarathonMonth.id
                ), flag
            )

        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(uri)
            .intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Building the intent logs the share event, so every share call also tracks it.
        sendShareAnalytics()
        return Intent.createChooser(
            shareIntent,
            "",
            pendingIntent.intentSender
        )
    }

    /**
     * These are the equipment ids and sub-category ids that parseGoalType compares items against.
     */
    companion object {
        private const val TREADMILL = 2
        private const val STRIDER = 3
        private const val BIKE = 5
        private const val POWER_WALKER = 7
        private const val HALF = 15
        private const val ULTRA = 16
    }
}
