/*
 * Holds the view model's fully qualified class name as a plain string.
 */
package com.tortavio.features.challengetracker;

public abstract class ChallengeTrackerViewModelClassName {
  public static String className = "com.tortavio.features.challengetracker.ChallengeTrackerViewModel";
}
