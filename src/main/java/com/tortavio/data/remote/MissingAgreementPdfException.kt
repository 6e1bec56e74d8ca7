/*
 * OtfBaseClassException subclass that also carries agreementPdfData as a required string alongside
 * its message.
 */
package com.tortavio.data.remote

class MissingAgreementPdfException (
    override val message: String = "",
    val agreementPdfData: String
) : OtfBaseClassException(message)
