/*
 * Declares one method that receives a ShareIntentReceiver to inject dependencies into.
 */
package com.tortavio.analytics.google;

public interface ShareIntentReceiver_GeneratedInjector {
    void injectShareIntentReceiver(com.tortavio.analytics.google.ShareIntentReceiver shareIntentReceiver);
}
