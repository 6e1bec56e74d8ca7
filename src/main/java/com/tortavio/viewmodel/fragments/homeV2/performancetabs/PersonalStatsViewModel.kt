/*
 * Requests personal workout statistics for a date or for a type position, always in the user's
 * current unit system, and exposes the repository's stats LiveData. The init block starts a load
 * for the current instant as soon as the view model is created, so no explicit first call is
 * needed. Filter choices are sent to analytics with the filter text as the label.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsScreen
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberWorkoutRepository
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PersonalStatsViewModel @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        userRepository: UserRepository,
        memberRepository: MemberRepository,
        private val workoutRepository: MemberWorkoutRepository,
        private val userPreferenceManager: UserPreferenceManager,
        newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Held once, so getPersonalStatsLiveData always returns the same repository object.
     */
    private val personalStatsLiveData = workoutRepository.personalStatsLiveData
    private val memberDetailsLiveData = memberRepository.getMemberDetailsLiveData()

    init {
        // This is the current instant, so the first load uses the moment the view model was
        // created.
        val selectedPeriod = Calendar.getInstance().time
        loadPersonalStats(selectedPeriod)
    }
    fun loadPersonalStats(selectedPeriod: Date){
        // Output has no zone offset or milliseconds. It uses US digits and the device's default time
        // zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // HH is the 24-hour field, so a time of 9:05:07 PM formats as T21:05:07.
        val selectedPeriodStr = formatter.format(selectedPeriod)

        // The unit system is read on every call, so a changed preference takes effect on the next
        // load.
        workoutRepository.getPersonalStatsData(selectedPeriodStr, getPreferences())
    }

    fun loadPersonalStatsByTypePosition(position: Int){
        // The position is forwarded without any range check here.
        workoutRepository.getPersonalStatsDataByTypePosition(position, getPreferences())
    }

    fun getPersonalStatsLiveData() = personalStatsLiveData

    fun getPreferences(): UnitLocale = userPreferenceManager.getUnitSystem()

    fun trackPersonalStatsFilter(filter: String) {
        analyticsTracker.trackEvent("filterPersonalStats", mapOf("gaCat" to AnalyticsScreen.PERFORMANCE.value, "gaAct" to "Filter Personal Stats", "gaLab" to filter))
    }
}
