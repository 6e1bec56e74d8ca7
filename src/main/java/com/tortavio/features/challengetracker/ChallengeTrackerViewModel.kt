/*
 * Loads challenge tracker data as soon as the model is created and exposes it as a LiveData result
 * that moves from loading to success or error. On success, the response is flattened into one
 * list: a programs section, then challenges, then benchmarks, each led by a header when its source
 * list is not empty. While the list is built, the first non-null list of years also fills `years`
 * with labels. A new load cancels the previous subscription, and onCleared cancels the last one.
 * Two methods send analytics events for filter changes and a call-to-action tap.
 */
package com.tortavio.features.challengetracker

import analytics2.AnalyticsTracker
import app.analytics.AnalyticsScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeItem.HeaderItem.HeaderType
import com.tortavio.features.challengetracker.model.BenchmarksItem
import com.tortavio.features.challengetracker.model.ChallengeTrackerResponse
import com.tortavio.features.challengetracker.model.ChallengesItem
import com.tortavio.features.challengetracker.model.ProgramItem
import com.tortavio.features.challengetracker.model.YearItem
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import com.tortavio.util.classes.ObserveOnScheduler
import com.tortavio.util.classes.SubscribeOnScheduler

@HiltViewModel
class ChallengeTrackerViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val challengeTrackerRepository: ChallengeTrackerRepository,
    @SubscribeOnScheduler private val subscribeOnScheduler: Scheduler,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * This holds the only live request. loadChallenges replaces it, and onCleared disposes it.
     */
    private var disposable: Disposable? = null
    private val challengesLiveData = MutableLiveData<OtfResult<List<ChallengeItem>, Throwable>>()
    val result: LiveData<OtfResult<List<ChallengeItem>, Throwable>>
        get() = challengesLiveData
    var selectedIndex: Int = 0
    /**
     * Filled only by collectLabels and never cleared, so a reload keeps the labels from the first
     * response.
     */
    var years: MutableList<String> = arrayListOf()
        private set

    /**
     * Because loading starts here, observers attached later first see the loading state or the
     * result that is already there.
     */
    init {
        loadChallenges()
    }

    /**
     * Returns true if any year was participated in, and false if none was, including for an empty
     * list. For example, [null, year with isParticipated false] gives false. A null list gives
     * null.
     */
    private fun List<YearItem?>?.checkCompletion(): Boolean? = this?.any { it?.isParticipated == true }

    /**
     * A header is added whenever its source list is non-empty, even if every entry is null and no
     * row follows it.
     */
    private fun ChallengeTrackerResponse.buildChallengeItems(): List<ChallengeItem> {
        val items = arrayListOf<ChallengeItem>()
        val programs: List<ProgramItem?> = badgeData?.programs ?: emptyList()
        if (programs.isNotEmpty()) {
            items.add(ChallengeItem.HeaderItem(HeaderType.PROGRAMS))
        }
        programs.forEach { item ->
            if (item != null) {
                item.years.collectLabels()
                val complete: Boolean? = item.years?.checkCompletion()
                // A program whose years list is null is dropped entirely, while challenges and
                // benchmarks fall back to false and are still shown.
                if (complete != null) {
                    items.add(ChallengeItem.ProgressChallengeItem(item.logoUrl, item.challengeName, complete, item.years, item.challengeCategoryId, item.challengeSubCategoryId))
                }
            }
        }

        val challenges: List<ChallengesItem?> = badgeData?.challenges ?: emptyList()
        if (challenges.isNotEmpty()) {
            items.add(ChallengeItem.HeaderItem(HeaderType.CHALLENGES))
        }
        challenges.forEach { item ->
            if (item != null) {
                item.years.collectLabels()
                val complete: Boolean = item.years?.checkCompletion() ?: false
                items.add(ChallengeItem.SummaryChallengeItem(item.logoUrl, item.challengeName, complete, item.years, item.challengeCategoryId, item.challengeSubCategoryId))
            }
        }

        val benchmarks: List<BenchmarksItem?> = badgeData?.benchmarks ?: emptyList()
        if (benchmarks.isNotEmpty()) {
            items.add(ChallengeItem.HeaderItem(HeaderType.BENCHMARK))
        }
        benchmarks.forEach { item ->
            if (item != null) {
                item.years.collectLabels()
                val complete: Boolean = item.years?.checkCompletion() ?: false
                // Benchmark rows use the equipment name and id instead of category ids.
                items.add(ChallengeItem.PlainChallengeItem(item.logoUrl, item.equipmentName, complete, item.years, item.equipmentId))
            }
        }

        return items
    }

    // The year labels are taken only once, from the first non-null list of years.
    private fun List<YearItem?>?.collectLabels() {
        if (this != null && years.isEmpty()) {
            years = ArrayList(this.map { it?.year ?: "" })
        }
    }

    fun loadChallenges() {
        // Loading is published before the old request is disposed, so observers see the reload
        // start at once.
        challengesLiveData.value = OtfResult.loading()
        // Disposing first stops an earlier, slower response from overwriting the newer one.
        disposable?.dispose()
        disposable = challengeTrackerRepository
            .loadContent()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe(
                { response ->
                    val items = response.buildChallengeItems()
                    // setValue must run on the main thread, so observeOnScheduler has to be that
                    // thread. The list is also built on that scheduler, inside this callback.
                    challengesLiveData.value = OtfResult.success(items)
                },
                { challengesLiveData.value = OtfResult.error(it) }
            )
    }

    /**
     * The filter string is sent as the event label, alongside the performance screen category.
     */
    fun trackFilter(filter: String) {
        analyticsTracker.trackEvent("filterChallenges", mapOf(
            "gaCat" to AnalyticsScreen.PERFORMANCE.value,
            "gaAct" to "Filter Challenges",
            "gaLab" to filter))
    }

    /**
     * This uses the challenge screen category, unlike trackFilter.
     */
    fun trackCtaClick() = analyticsTracker.trackEvent("ctaClick", mapOf(
        "gaCat" to AnalyticsScreen.CHALLENGE.value,
        "gaAct" to "Transformation Challenge Icon Tapped"
    ))

    override fun onCleared() {
        super.onCleared()
        // A request still loading is disposed too, so it stops and no longer holds this model.
        disposable?.dispose()
    }
}
