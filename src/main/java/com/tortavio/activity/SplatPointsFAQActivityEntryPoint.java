/*
 * Hilt entry point in the activity component, whose single method lets that component fill the
 * injected fields of a SplatPointsFAQActivity.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplatPointsFAQActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SplatPointsFAQActivityEntryPoint {
  void injectSplatPointsFAQActivity(SplatPointsFAQActivity activity);
}
