/*
 * Invalid-request IOException that also passes its message up to IOException.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfInvalidRequestException(override val message: String = "") : IOException(message)
