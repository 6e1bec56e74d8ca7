/*
 * Repeats the ShareViewDataViewModel name string, so both copies must change together on a rename.
 */
package com.tortavio.features.challengetracker;

public abstract class ShareViewDataViewModelName {
  public static String className = "com.tortavio.features.challengetracker.ShareViewDataViewModel";
}
