/*
 * Hilt view model that stores an application Context and a WearableRepository and casts the
 * injected tracker at construction. It declares no methods, so its behaviour comes from
 * BaseViewModel, which receives the tracker, the user repository and the NewRelicAttributeManager.
 */
package ralterex.viewmodel

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.data.WearableRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class NoDevicesMapViewModel2 @Inject constructor(
    @ApplicationContext private val context: Context,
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
}
