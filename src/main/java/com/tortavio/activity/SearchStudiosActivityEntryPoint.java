/*
 * Hilt entry point in the activity component; the component implements it so that
 * injectSearchStudiosActivity fills SearchStudiosActivity's injected members.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchStudiosActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchStudiosActivityEntryPoint {
  void injectSearchStudiosActivity(
      SearchStudiosActivity searchStudiosActivity);
}
