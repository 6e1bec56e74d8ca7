package com.tortavio.fragment.homeV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to HomeFragment; installed in FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
