/*
 * Declares a Hilt entry point, installed in the activity component, through which the component
 * injects dependencies into a TemplateActivity instance.
 */
package ralterex.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = TemplateActivity.class
)
public interface TemplateActivityEntryPoint {
    void injectTemplateActivity(TemplateActivity arg0);
}
