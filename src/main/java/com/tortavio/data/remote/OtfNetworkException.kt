/*
 * Network IOException that keeps an optional cause; its message comes from the override.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfNetworkException(override val message: String = "", cause: Throwable? = null) :
  IOException(cause)
