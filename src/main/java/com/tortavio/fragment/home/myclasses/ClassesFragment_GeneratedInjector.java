/*
 * Declares how the Hilt component injects dependencies into ClassesFragment.
 */
package com.tortavio.fragment.home.myclasses;

public interface ClassesFragment_GeneratedInjector {
  void injectClassesFragment(ClassesFragment classesFragment);
}
