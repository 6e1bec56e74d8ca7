/*
 * Sends one videoPlay analytics event through the injected tracker, with a label that joins the
 * video name and percent watched. The constructor tracker is kept in its own field because the
 * parameter is not a property.
 */
package com.tortavio.video

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScreen
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoActivityViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val analyticsTracker2 = analyticsTracker

    fun trackVideoPlay(videoName: String, videoPercentage: Int, promotionId: String) {
        analyticsTracker2.trackEvent(
            "videoPlay", mapOf(
                "gaCat" to AnalyticsScreen.CONTENT.value,
                "gaAct" to AnalyticsEvent.VIDEO_PLAY.value,
                "gaLab" to "$videoName, $videoPercentage%",
                "gaVal" to promotionId
            )

        )
    }
}
