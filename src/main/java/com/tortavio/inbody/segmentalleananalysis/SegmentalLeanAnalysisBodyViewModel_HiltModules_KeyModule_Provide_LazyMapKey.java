/*
 * Holds SegmentalLeanAnalysisBodyViewModel's fully qualified name as a lazy class map key, with a
 * typed static field the annotations use to keep name and class in step.
 */
package com.tortavio.inbody.segmentalleananalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SegmentalLeanAnalysisBodyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SegmentalLeanAnalysisBodyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel";
}
