/*
 * Hilt entry point in the activity component; the component implements it so that
 * injectEditPhoneActivity fills EditPhoneActivity's injected members.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditPhoneActivityEntryPoint {
  void injectEditPhoneActivity(
      EditPhoneActivity editPhoneActivity);
}
