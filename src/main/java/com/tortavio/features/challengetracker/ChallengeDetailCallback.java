/*
 * Reports the outcome of a challenge detail load: the contents on success, or the thrown error
 * otherwise.
 */
package com.tortavio.features.challengetracker;

import com.tortavio.features.challengetracker.model.ChallengeDetailContents;

public interface ChallengeDetailCallback  {

    void successEvent(ChallengeDetailContents res);

    void failureEvent(Throwable throwable);
}
