/*
 * Declares how the Hilt component injects dependencies into PersonalStatsFragment.
 */
package com.tortavio.fragment.homeV2.performancetabs;

public interface PersonalStatsFragment_GeneratedInjector {
  void injectPersonalStatsFragment(PersonalStatsFragment personalStatsFragment);
}
