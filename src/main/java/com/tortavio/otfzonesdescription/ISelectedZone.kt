/*
 * Callback for reporting a chosen zone by its name and position.
 */
package com.tortavio.otfzonesdescription

interface ISelectedZone {
    fun eventSelectedZone(name: String, position: Int)
}
