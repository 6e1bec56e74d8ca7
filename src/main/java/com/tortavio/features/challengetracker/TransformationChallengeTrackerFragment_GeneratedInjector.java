/*
 * Declares the member-injection entry point for a TransformationChallengeTrackerFragment instance.
 */
package com.tortavio.features.challengetracker;

public interface TransformationChallengeTrackerFragment_GeneratedInjector {
  void injectTransformationChallengeTrackerFragment(
      TransformationChallengeTrackerFragment transformationChallengeTrackerFragment);
}
