/*
 * Declares how the Hilt component injects dependencies into AspireFragment.
 */
package com.tortavio.fragment.homeV2;

public interface AspireFragment_GeneratedInjector {
  void injectAspireFragment(AspireFragment aspireFragment);
}
