/*
 * Holds the same class name string as ChallengeTrackerViewModelClassName, and the compiler does
 * not check it.
 */
package com.tortavio.features.challengetracker;

public abstract class ChallengeTrackerViewModelName {
  public static String className = "com.tortavio.features.challengetracker.ChallengeTrackerViewModel";
}
