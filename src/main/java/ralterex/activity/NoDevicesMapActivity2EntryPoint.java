/*
 * Declares a Hilt entry point, installed in the activity component, through which the component
 * injects dependencies into a NoDevicesMapActivity2 instance.
 */
package ralterex.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = NoDevicesMapActivity2.class
)
public interface NoDevicesMapActivity2EntryPoint {
    void injectNoDevicesMapActivity2(NoDevicesMapActivity2 arg0);
}
