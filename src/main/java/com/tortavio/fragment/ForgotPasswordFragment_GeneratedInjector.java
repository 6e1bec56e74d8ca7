/*
 * Declares how the Hilt component injects dependencies into ForgotPasswordFragment.
 */
package com.tortavio.fragment;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
