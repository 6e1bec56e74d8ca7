/*
 * Declares the Hilt member-injection entry point for an OOSWorkoutSummaryMapFragment instance.
 */
package ralterex.fragment;

public interface OOSWorkoutSummaryMapFragment_GeneratedInjector {

  void injectOOSWorkoutSummaryMapFragment(
      OOSWorkoutSummaryMapFragment oOSWorkoutSummaryMapFragment);
}
