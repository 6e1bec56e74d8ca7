/*
 * Sealed base carrying the attended and censored flags that each yearly event type shares.
 */
package com.tortavio.features.ralmefen

sealed class RalmeFenEvent(
    open val attended:Boolean,
    open val censored: Boolean
)
