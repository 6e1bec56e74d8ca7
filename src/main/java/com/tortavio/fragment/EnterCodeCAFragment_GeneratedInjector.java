/*
 * Declares how the Hilt component injects dependencies into EnterCodeCAFragment.
 */
package com.tortavio.fragment;

public interface EnterCodeCAFragment_GeneratedInjector {
  void injectEnterCodeCAFragment(EnterCodeCAFragment enterCodeCAFragment);
}
