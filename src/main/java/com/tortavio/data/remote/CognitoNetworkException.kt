/*
 * A plain Exception that wraps an optional cause, with its message taken from that cause when one
 * is given.
 */
package com.tortavio.data.remote

class CognitoNetworkException(cause: Throwable? = null) : Exception(cause)
