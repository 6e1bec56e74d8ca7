/*
 * A single-method callback through which an implementer is told about a data-clear event.
 */
package com.tortavio.util.classes;

public interface DataClearListener {
    public void clearDataEvent();
}
