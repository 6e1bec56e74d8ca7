// Stands in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), which is not served.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Campaign {
    private static final Map<String, String> linkageFields = new HashMap<>();

    private Campaign() {
    }

    public static void registerExtension() {
    }

    public static void setLinkageFields(Map<String, String> fields) {
        synchronized (linkageFields) {
            linkageFields.clear();
            linkageFields.putAll(fields);
        }
    }
}
