package com.tortavio.features.challengetracker;

/**
 * Text value same as ChallengeTrackerDetailViewModel class name.
 */
public abstract class ChallengeTrackerDetailViewModelName {
  /**
   * Must equal ChallengeTrackerDetailViewModel's fully qualified name. Update it if the class is
   * renamed or moved.
   */
  public static String CLASS_NAME = "com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel";
}
