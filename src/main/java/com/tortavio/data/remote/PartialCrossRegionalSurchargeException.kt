/*
 * Partial cross-regional surcharge error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class PartialCrossRegionalSurchargeException(override val message: String = "") : OtfBaseClassException(message)
