/*
 * Declares how the Hilt component injects dependencies into SettingsFragment.
 */
package com.tortavio.fragment.home;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
