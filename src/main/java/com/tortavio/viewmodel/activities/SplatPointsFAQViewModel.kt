/*
 * Feeds the FAQ screen from the content repository: the screen reads faqScreenData, which is taken
 * straight from the repository, and calls refreshFaqScreenData to start a new fetch. The injected
 * tracker goes to BaseViewModel and is also republished as a public property.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.contentful.ContentfulRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplatPointsFAQViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val contentfulRepository: ContentfulRepository,
    private val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager) {

    val analyticsTracker = analyticsTracker
    /**
     * Read once at construction, so this is the same object the repository exposed at that moment.
     */
    val faqScreenData = contentfulRepository.faqScreenData

    /**
     * Returns nothing; it only starts the repository's fetch.
     */
    fun refreshFaqScreenData() {
        contentfulRepository.fetchFAQScreenData()
    }
}
