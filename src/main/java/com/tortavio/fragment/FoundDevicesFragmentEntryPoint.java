/*
 * Lets the fragment component inject a FoundDevicesFragment through one method; the interface is
 * installed in FragmentComponent and linked to that class.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FoundDevicesFragment.class
)
@GeneratedEntryPoint
public interface FoundDevicesFragmentEntryPoint {
  void injectFoundDevicesFragment(FoundDevicesFragment foundDevicesFragment);
}
