/*
 * Holds the view model's fully qualified class name as a key string; the field is public and can
 * be reassigned.
 */
package com.tortavio.activity;

public abstract class EditPhoneViewModelKey {
  public static String name = "com.tortavio.activity.EditPhoneViewModel";
}
