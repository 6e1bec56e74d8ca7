/*
 * Hilt view model with no body. It passes the tracker, the user repository and the
 * NewRelicAttributeManager to BaseViewModel, exposes the injected UserPreferenceManager as a
 * public property, and keeps the application Context private.
 */
package ralterex.viewmodel

import analytics2.AnalyticsTracker
import android.content.Context
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RequestPermissionsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    val userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager)
