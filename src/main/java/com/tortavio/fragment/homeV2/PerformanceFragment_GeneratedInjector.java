/*
 * Declares how the Hilt component injects dependencies into PerformanceFragment.
 */
package com.tortavio.fragment.homeV2;

public interface PerformanceFragment_GeneratedInjector {
  void injectPerformanceFragment(PerformanceFragment performanceFragment);
}
