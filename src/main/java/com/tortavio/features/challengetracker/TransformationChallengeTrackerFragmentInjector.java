/*
 * A Hilt entry point in the fragment component. Its single method injects the members of a
 * TransformationChallengeTrackerFragment, the class named by the originating-element annotation.
 */
package com.tortavio.features.challengetracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransformationChallengeTrackerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransformationChallengeTrackerFragmentInjector {
  void injectTransformationChallengeTrackerFragment(
      TransformationChallengeTrackerFragment transformationChallengeTrackerFragment);
}
