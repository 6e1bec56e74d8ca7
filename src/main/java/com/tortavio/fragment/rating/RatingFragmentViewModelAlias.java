/*
 * Holds the fully qualified RatingFragmentViewModel class name in a public, non-final static
 * string.
 */
package com.tortavio.fragment.rating;

public abstract class RatingFragmentViewModelAlias {
  public static String className = "com.tortavio.fragment.rating.RatingFragmentViewModel";
}
