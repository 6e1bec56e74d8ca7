/*
 * Declares how the Hilt component injects dependencies into WorkoutsFragment.
 */
package com.tortavio.fragment.homeV2.performancetabs;

public interface WorkoutsFragment_GeneratedInjector {
  void injectWorkoutsFragment(WorkoutsFragment workoutsFragment);
}
