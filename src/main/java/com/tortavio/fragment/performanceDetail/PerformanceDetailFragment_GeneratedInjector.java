/*
 * Declares how the Hilt component injects dependencies into PerformanceDetailFragment.
 */
package com.tortavio.fragment.performanceDetail;

public interface PerformanceDetailFragment_GeneratedInjector {
  void injectPerformanceDetailFragment(PerformanceDetailFragment performanceDetailFragment);
}
