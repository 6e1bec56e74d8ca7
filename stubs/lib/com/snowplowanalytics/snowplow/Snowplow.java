// Stands in for the Snowplow Android tracker v4 API (com.snowplowanalytics.snowplow), which is not served.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the trackers it creates in memory, one per namespace; nothing is sent anywhere.
 */
public final class Snowplow {
    private static final Map<String, TrackerController> trackers = new HashMap<>();

    private Snowplow() {
    }

    public static synchronized TrackerController createTracker(Context context, String namespace,
            NetworkConfiguration network, Configuration... configurations) {
        TrackerController tracker = new TrackerController(namespace, network, configurations);
        trackers.put(namespace, tracker);
        return tracker;
    }
}
