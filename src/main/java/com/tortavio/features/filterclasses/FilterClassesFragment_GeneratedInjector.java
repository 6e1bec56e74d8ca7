/*
 * Hook that a Dagger component implements to fill FilterClassesFragment's injected members.
 */
package com.tortavio.features.filterclasses;

public interface FilterClassesFragment_GeneratedInjector {
  void injectFilterClassesFragment(FilterClassesFragment filterClassesFragment);
}
