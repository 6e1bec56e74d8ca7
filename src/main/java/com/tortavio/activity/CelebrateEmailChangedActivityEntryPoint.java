/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into a CelebrateEmailChangedActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CelebrateEmailChangedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CelebrateEmailChangedActivityEntryPoint {
  void injectCelebrateEmailChangedActivity(CelebrateEmailChangedActivity celebrateEmailChangedActivity);
}
