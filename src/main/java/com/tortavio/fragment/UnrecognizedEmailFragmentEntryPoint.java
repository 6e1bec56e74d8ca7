/*
 * Declares how the fragment component injects an UnrecognizedEmailFragment, with the interface
 * installed in FragmentComponent and tied to that fragment class.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnrecognizedEmailFragment.class
)
@GeneratedEntryPoint
public interface UnrecognizedEmailFragmentEntryPoint {
  void injectUnrecognizedEmailFragment(UnrecognizedEmailFragment unrecognizedEmailFragment);
}
