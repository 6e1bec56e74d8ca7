/*
 * Declares how the Hilt component injects dependencies into BookFragment.
 */
package com.tortavio.fragment.home;

public interface BookFragment_GeneratedInjector {
  void injectBookFragment(BookFragment bookFragment);
}
