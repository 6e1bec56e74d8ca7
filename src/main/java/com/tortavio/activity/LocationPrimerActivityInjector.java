/*
 * Hilt entry point installed in the activity component, through which that component injects
 * LocationPrimerActivity.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPrimerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationPrimerActivityInjector {
  /**
   * The activity component implements this method to fill the injected members of the given
   * activity.
   */
  void injectLocationPrimerActivity(LocationPrimerActivity activity);
}
