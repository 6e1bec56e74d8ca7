/*
 * Sends analytics for the workout category screen. It records which category was viewed and which
 * workout was selected in it, and both calls go through customTracker.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.tracking.trackAtHomeCategory
import app.tracking.trackCategoryWorkoutSelect

@HiltViewModel
class WorkoutVodCategoryViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * The injected tracker must be an app.tracking2.AnalyticsTracker, or this cast throws during
     * construction.
     */
    private var customTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * The category string is passed to the at-home category event unchanged.
     */
    fun trackCategoryView(category: String) {
        customTracker.trackAtHomeCategory(category)
    }

    /**
     * Records a category workout-select event. The position is sent as its decimal string, so 0
     * becomes "0".
     */
    fun trackWorkoutView(categoryType: String, workoutName: String, position: Int) {
        customTracker.trackCategoryWorkoutSelect(categoryType, workoutName, position.toString())
    }
}
