/*
 * Declares how the Hilt component injects dependencies into FoundDevicesFragment.
 */
package com.tortavio.fragment;

public interface FoundDevicesFragment_GeneratedInjector {
  void injectFoundDevicesFragment(FoundDevicesFragment foundDevicesFragment);
}
