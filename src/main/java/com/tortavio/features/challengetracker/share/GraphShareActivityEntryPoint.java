/*
 * Activity-component entry point whose one method lets Hilt inject the dependencies of
 * GraphShareActivity.
 */
package com.tortavio.features.challengetracker.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GraphShareActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface GraphShareActivityEntryPoint {
    void injectGraphShareActivity(GraphShareActivity graphShareActivity);
}
