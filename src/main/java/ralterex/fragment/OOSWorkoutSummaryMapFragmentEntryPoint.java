/*
 * Declares a Hilt entry point, installed in the fragment component, through which the component
 * injects its bindings into an OOSWorkoutSummaryMapFragment instance.
 */
package ralterex.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = OOSWorkoutSummaryMapFragment.class
)
public interface OOSWorkoutSummaryMapFragmentEntryPoint {
    void injectOOSWorkoutSummaryMapFragment(OOSWorkoutSummaryMapFragment arg0);
}
