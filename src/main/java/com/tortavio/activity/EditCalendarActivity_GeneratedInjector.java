/*
 * Declares one method that injects dependencies into a given EditCalendarActivity instance.
 */
package com.tortavio.activity;

public interface EditCalendarActivity_GeneratedInjector {
  void injectEditCalendarActivity(EditCalendarActivity editCalendarActivity);
}
