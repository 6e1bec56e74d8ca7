/*
 * Studio-closed IOException that carries a code string and an optional message.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfStudioClosedException(val code: String, override val message: String = "") : IOException()
