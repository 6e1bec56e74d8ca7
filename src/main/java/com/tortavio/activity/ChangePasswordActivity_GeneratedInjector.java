/*
 * Declares one method that injects dependencies into a given ChangePasswordActivity instance.
 */
package com.tortavio.activity;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(
      ChangePasswordActivity changePasswordActivity);
}
