/*
 * Declares the Hilt ActivityComponent entry point whose one method fills the injectable members of
 * a CreateAccountActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateAccountActivityInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
