/*
 * Exception subclass of OtfBaseClassException with an optional message that defaults to empty.
 */
package com.tortavio.data.remote

class ClassAgreementConfirmed(override val message: String = "")
    : OtfBaseClassException(message)
