/*
 * Sealed parent for event entries, carrying open attended and censored flags.
 */
package com.tortavio.features.challenges.share.ralmefen

sealed class RalmeFenEventBase(
    open val attended: Boolean,
    open val censored: Boolean
)
