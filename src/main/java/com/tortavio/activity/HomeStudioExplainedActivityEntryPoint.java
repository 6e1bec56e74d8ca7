/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into a HomeStudioExplainedActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeStudioExplainedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeStudioExplainedActivityEntryPoint {
  void injectHomeStudioExplainedActivity(HomeStudioExplainedActivity homeStudioExplainedActivity);
}
