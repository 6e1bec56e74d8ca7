/*
 * Hilt entry point installed in the activity component; the generated component calls its single
 * method to inject dependencies into CustomChallengeCalendarActivity.
 */
package com.tortavio.features.challengetracker.customcalendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomChallengeCalendarActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CustomChallengeCalendarActivityEntryPoint {
    void injectCustomChallengeCalendarActivity(CustomChallengeCalendarActivity customChallengeCalendarActivity);
}
