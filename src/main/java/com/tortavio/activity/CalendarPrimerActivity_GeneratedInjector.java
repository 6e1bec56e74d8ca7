/*
 * Declares one method that injects dependencies into a given CalendarPrimerActivity instance.
 */
package com.tortavio.activity;

public interface CalendarPrimerActivity_GeneratedInjector {
  void injectCalendarPrimerActivity(
      CalendarPrimerActivity calendarPrimerActivity);
}
