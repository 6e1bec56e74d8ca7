/*
 * Exposes the view model's fully qualified class name as a public static string.
 */
package com.tortavio.inbody;

public abstract class BodyCardDetailViewModelClassName {
  public static String className = "com.tortavio.inbody.BodyCardDetailViewModel";
}
