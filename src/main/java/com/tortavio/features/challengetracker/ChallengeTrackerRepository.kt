/*
 * Fetches challenge tracker content, detail and participation from MemberApi for the session's
 * current user id. Each call resubscribes through exponentialBackoffFlowable when it fails.
 */
package com.tortavio.features.challengetracker

import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.exponentialBackoffFlowable
import javax.inject.Inject

class ChallengeTrackerRepository @Inject constructor(
    private val memberApi: MemberApi,
    private val sessionManager: CognitoSessionManager
) {
    fun loadContent() = memberApi.getChallengeTrackerContent(sessionManager.currentUserId)
        .retryWhen(exponentialBackoffFlowable())

    /**
     * All three ids default to null and are passed through unchanged, so a caller sets only those
     * that apply.
     */
    fun loadDetail(equipmentId: Int? = null, challengeTypeId: Int? = null, challengeSubtypeId: Int? = null) =
        memberApi.getChallengeTrackerDetail(sessionManager.currentUserId, equipmentId, challengeTypeId, challengeSubtypeId)
            .retryWhen(exponentialBackoffFlowable())

    fun loadParticipation(challengeTypeId: Int) =
        memberApi.getChallengeTrackerParticipation(sessionManager.currentUserId, challengeTypeId)
            .retryWhen(exponentialBackoffFlowable())
}
