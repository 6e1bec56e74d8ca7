/*
 * Holds TransformationChallengeTrackerViewModel's fully qualified name as an unchecked string, so
 * it must follow any rename.
 */
package com.tortavio.features.challengetracker;

public abstract class TransformationChallengeTrackerViewModelName2 {
  public static String className = "com.tortavio.features.challengetracker.TransformationChallengeTrackerViewModel";
}
