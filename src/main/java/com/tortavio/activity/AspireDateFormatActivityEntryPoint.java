/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * dependencies into the fields of an AspireDateFormatActivity.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AspireDateFormatActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AspireDateFormatActivityEntryPoint {
  void injectAspireDateFormatActivity(AspireDateFormatActivity activity);
}
