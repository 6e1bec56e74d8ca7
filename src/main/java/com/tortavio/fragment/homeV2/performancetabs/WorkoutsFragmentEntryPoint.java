/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject dependencies into WorkoutsFragment.
 */
package com.tortavio.fragment.homeV2.performancetabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutsFragment.class
)
public interface WorkoutsFragmentEntryPoint {
  void injectWorkoutsFragment(WorkoutsFragment arg0);
}
