/*
 * Backs the graph share sheet. On creation it takes the unit system from preferences and the
 * ChartDataModel from the launch Intent, then exposes the model to the UI. shareGraph saves the
 * rendered bitmap to a content Uri, wraps it in a PNG send Intent with read permission, and opens
 * a chooser whose callback broadcasts to ShareIntentReceiver.
 */
package com.tortavio.features.challengetracker.share

import app.analytics.AnalyticsEvent
import app.graphics.saveBitmapToUri
import com.tortavio.util.functions.extensions.UnitLocale
import analytics2.AnalyticsTracker
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GraphShareSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
    userPreferenceManager: UserPreferenceManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val unitLocale: UnitLocale
    private val chartDataModel: ChartDataModel?

    companion object {}

    init {
        unitLocale = userPreferenceManager.getUnitSystem()
        // This is null when the activity was started without the extra, so callers of
        // getChartDataModel must handle null.
        chartDataModel = savedStateHandle.get<ChartDataModel>(GraphShareActivity.SEC_BY_SEC_DATA_KEY)
    }

    /**
     * The bitmap is saved under the fixed name secBySec_share, and FLAG_GRANT_READ_URI_PERMISSION
     * lets the chosen app open that Uri.
     */
    private fun createShareIntent(context: Context, graphBitmap: Bitmap): Intent {
        val uri =
            saveBitmapToUri(
                context,
                graphBitmap,
                "secBySec_share"
            )

        return ShareCompat.IntentBuilder(context)
            .setType("image/png")
            .setStream(uri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun getChartDataModel() = chartDataModel

    fun trackCloseGraph() {
        analyticsTracker.trackEvent(
            "closeHRGraphSuccess", mapOf(
                "gaCat" to "HEART_RATE_GRAPH",
                "gaAct" to AnalyticsEvent.CLOSE_HR_GRAPH.value
            )
        )
    }

    fun shareGraph(context: Context, graphBitmap: Bitmap) {
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there;
        // older versions only get FLAG_UPDATE_CURRENT.
        val flag = if (android.os.Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Broadcast to ShareIntentReceiver once a share target is picked in the chooser
        val shareIntent =
            PendingIntent.getBroadcast(
                context, 112, Intent(
                    context,
                    ShareIntentReceiver::class.java
                ).putExtra(
                    "secBySecCharSharing",
                    "SHARING_TYPE"
                ), flag
            )

        // The chooser title is empty, and the IntentSender fires only once the user picks a share
        // target.
        context.startActivity(
            Intent.createChooser(
                createShareIntent(context, graphBitmap),
                "",
                shareIntent.intentSender
            ),
        )
    }
}
