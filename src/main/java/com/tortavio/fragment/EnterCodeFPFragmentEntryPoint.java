/*
 * Gives the fragment component a single method for injecting an EnterCodeFPFragment, installed in
 * FragmentComponent and linked to that class.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterCodeFPFragment.class
)
@GeneratedEntryPoint
public interface EnterCodeFPFragmentEntryPoint {
  void injectEnterCodeFPFragment(EnterCodeFPFragment enterCodeFPFragment);
}
