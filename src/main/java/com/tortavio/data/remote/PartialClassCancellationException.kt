/*
 * Partial class-cancellation error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class PartialClassCancellationException(override val message: String = "") : OtfBaseClassException(message)
