package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import customtool.CustomAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tracking.trackAtHomeCategory
import tracking.trackCategoryWorkoutSelect

@HiltViewModel
class WorkoutVodCategoryViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    /**
     * The injected tracker must be a CustomAnalyticsTracker, or this cast throws during
     * construction.
     */
    private var customTracker: CustomAnalyticsTracker = analyticsTracker as CustomAnalyticsTracker

    fun trackCategoryView(category: String) {
        trackAtHomeCategory(customTracker, category)
    }

    fun trackWorkoutView(categoryType: String, workoutName: String, position: Int) {
        // The position is reported as text, so 0 becomes "0".
        trackCategoryWorkoutSelect(customTracker, categoryType, workoutName, position.toString())
    }
}
