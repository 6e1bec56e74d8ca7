/*
 * Lets the fragment component inject an EnterCodeCAFragment through a single method, with the
 * interface installed in FragmentComponent and linked to that class.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterCodeCAFragment.class
)
@GeneratedEntryPoint
public interface EnterCodeCAFragmentEntryPoint {
  void injectEnterCodeCAFragment(EnterCodeCAFragment enterCodeCAFragment);
}
