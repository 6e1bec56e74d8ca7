/*
 * Error for needing more classes, built on the shared base with a message.
 */
package com.tortavio.data.remote

class OtfMoreClassesRequiredException(override val message: String = "") :
  OtfBaseClassException(message)
