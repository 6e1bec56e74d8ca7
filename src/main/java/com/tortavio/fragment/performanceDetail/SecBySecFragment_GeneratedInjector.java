/*
 * Declares how the Hilt component injects dependencies into SecBySecFragment.
 */
package com.tortavio.fragment.performanceDetail;

public interface SecBySecFragment_GeneratedInjector {
  void injectSecBySecFragment(SecBySecFragment secBySecFragment);
}
