/*
 * Declares how the Hilt component injects dependencies into SetNewPasswordFragment.
 */
package com.tortavio.fragment;

public interface SetNewPasswordFragment_GeneratedInjector {
  void injectSetNewPasswordFragment(SetNewPasswordFragment setNewPasswordFragment);
}
