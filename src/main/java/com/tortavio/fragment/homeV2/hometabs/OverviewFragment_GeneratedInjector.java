/*
 * Declares how the Hilt component injects dependencies into OverviewFragment.
 */
package com.tortavio.fragment.homeV2.hometabs;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
