/*
 * Declares how the Hilt component injects dependencies into HomeFragment.
 */
package com.tortavio.fragment.homeV2;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
