/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject dependencies into a WorkoutPerformanceFragment.
 */
package com.tortavio.fragment.performanceDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutPerformanceFragment.class
)
public interface WorkoutPerformanceFragmentEntryPoint {
  void injectWorkoutPerformanceFragment(WorkoutPerformanceFragment arg0);
}
