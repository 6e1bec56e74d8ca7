/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject a RatingFragment.
 */
package com.tortavio.fragment.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RatingFragment.class
)
public interface RatingFragmentEntryPoint {
  void injectRatingFragment(RatingFragment arg0);
}
