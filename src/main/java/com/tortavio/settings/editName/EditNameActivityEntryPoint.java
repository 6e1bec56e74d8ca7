/*
 * Declares the Hilt entry point through which the activity component injects the fields of an
 * EditNameActivity instance.
 */
package com.tortavio.settings.editName;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditNameActivity.class
)
public interface EditNameActivityEntryPoint {
  void injectEditNameActivity(EditNameActivity editNameActivity);
}
