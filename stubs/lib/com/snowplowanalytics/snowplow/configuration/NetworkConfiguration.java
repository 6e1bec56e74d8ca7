// Stands in for the Snowplow Android tracker v4 API (com.snowplowanalytics.snowplow), which is not served.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.network.HttpMethod;

public class NetworkConfiguration implements Configuration {
    public final String endpoint;
    public final HttpMethod method;

    public NetworkConfiguration(String endpoint, HttpMethod method) {
        this.endpoint = endpoint;
        this.method = method;
    }
}
