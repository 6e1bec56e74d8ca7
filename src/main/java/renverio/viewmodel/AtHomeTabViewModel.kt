package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModelV2
import customtool.CustomAnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import disposable.Disposable
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory
import tracking.trackAtHomeMain
import tracking.trackGuidedWorkoutSwipe
import tracking.trackMainWorkoutSelect
import tracking.trackOutOfStudioSwipe
import tracking.trackOutOfStudioWorkoutSelect

@HiltViewModel
class AtHomeTabViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val categoryRepository: ContentfulRepositoryGuidedWorkoutCategory,
    private val wearableRepository: WearableRepository
): BaseViewModelV2(analyticsTracker, userRepository) {
    /**
     * The injected tracker must be a CustomAnalyticsTracker; otherwise this cast throws
     * ClassCastException as soon as the view model is built.
     */
    private var customTracker: CustomAnalyticsTracker = analyticsTracker as CustomAnalyticsTracker

    override fun trackScreen(screenName: String?, screenSection: String?, screenSubsection: String?) {
        // All three arguments are ignored; every call reports the same at-home main screen.
        trackAtHomeMain(customTracker)
    }

    fun getCategoryLiveData() = categoryRepository.categoriesLiveData

    private var subscription: Disposable? = null

    fun hasConnectedDevice(): Boolean {
        // The value is null until the repository first sets it, so a missing value counts as no
        // device.
        val address = wearableRepository.connectedDeviceLiveData.value;
        // Both null and an empty string count as not connected.
        return !address.isNullOrEmpty()
    }


    fun reloadCategories() {
        categoryRepository.fetchCategories()
    }

    fun trackCategoryClick(categoryType: String) {
        trackGuidedWorkoutSwipe(customTracker, categoryType)
    }

    fun trackCategoriesViewed() {
        trackOutOfStudioSwipe(customTracker)
    }

    fun trackWorkoutClick(categoryType: String, workoutName: String, position: Int) {
        // The position is sent as text, so 3 is reported as "3".
        trackMainWorkoutSelect(customTracker, categoryType, workoutName, position.toString())
    }

    fun trackWorkoutTypeClick(workoutType: String, position: Int) {
        trackOutOfStudioWorkoutSelect(customTracker, workoutType, position.toString())
    }

    fun trackOutOfStudioClick(workoutName: String) {
        // The label key carries the fixed text "workoutName", and the value key carries the actual
        // name.
        analyticsTracker.trackEvent("Out-of-studio Workouts", mutableMapOf(Pair("gaCat", "OUT_OF_STUDIO_WORKOUTS"),
            Pair("gaAct", AnalyticsEvent.SELECT_OOWS_TYPE.value), Pair("gaLab", "workoutName"), Pair("gaVal", workoutName)))
    }


    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
