/*
 * Hilt entry point in the activity component. Its one method lets Hilt inject the members of a
 * BodyCompHomeActivity from that component.
 */
package com.tortavio.inbody;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BodyCompHomeActivity.class
)
public interface BodyCompHomeActivityEntryPoint {
  void injectBodyCompHomeActivity(BodyCompHomeActivity bodyCompHomeActivity);
}
