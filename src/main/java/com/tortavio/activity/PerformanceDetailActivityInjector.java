/*
 * Hilt entry point installed in the activity component, through which PerformanceDetailActivity
 * receives its dependencies.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerformanceDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PerformanceDetailActivityInjector {
  /**
   * The activity component implements this method to set the injected members of the given
   * activity.
   */
  void injectPerformanceDetailActivity(PerformanceDetailActivity activity);
}
