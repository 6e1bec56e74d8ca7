package com.tortavio.features.challenges.share.tweelvedaysoffitness;

/**
 * Text value same as TwelveDaysViewModel class full path.
 */
public abstract class TwelveDaysViewModelTag {
  /**
   * Holds the same string as TwelveDaysViewModelName.CLASS_NAME, so keep both in step.
   */
  public static String CLASS_NAME = "com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysViewModel";
}
