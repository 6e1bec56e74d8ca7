/*
 * Holds the same fully qualified VideoActivityViewModel class name in a public, non-final static
 * string.
 */
package com.tortavio.video;

public abstract class VideoActivityViewModelClassRef {
  public static String CLASS_NAME = "com.tortavio.video.VideoActivityViewModel";
}
