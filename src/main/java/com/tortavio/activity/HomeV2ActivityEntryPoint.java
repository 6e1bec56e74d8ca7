/*
 * Hilt entry point installed in the activity component; its method lets that component inject
 * dependencies into a HomeV2Activity.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeV2Activity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeV2ActivityEntryPoint {
  void injectHomeV2Activity(HomeV2Activity activity);
}
