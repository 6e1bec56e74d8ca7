/*
 * Declares a Hilt entry point, installed in the activity component, through which the component
 * injects its bindings into a SearchingForDevicesMapActivity2 instance passed in.
 */
package ralterex.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SearchingForDevicesMapActivity2.class
)
public interface SearchingForDevicesMapActivity2EntryPoint {
    void injectSearchingForDevicesMapActivity2(SearchingForDevicesMapActivity2 arg0);
}
