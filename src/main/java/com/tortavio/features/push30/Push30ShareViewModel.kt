/*
 * Keeps a calendar for the share screen and launches an image share. The calendar is built once
 * from the start day and benchmark history read from saved state. A share turns a rendered bitmap
 * into a content URI and wraps it in a JPEG send intent with read permission. It then opens a
 * system chooser that reports the picked target to ShareIntentReceiver through a broadcast
 * PendingIntent. Building each chooser also logs a share-tapped analytics event.
 */
package com.tortavio.features.push30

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
import com.tortavio.util.functions.extensions.createUriFromBitmap
import com.tortavio.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Push30ShareViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Falls back to today when saved state holds no start day, so the calendar always has an
     * anchor date.
     */
    private val startDay = state.get<LocalDate>("START_DAY_KEY") ?: LocalDate.now()
    private val benchmarkItems = state.get<List<BenchmarkHistoriesItem>>("BENCHMARK_KEY") ?: emptyList()

    private val _calendar = MutableStateFlow(
        Push30Calendar(
            startDay = startDay,
            completedDays = benchmarkItems.map { it.classTimeDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() },
        ),
    )

    val state: StateFlow<Push30Calendar> = _calendar

    private fun sendShareAnalytics() {
        val gaAnalyticsData = mapOf(
            "gaCat" to "CHALLENGE",
            "gaAct" to GAAction.PUSH30_CHALLENGE_SHARE_TAPPED.value,
            "gaLab" to (if (benchmarkItems.isEmpty()) GALabel.notRegistered.value else GALabel.registered.value),
        )
        analyticsTracker.trackEvent("sharePush30", gaAnalyticsData)
    }

    fun share(bitmap: Bitmap, context: Context) {
        // The analytics event fires while the intent is built, before the chooser activity starts.
        context.startActivity(createShareIntent(bitmap, context))
    }

    fun exit(context: Context) {
        // Uses the context itself when it is an Activity, else unwraps one ContextWrapper layer;
        // if neither is an Activity, nothing happens.
        val activity = context as? Activity ?: (context as? ContextWrapper)?.baseContext
        if (activity is Activity) {
            activity.finish()
        }
    }

    /**
     * Get share intent.
     */
    fun createShareIntent(
        bitmap: Bitmap,
        context: Context,
    ): Intent {
        val imageUri = createUriFromBitmap(
            bitmap = bitmap,
            context = context,
            imageName = "push30_share",
        )
        val shareIntent: Intent? = ShareCompat.IntentBuilder(context)
            .setType("image/jpeg")
            .setStream(imageUri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // FLAG_MUTABLE exists only from API 31 (S), so earlier releases add no mutability bit.
        val mutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

        // A fixed request code of 112 with FLAG_UPDATE_CURRENT makes repeated shares reuse one
        // PendingIntent and refresh its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            112,
            Intent(context, ShareIntentReceiver::class.java)
                .putExtra(
                    "SHARING_TYPE",
                    ChallengeDataType.PUSH30.id,
                ),
            PendingIntent.FLAG_UPDATE_CURRENT or mutabilityFlag,
        )

        sendShareAnalytics()

        // The chooser has an empty title, and its IntentSender lets the system notify
        // ShareIntentReceiver of the chosen app along with the PUSH30 sharing type.
        return Intent.createChooser(shareIntent, "", pendingIntent.intentSender)
    }
}
