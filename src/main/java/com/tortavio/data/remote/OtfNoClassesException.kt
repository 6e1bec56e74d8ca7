/*
 * No-classes error on the shared base; its message defaults to empty.
 */
package com.tortavio.data.remote

class OtfNoClassesException(override val message: String = "") : OtfBaseClassException(message)
