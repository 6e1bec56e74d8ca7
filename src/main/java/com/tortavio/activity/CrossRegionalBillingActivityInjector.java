/*
 * Declares the Hilt ActivityComponent entry point that Hilt_CrossRegionalBillingActivity casts its
 * component to, so it can inject a CrossRegionalBillingActivity.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrossRegionalBillingActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CrossRegionalBillingActivityInjector {
  void injectCrossRegionalBillingActivity(CrossRegionalBillingActivity crossRegionalBillingActivity);
}
