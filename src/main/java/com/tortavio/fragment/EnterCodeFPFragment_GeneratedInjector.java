/*
 * Declares how the Hilt component injects dependencies into EnterCodeFPFragment.
 */
package com.tortavio.fragment;

public interface EnterCodeFPFragment_GeneratedInjector {
  void injectEnterCodeFPFragment(EnterCodeFPFragment enterCodeFPFragment);
}
