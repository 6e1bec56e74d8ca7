// Stand-in for com.iterable:iterableapi (not served): initialisation and deep-link resolution, done locally.
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {

    private static final IterableApi sharedInstance = new IterableApi();

    private Context applicationContext;
    private String apiKey;
    private IterableConfig config;

    IterableApi() {
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config;
    }

    /**
     * Resolves a wrapped link. Nothing is fetched here: the link is handed back unchanged.
     */
    public void getAndTrackDeepLink(String uri, IterableHelper.IterableActionHandler onCallback) {
        onCallback.execute(uri);
    }
}
