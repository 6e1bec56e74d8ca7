/*
 * Hilt entry point in the activity component; the component implements it so that
 * injectTermsActivity fills TermsActivity's injected members.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsActivityEntryPoint {
  void injectTermsActivity(
      TermsActivity termsActivity);
}
