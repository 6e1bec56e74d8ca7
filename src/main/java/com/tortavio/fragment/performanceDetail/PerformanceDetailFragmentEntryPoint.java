/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject dependencies into a PerformanceDetailFragment.
 */
package com.tortavio.fragment.performanceDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PerformanceDetailFragment.class
)
public interface PerformanceDetailFragmentEntryPoint {
  void injectPerformanceDetailFragment(PerformanceDetailFragment arg0);
}
