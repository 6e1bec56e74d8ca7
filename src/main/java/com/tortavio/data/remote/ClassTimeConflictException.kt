/*
 * Subclass of OtfBaseClassException that passes its message, empty by default, to the parent.
 */
package com.tortavio.data.remote

class ClassTimeConflictException(override val message: String = "") : OtfBaseClassException(message)
