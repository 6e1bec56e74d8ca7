/*
 * Holds the same qualified list view model class name as the ClassName holder.
 */
package com.tortavio.inbody;

public abstract class BodyCompListViewModelKeyName {
  public static String className = "com.tortavio.inbody.BodyCompListViewModel";
}
