/*
 * Shared parent whose subclasses reset their bpm bounds from a maximum rate.
 */
package com.tortavio.data.remote.response

abstract class HRBase {
   abstract fun calculatedDefault(maxHr: Int)
}
