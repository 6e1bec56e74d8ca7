/*
 * Holds the fields of the JSON message the agreement page posts to WebAppInterface.
 */
package com.tortavio.fragment.agreements

class JavaScriptResponse(
    val remainingCount: Int,
    val contractId: String,
    val date: String
)
