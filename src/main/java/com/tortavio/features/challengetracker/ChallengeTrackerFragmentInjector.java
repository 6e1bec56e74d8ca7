/*
 * A Hilt entry point installed in the fragment component. Its single method injects a
 * ChallengeTrackerFragment's dependencies, and the originating-element annotation ties it to that
 * fragment class.
 */
package com.tortavio.features.challengetracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeTrackerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeTrackerFragmentInjector {
  void injectChallengeTrackerFragment(ChallengeTrackerFragment fragment);
}
