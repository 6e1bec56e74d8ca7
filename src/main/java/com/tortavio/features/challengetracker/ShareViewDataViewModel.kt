/*
 * Reads a shared challenge's identifiers, title, start date, detail rows and target from
 * SavedStateHandle once, when the model is built. Missing ids, contents and target are null, and a
 * missing title or start date becomes an empty string.
 */
package com.tortavio.features.challengetracker

import analytics2.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.model.DetailTargetBase
import com.tortavio.util.classes.EnvironmentConfig
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.tortavio.features.challengetracker.model.ChallengeDetailItem

@HiltViewModel
class ShareViewDataViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    private val backendEnvResolver: EnvironmentConfig,
    newRelicAttributeManager: NewRelicAttributeManager,
    state: SavedStateHandle
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    /**
     * SavedStateHandle.get does an unchecked cast, so a value saved under this key with another
     * type fails only where it is used.
     */
    val challengeId: Int? = state.get("CHALLENGE_ID")
    val dataTypeId: Int? = state.get("CHALLENGE_DATA_TYPE_ID_KEY")
    private val subDataTypeId: Int? = state.get("CHALLENGE_SUB_DATA_TYPE_ID_KEY")
    val challengeTitle: String = state.get<String>("CHALLENGE_TITLE") ?: ""
    val challengeStartDate: String = state.get<String>("CHALLENGE_START_DATE") ?: ""
    /**
     * The list must have been stored in a form the saved state can hold. It is null when the key
     * is absent.
     */
    val challengeContents: List<ChallengeDetailItem>? = state.get<List<ChallengeDetailItem>>("CHALLENGE_CONTENTS")
    val challengeTarget = state.get<DetailTargetBase>("CHALLENGE_TARGET")
}
