// Stand-in for com.iterable:iterableapi (not served): the callback type of deep-link resolution.
package com.iterable.iterableapi;

public class IterableHelper {

    public interface IterableActionHandler {
        void execute(String data);
    }
}
