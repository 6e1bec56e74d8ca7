/*
 * Holds the same CalendarViewModel name string as CalendarViewModelClassName, under a field also
 * called className.
 */
package com.tortavio.features.calendar;

public abstract class CalendarViewModelTag {
  public static String className= "com.tortavio.features.calendar.CalendarViewModel";
}
