/*
 * Declares the member-injection entry point for a CustomChallengeCalendarActivity instance.
 */
package com.tortavio.features.challengetracker.customcalendar;

public interface CustomChallengeCalendarActivity_GeneratedInjector {
  void injectCustomChallengeCalendarActivity(
      CustomChallengeCalendarActivity customChallengeCalendarActivity);
}
