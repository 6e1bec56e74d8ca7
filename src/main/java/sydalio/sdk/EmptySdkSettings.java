/*
 * Every SdkSettings query gets a fixed empty answer: false, null, an empty list or -1, independent
 * of the arguments.
 */
package sydalio.sdk;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;

/**
 * The settings under Robolectric: nothing is loaded and no language is known, so every string
 * comes from the app's own resources and no request is made.
 */
public class EmptySdkSettings implements SdkSettings {

    @Override
    public boolean loadArchive(JsonReader2 reader) {
        // The reader is not touched, and false reports that no archive was taken in.
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getCountryCode() {
        return null;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public List getLanguages() {
        // A fresh list on each call, so a caller that adds to it changes nothing shared.
        return new ArrayList();
    }

    @Override
    public LocalizedEntry getEntry(String key, String lang) {
        return null;
    }

    @Override
    public String getApiKey() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isDraftMode() {
        return false;
    }

    @Override
    public int getVersionCode() {
        // -1 stands for no version.
        return -1;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean hasKey(String key) {
        return false;
    }

    @Override
    public int getInt(String s, String fallback) {
        // -1 is returned even when a fallback is given.
        return -1;
    }

    @Override
    public String getString(String key, String fallback) {
        // null, not the fallback passed in.
        return null;
    }
}
