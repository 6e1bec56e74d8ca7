/*
 * Declares how the Hilt component injects dependencies into UpcomingClassesFragment.
 */
package com.tortavio.fragment.home.myclasses;

public interface UpcomingClassesFragment_GeneratedInjector {
  void injectUpcomingClassesFragment(UpcomingClassesFragment upcomingClassesFragment);
}
