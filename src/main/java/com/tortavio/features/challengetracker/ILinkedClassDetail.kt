/*
 * Callback for loading detail contents: successEvent gets the result, failureEvent gets the error.
 */
package com.tortavio.features.challengetracker

import com.tortavio.features.challengetracker.model.ChallengeDetailContents

interface ILinkedClassDetail {
    fun successEvent(linkedClassContent: ChallengeDetailContents)
    fun failureEvent(error: Throwable)
}
