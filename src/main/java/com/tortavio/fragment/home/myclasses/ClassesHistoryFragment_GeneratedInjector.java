/*
 * Declares how the Hilt component injects dependencies into ClassesHistoryFragment.
 */
package com.tortavio.fragment.home.myclasses;

public interface ClassesHistoryFragment_GeneratedInjector {
  void injectClassesHistoryFragment(ClassesHistoryFragment classesHistoryFragment);
}
