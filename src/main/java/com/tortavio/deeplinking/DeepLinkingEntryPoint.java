/*
 * Declares the activity-component hook through which a DeepLinkingActivity instance has its fields
 * injected.
 */
package com.tortavio.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkingEntryPoint {
  void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity);
}
