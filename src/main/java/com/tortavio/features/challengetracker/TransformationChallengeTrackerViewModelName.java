package com.tortavio.features.challengetracker;

/**
 * Text value same as TransformationChallengeTrackerViewModel class name.
 */
public abstract class TransformationChallengeTrackerViewModelName {
  /**
   * Must equal the view model's fully qualified name. Update it if the class is renamed or moved.
   */
  public static String CLASS_NAME = "com.tortavio.features.challengetracker.TransformationChallengeTrackerViewModel";
}
