// Stands in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), which is not served.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
