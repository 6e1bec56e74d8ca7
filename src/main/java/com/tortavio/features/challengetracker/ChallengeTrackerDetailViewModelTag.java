package com.tortavio.features.challengetracker;

/**
 * Text value same as ChallengeTrackerDetailViewModel class full path.
 */
public abstract class ChallengeTrackerDetailViewModelTag {
  /**
   * Holds the same string as ChallengeTrackerDetailViewModelName.CLASS_NAME, so keep both in step.
   */
  public static String CLASS_NAME = "com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel";
}
