/*
 * Exception that carries a list of OtfErrorInterceptor agreements and an optional message.
 */
package com.tortavio.data.remote

class ClassMissingAgreementsException(
        override val message: String = "",
        val agreements: ArrayList<OtfErrorInterceptor.Agreement>)
    : OtfBaseClassException(message)
