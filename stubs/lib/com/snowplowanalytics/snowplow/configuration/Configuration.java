// Stands in for the Snowplow Android tracker v4 API (com.snowplowanalytics.snowplow), which is not served.
package com.snowplowanalytics.snowplow.configuration;

public interface Configuration {
}
