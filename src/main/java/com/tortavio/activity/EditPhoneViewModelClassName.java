/*
 * Holds the view model's fully qualified class name in a public static field that is not final.
 */
package com.tortavio.activity;

public abstract class EditPhoneViewModelClassName {
  public static String name = "com.tortavio.activity.EditPhoneViewModel";
}
