/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into an AdditionalInformationActivity instance.
 */
package com.tortavio.additionalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdditionalInformationActivityEntryPoint {
  void injectAdditionalInformationActivity(AdditionalInformationActivity additionalInformationActivity);
}
