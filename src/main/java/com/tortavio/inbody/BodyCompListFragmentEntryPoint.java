/*
 * Hilt entry point installed in the fragment component. Its one method lets Hilt inject the
 * members of a BodyCompListFragment from that component.
 */
package com.tortavio.inbody;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BodyCompListFragment.class
)
public interface BodyCompListFragmentEntryPoint {
  void injectBodyCompListFragment(BodyCompListFragment bodyCompListFragment);
}
