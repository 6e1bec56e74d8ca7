/*
 * Hilt view model that forwards the tracker, the user repository and the NewRelicAttributeManager
 * to BaseViewModel. It casts the tracker at construction, as the other view models here do, and
 * exposes one fixed status string.
 */
package ralterex.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TemplateViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val wearableRepository: WearableRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * Throws ClassCastException at construction unless the injected tracker is an
     * app.tracking2.AnalyticsTracker.
     */
    private var customAnalyticsTracker = analyticsTracker as app.tracking2.AnalyticsTracker

    /**
     * The getter has a constant body, so every read yields the same text and nothing is stored.
     */
    val statusMessage: String
        get() = "TemplateViewModel is Active"

}
