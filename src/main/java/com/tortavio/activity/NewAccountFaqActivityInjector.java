/*
 * Declares the Hilt ActivityComponent entry point whose one method fills the injectable members of
 * a NewAccountFaqActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewAccountFaqActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NewAccountFaqActivityInjector {
  void injectNewAccountFaqActivity(NewAccountFaqActivity newAccountFaqActivity);
}
