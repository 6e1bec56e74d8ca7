/*
 * Hilt entry point installed in the activity component. Its one method lets that component inject
 * the activity-scoped dependencies into a given VideoActivity instance.
 */
package com.tortavio.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoActivityEntryPoint {
  void injectVideoActivity(VideoActivity videoActivity);
}
