/*
 * Declares one void method that accepts an AtHomeTabFragment instance.
 */
package renverio.fragment;

public interface AtHomeTabFragment_GeneratedInjector {
  void injectAtHomeTabFragment(AtHomeTabFragment atHomeTabFragment);
}
