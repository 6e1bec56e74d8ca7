/*
 * Serializable wrapper around one AgreementX, which is itself Serializable so the whole graph can
 * serialize.
 */
package com.tortavio.data.remote.response

import java.io.Serializable

data class AgreementY(
    val agreement: AgreementX
): Serializable
