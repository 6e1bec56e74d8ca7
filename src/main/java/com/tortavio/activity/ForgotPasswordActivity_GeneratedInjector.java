/*
 * Declares one method that injects dependencies into a given ForgotPasswordActivity instance.
 */
package com.tortavio.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(
      ForgotPasswordActivity forgotPasswordActivity);
}
