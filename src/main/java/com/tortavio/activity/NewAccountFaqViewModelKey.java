/*
 * Holds the view model's fully qualified class name as a lookup key.
 */
package com.tortavio.activity;

public abstract class NewAccountFaqViewModelKey {
  public static String viewModelName = "com.tortavio.activity.NewAccountFaqViewModel";
}
