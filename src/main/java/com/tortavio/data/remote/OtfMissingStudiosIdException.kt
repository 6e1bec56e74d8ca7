/*
 * IOException for a missing studio ID; the message is exposed only through the override.
 */
package com.tortavio.data.remote

import java.io.IOException

class OtfMissingStudiosIdException(override val message: String = "") : IOException()
