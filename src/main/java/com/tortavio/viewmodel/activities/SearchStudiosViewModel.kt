/*
 * Exposes studio search results, the member's own studios and the max-studios error from
 * StudioRepository to the screen, and sends searches and favorite changes back through it. Each
 * repository call also receives the last location set by setUserLocation, which stays null until
 * that is called. A studio picked with selectStudio is held as an id and name, and
 * submitHomeStudio later sends that id to MemberRepository. So selectStudio must run before
 * submitHomeStudio, or an empty id is sent.
 */
package com.tortavio.viewmodel.activities

import app.analytics.AnalyticsEvent
import com.google.android.gms.maps.model.LatLng
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.remote.viewmodel.SearchResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import com.tortavio.util.functions.extensions.getUnitLocale
import com.tortavio.util.functions.extensions.UnitLocale
import analytics2.AnalyticsTracker

@HiltViewModel
class SearchStudiosViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val studioRepository: StudioRepository,
    private val memberRepository: MemberRepository,
    private val userPreferenceManager: UserPreferenceManager,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * These three are read once at construction, and the getters below hand out these same
     * instances.
     */
    private var studiosLiveData = studioRepository.studiosLiveData
    private var myStudiosLiveData = studioRepository.myStudiosLiveData
    private var maxStudiosErrorLiveData = studioRepository.maxStudiosErrorLiveData
    /**
     * Remembers whether the book-classes screen view has been tracked, so that it is tracked once
     * per false-to-true change.
     */
    private var bookClassesTracked = false

    private var selectedStudioId: String = ""
    private var selectedStudioName: String = ""
    private val currentUsername: String
    private var userLocation: LatLng? = null

    init {
        // Read once, so a later change of session is not picked up here; with no session the name
        // is empty, and that empty name then goes to refreshMyStudios and removeFavorite.
        currentUsername = userRepository.currentSession()?.username ?: ""
    }

    private fun trackBookClassesView() {
        trackScreen("bookclasses:locations:mystudio", "BookClasses", "Locations")
    }

    fun addFavorite(newFavStudio: StudioResultViewModel) {
        studioRepository.addFavoriteStudio(newFavStudio, userLocation)
    }

    fun clearError() {
        studioRepository.clearErrorLiveData()
    }

    /**
     * Uses the location passed in here, not the stored userLocation field, which this parameter
     * shadows.
     */
    fun searchStudiosWithFavorites(distance: Float, userLocation: LatLng) {
        studioRepository.searchStudiosWithFavorites(distance, userLocation)
    }

    /**
     * Worked out from the default locale each time it is called, so a change of device locale
     * shows on the next call.
     */
    fun getLocaleSettings(): UnitLocale {
        return Locale.getDefault().getUnitLocale()
    }

    fun getErrorLiveData() = maxStudiosErrorLiveData

    fun getUsername(): String = currentUsername

    fun refreshMyStudios() {
        studioRepository.getMyStudios(currentUsername, userLocation)
    }

    fun getMyStudiosLiveData() = myStudiosLiveData

    fun getSelectedStudioName(): String = selectedStudioName

    fun isPreferenceEnabled(): Boolean = userPreferenceManager.showLocationSystemPrompt

    fun getStudiosLiveData() = studiosLiveData

    fun isBookClassesTracked(): Boolean = bookClassesTracked

    fun searchStudios(lat: Float, lng: Float, distance: Float) {
        studioRepository.searchStudios(lat, lng, distance, userLocation)
    }

    fun removeFavorite(studioToRemove: StudioResultViewModel) {
        studioRepository.removeFavoriteStudio(currentUsername, studioToRemove, userLocation)
    }

    fun searchAddress(query: String, mapsKey: String) {
        studioRepository.searchAddress(query, mapsKey, userLocation)
    }

    fun selectStudio(selectedStudioIndex: Int) {
        // Reads the repository's live data directly rather than the cached field, and takes its
        // last value, which is null if nothing has been emitted yet.
        val studiosOutcome = studioRepository.studiosLiveData.lastValue
        val studiosValue = studiosOutcome?.getOrNull()
        val searchResult: SearchResult<List<StudioResultViewModel>>? = studiosValue

        val data = searchResult?.data
        // The bounds check covers a null or empty list as well as a bad index: with 3 results,
        // index 3 or -1 falls through and clears both fields.
        if (data != null && data.isNotEmpty() && selectedStudioIndex >= 0 && selectedStudioIndex < data.size) {
            val model = data[selectedStudioIndex]
            selectedStudioId = model.studioId
            selectedStudioName = model.studioName
            return
        }
        selectedStudioId = ""
        selectedStudioName = ""
    }

    fun setUserLocation(userLocation: LatLng?) {
        this.userLocation = userLocation
    }

    fun setBookClassesTracked(value: Boolean) {
        // Setting the same value again does nothing, so the screen view is tracked only when the
        // flag goes from false to true; setting it to false and then true tracks it again.
        if (value == bookClassesTracked) return
        if (value) {
            trackBookClassesView()
        }
        bookClassesTracked = value
    }

    fun submitHomeStudio(
        success: () -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // On success the member details are reloaded (with true as the second argument) before the
        // caller's success callback runs. Any result that is neither Success nor Error calls
        // neither callback.
        memberRepository.submitHomeStudio(selectedStudioId) { result: OtfResult<Unit, Throwable> ->
            if (result is OtfResult.Success) {
                memberRepository.getMemberDetails(currentUsername, true)
                success()
            } else if (result is OtfResult.Error) {
                failure(result.error)
            }
        }
    }

    fun trackSearchArea(distance: Float) {
        // The distance goes in as text, so 5f is sent as "5.0".
        analyticsTracker.trackEvent("searchArea", mapOf(
            "gaCat" to "STUDIOS",
            "gaAct" to AnalyticsEvent.SEARCH_AREA.value,
            "gaLab" to distance.toString()
        ))
    }
}
