/*
 * Interface for the SDK's loaded settings: loadArchive reads them from a JsonReader2, isReady and
 * isLoaded report their state, and the getters expose languages, entries per key and language, the
 * API key, the base URL and typed values with fallbacks.
 */
package sydalio.sdk;

import java.io.IOException;
import java.util.List;

import json.JsonReader2;

public interface SdkSettings {
    boolean loadArchive(JsonReader2 reader) throws IOException;

    boolean isReady();

    String getCountryCode();

    String getLanguage();

    List getLanguages();

    LocalizedEntry getEntry(String key, String lang);

    String getApiKey();

    String getBaseUrl();

    boolean isLoaded();

    boolean isDraftMode();

    int getVersionCode();

    boolean isDebug();

    boolean hasKey(String key);

    int getInt(String s, String fallback);

    String getString(String key, String fallback);
}
