package com.sydalio.android;

/**
 * A language database could not be read, for instance because its file is damaged; the settings
 * cache then clears and reloads its files.
 */
public class MissingEntryException extends Exception {
    public MissingEntryException(String message, Throwable cause) {
        super(message, cause);
    }
}
