/*
 * Declares the member-injection entry point for a ChallengeTrackerFragment instance.
 */
package com.tortavio.features.challengetracker;

public interface ChallengeTrackerFragment_GeneratedInjector {
  void injectChallengeTrackerFragment(ChallengeTrackerFragment challengeTrackerFragment);
}
