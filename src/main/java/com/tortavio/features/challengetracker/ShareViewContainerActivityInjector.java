/*
 * A Hilt entry point installed in the activity component. Its one method injects a
 * ShareViewContainerActivity, the class that the originating-element annotation names.
 */
package com.tortavio.features.challengetracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareViewContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareViewContainerActivityInjector {
  void injectShareViewContainerActivity(ShareViewContainerActivity shareViewContainerActivity);
}
