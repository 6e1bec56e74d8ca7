package com.tortavio.fragment.homeV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to PerformanceFragment; fragment-level bindings satisfy it.
 */
@OriginatingElement(
    topLevelClass = PerformanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerformanceFragmentInjector {
  void injectPerformanceFragment(PerformanceFragment performanceFragment);
}
