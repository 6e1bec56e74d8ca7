/*
 * Declares a single method for injecting dependencies into a given
 * SegmentalLeanAnalysisBodyActivity instance.
 */
package com.tortavio.inbody.segmentalleananalysis;

public interface SegmentalLeanAnalysisBodyActivity_GeneratedInjector {
  void injectSegmentalLeanAnalysisBodyActivity(
      SegmentalLeanAnalysisBodyActivity segmentalLeanAnalysisBodyActivity);
}
