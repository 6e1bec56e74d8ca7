/*
 * Holds the view model's fully qualified class name as a map key.
 */
package com.tortavio.activity;

public abstract class AspireTimeFormatViewModelMapKey {
  public static String viewModelName = "com.tortavio.activity.AspireTimeFormatViewModel";
}
