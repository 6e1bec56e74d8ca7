/*
 * Holds error detail text and a numeric status, either of which may be null.
 */
package com.tortavio.analytics

data class ErrorInfo(val errorDetails: String?, val errorStatus: Int?)
