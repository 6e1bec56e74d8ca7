/*
 * Holds CalendarViewModel's fully qualified name as a plain string, which a rename of the class
 * would not update.
 */
package com.tortavio.features.calendar;

public abstract class CalendarViewModelClassName {
  public static String className= "com.tortavio.features.calendar.CalendarViewModel";
}
