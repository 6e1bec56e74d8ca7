/*
 * Declares the Hilt entry point through which the activity component injects the fields of a
 * SegmentalLeanAnalysisBodyActivity instance, passed in as the single argument.
 */
package com.tortavio.inbody.segmentalleananalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SegmentalLeanAnalysisBodyActivity.class
)
public interface SegmentalLeanAnalysisBodyActivityEntryPoint {
  void injectSegmentalLeanAnalysisBodyActivity(SegmentalLeanAnalysisBodyActivity segmentalLeanAnalysisBodyActivity);
}
