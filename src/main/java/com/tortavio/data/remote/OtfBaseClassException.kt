/*
 * Open IOException base whose subclasses share a required, non-null message.
 */
package com.tortavio.data.remote

import java.io.IOException

open class OtfBaseClassException(override val message: String) : IOException(message)
