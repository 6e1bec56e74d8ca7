/*
 * Hilt entry point in the activity component; the generated component implements
 * injectChallengeTrackerDetailActivity to fill the activity's injected members.
 */
package com.tortavio.features.challengetracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ChallengeTrackerDetailActivity.class)
@GeneratedEntryPoint
public interface ChallengeTrackerDetailActivityInjector {
  void injectChallengeTrackerDetailActivity(ChallengeTrackerDetailActivity activity);
}
