/*
 * Hilt entry point installed in FragmentComponent, declaring the method through which that
 * component injects a SettingsFragment's @Inject fields.
 */
package com.tortavio.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
