// Stands in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), which is not served.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
