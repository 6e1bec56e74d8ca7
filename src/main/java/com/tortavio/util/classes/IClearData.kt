/*
 * Declares one callback with no arguments and no result, clearDataEvent, for implementers to
 * handle.
 */
package com.tortavio.util.classes

interface IClearData {
    fun clearDataEvent()
}
