/*
 * Declares the member-injection entry point for a ChallengeTrackerDetailActivity instance.
 */
package com.tortavio.features.challengetracker;

public interface ChallengeTrackerDetailActivity_GeneratedInjector {
  void injectChallengeTrackerDetailActivity(
      ChallengeTrackerDetailActivity challengeTrackerDetailActivity);
}
