/*
 * Declares the entry point, installed in Hilt's ActivityComponent, whose one method fills the
 * injectable members of a ChangePasswordActivity instance.
 */
package com.tortavio.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChangePasswordActivityInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
