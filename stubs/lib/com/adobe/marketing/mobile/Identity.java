// Stands in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), which is not served.
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {
    private static final String EXPERIENCE_CLOUD_ID = UUID.randomUUID().toString().replace("-", "");

    private Identity() {
    }

    public static void registerExtension() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(EXPERIENCE_CLOUD_ID);
        }
    }
}
