/*
 * Holds the fully qualified TreadmillPerformanceViewModel class name in a public, non-final static
 * string.
 */
package com.tortavio.fragment.performanceDetail;

public abstract class TreadmillPerformanceViewModelName {
  public static String className = "com.tortavio.fragment.performanceDetail.TreadmillPerformanceViewModel";
}
