/*
 * Declares one method that injects dependencies into a given CreateAccountActivity instance.
 */
package com.tortavio.activity;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
