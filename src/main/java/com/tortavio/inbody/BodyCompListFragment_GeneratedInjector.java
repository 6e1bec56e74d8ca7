/*
 * Declares a single method for injecting dependencies into a given BodyCompListFragment.
 */
package com.tortavio.inbody;

public interface BodyCompListFragment_GeneratedInjector {
  void injectBodyCompListFragment(BodyCompListFragment bodyCompListFragment);
}
