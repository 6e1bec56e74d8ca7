/*
 * Unauthorized error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class OtfUnauthorizedException(override val message: String = "") : OtfBaseClassException(message)
