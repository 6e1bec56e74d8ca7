package com.tortavio.features.challenges.share.tweelvedaysoffitness;

/**
 * Text value same as TwelveDaysViewModel class name.
 */
public abstract class TwelveDaysViewModelName {
  /**
   * Must equal TwelveDaysViewModel's fully qualified name. Update it if the class is renamed or
   * moved.
   */
  public static String CLASS_NAME = "com.tortavio.features.challenges.share.tweelvedaysoffitness.TwelveDaysViewModel";
}
