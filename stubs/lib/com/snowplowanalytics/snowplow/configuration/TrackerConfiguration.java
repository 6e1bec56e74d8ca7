// Stands in for the Snowplow Android tracker v4 API (com.snowplowanalytics.snowplow), which is not served.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public class TrackerConfiguration implements Configuration {
    public final String appId;
    public LogLevel logLevel = LogLevel.OFF;
    /**
     * Every boolean here starts false, unlike the Snowplow tracker, where base64encoding,
     * sessionContext, platformContext, applicationContext, screenContext and screen-view,
     * exception and install autotracking default to true.
     */
    public boolean base64encoding;
    public boolean sessionContext;
    public boolean platformContext;
    public boolean lifecycleAutotracking;
    public boolean screenViewAutotracking;
    public boolean screenContext;
    public boolean applicationContext;
    public boolean exceptionAutotracking;
    public boolean installAutotracking;
    public boolean userAnonymisation;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public TrackerConfiguration base64encoding(boolean base64encoding) {
        this.base64encoding = base64encoding;
        return this;
    }

    public TrackerConfiguration sessionContext(boolean sessionContext) {
        this.sessionContext = sessionContext;
        return this;
    }

    public TrackerConfiguration platformContext(boolean platformContext) {
        this.platformContext = platformContext;
        return this;
    }

    public TrackerConfiguration lifecycleAutotracking(boolean lifecycleAutotracking) {
        this.lifecycleAutotracking = lifecycleAutotracking;
        return this;
    }

    public TrackerConfiguration screenViewAutotracking(boolean screenViewAutotracking) {
        this.screenViewAutotracking = screenViewAutotracking;
        return this;
    }

    public TrackerConfiguration screenContext(boolean screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public TrackerConfiguration logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TrackerConfiguration applicationContext(boolean applicationContext) {
        this.applicationContext = applicationContext;
        return this;
    }

    public TrackerConfiguration exceptionAutotracking(boolean exceptionAutotracking) {
        this.exceptionAutotracking = exceptionAutotracking;
        return this;
    }

    public TrackerConfiguration installAutotracking(boolean installAutotracking) {
        this.installAutotracking = installAutotracking;
        return this;
    }

    public TrackerConfiguration userAnonymisation(boolean userAnonymisation) {
        this.userAnonymisation = userAnonymisation;
        return this;
    }
}
