package com.tortavio.fragment.homeV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to AspireFragment; installed in FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = AspireFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AspireFragmentInjector {
  void injectAspireFragment(AspireFragment aspireFragment);
}
