/*
 * Injects dependencies into a broadcast receiver the first time it receives an intent. It fetches
 * the generated Hilt component for the given context and passes this receiver to that component's
 * inject method, which requires the runtime instance to be a ShareIntentReceiver for the cast to
 * hold.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tortavio.analytics.google.ShareIntentReceiver;
import com.tortavio.analytics.google.ShareIntentReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBroadcastReceiver extends BroadcastReceiver {
    private final Object injectLock;
    /**
     * Volatile so that the unlocked first check in inject() sees a true written by another thread.
     * The second check, made under injectLock, stops two threads that both passed the first check
     * from injecting twice.
     */
    private volatile boolean injected;

    protected InjectableBroadcastReceiver() {
        injected = false;
        injectLock = new Object();
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ShareIntentReceiver_GeneratedInjector receiverEntryPoint = (ShareIntentReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    receiverEntryPoint.injectShareIntentReceiver((ShareIntentReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
