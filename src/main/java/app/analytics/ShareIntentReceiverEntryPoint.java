/*
 * Declares the Hilt entry point, installed in the singleton component, through which a
 * ShareIntentReceiver gets its fields injected.
 */
package app.analytics;

import com.tortavio.analytics.google.ShareIntentReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = ShareIntentReceiver.class
)
@GeneratedEntryPoint
public interface ShareIntentReceiverEntryPoint {
    void injectShareIntentReceiver(ShareIntentReceiver receiver);
}
