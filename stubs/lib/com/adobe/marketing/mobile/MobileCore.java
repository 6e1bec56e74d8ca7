// Stands in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), which is not served.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its settings and what is tracked in memory; nothing is sent anywhere.
 */
public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static String pushIdentifier;
    private static final Map<String, String> pii = new HashMap<>();
    private static final List<String> trackedStates = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> trackedActions = Collections.synchronizedList(new ArrayList<>());

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /**
     * Runs the callback once the extensions are registered, which here is at once.
     */
    public static void start(AdobeCallback<Object> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void setPushIdentifier(String id) {
        pushIdentifier = id;
    }

    public static void collectPii(Map<String, String> data) {
        synchronized (pii) {
            pii.putAll(data);
        }
    }

    /**
     * contextData is dropped here and in trackAction, while the Adobe SDK sends it with the
     * tracked state or action.
     */
    public static void trackState(String state, Map<String, String> contextData) {
        trackedStates.add(state);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        trackedActions.add(action);
    }

    public static List<String> getTrackedStates() {
        return new ArrayList<>(trackedStates);
    }

    public static List<String> getTrackedActions() {
        return new ArrayList<>(trackedActions);
    }
}
