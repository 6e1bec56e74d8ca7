/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component inject
 * the @Inject fields of an OverviewFragment.
 */
package com.tortavio.fragment.homeV2.hometabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverviewFragmentInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
