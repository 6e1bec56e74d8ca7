/*
 * Stores ShareViewDataViewModel's fully qualified name as text, so renaming that class requires
 * updating this string.
 */
package com.tortavio.features.challengetracker;

public abstract class ShareViewDataViewModelClassName {
  public static String className = "com.tortavio.features.challengetracker.ShareViewDataViewModel";
}
