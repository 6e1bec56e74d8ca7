/*
 * Declares one method that injects dependencies into a given NewAccountFaqActivity instance.
 */
package com.tortavio.activity;

public interface NewAccountFaqActivity_GeneratedInjector {
  void injectNewAccountFaqActivity(
      NewAccountFaqActivity newAccountFaqActivity);
}
