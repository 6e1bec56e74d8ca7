/*
 * Declares how the Hilt component injects dependencies into DeviceSummaryFragment.
 */
package com.tortavio.fragment.homeV2.performancetabs;

public interface DeviceSummaryFragment_GeneratedInjector {
  void injectDeviceSummaryFragment(DeviceSummaryFragment deviceSummaryFragment);
}
