/*
 * Declares how the Hilt component injects dependencies into CreateAccountFragment.
 */
package com.tortavio.fragment;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
