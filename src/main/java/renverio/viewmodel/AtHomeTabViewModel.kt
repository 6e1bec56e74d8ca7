/*
 * Backs the at-home tab. It exposes the guided-workout category LiveData from the category
 * repository, lets the screen request a new fetch, and reports whether a wearable address is
 * present. It also forwards tab interactions to tracking extension functions. Most tracking goes
 * through customTracker, which is the injected tracker recast to app.tracking2.AnalyticsTracker.
 * trackOutOfStudioClick instead sends a raw event map through the base analytics tracker.
 */
package renverio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModelV2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory
import app.tracking.trackAtHomeMain
import app.tracking.trackGuidedWorkoutSwipe
import app.tracking.trackMainWorkoutSelect
import app.tracking.trackOutOfStudioSwipe
import app.tracking.trackOutOfStudioWorkoutSelect
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class AtHomeTabViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val categoryRepository: ContentfulRepositoryGuidedWorkoutCategory,
    private val wearableRepository: WearableRepository
): BaseViewModelV2(analyticsTracker, userRepository) {
    /**
     * The injected tracker must be an app.tracking2.AnalyticsTracker; otherwise this cast throws
     * ClassCastException as soon as the view model is built.
     */
    private var customTracker: app.tracking2.AnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * All three arguments are ignored, so every call records the same at-home main screen event
     * whatever section is passed.
     */
    override fun trackScreen(screenName: String?, screenSection: String?, screenSubsection: String?) {
        customTracker.trackAtHomeMain()
    }

    /**
     * Hands out the repository's LiveData as is, and this view model keeps no copy of the
     * categories. reloadCategories only asks the repository to fetch.
     */
    fun getCategoryLiveData() = categoryRepository.getCategoriesLiveData()

    private var subscription: Disposable? = null

    /**
     * A null value and an empty string both count as no device, so an address of "" returns false.
     */
    fun hasConnectedDevice(): Boolean {
        val address = wearableRepository.connectedDeviceLiveData.value;
        return !address.isNullOrEmpty()
    }


    fun reloadCategories() {
        categoryRepository.fetchCategories()
    }

    fun trackCategoryClick(categoryType: String) {
        customTracker.trackGuidedWorkoutSwipe(categoryType)
    }

    fun trackCategoriesViewed() {
        customTracker.trackOutOfStudioSwipe()
    }

    fun trackWorkoutClick(categoryType: String, workoutName: String, position: Int) {
        // The position is sent as its decimal string, so 3 becomes "3", because the tracking
        // function takes a String.
        customTracker.trackMainWorkoutSelect(categoryType, workoutName, position.toString())
    }

    fun trackWorkoutTypeClick(workoutType: String, position: Int) {
        // As in trackWorkoutClick, the position is converted with toString, so 0 is sent as "0".
        customTracker.trackOutOfStudioWorkoutSelect(workoutType, position.toString())
    }

    fun trackOutOfStudioClick(workoutName: String) {
        // The gaLab entry carries the literal text "workoutName", and gaVal carries the actual
        // name. Selecting "Yoga" therefore sends gaVal "Yoga".
        analyticsTracker.trackEvent("Out-of-studio Workouts", mutableMapOf(Pair("gaCat", "OUT_OF_STUDIO_WORKOUTS"),
            Pair("gaAct", AnalyticsEvent.SELECT_OOWS_TYPE.value), Pair("gaLab", "workoutName"), Pair("gaVal", workoutName)))
    }


    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
