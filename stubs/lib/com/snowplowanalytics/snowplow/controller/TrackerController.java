// Stands in for the Snowplow Android tracker v4 API (com.snowplowanalytics.snowplow), which is not served.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the settings a tracker was created with; it sends nothing.
 */
public class TrackerController {
    public final String namespace;
    public final NetworkConfiguration network;
    public final List<Configuration> configurations;

    public TrackerController(String namespace, NetworkConfiguration network, Configuration... configurations) {
        this.namespace = namespace;
        this.network = network;
        this.configurations = Arrays.asList(configurations);
    }
}
