/*
 * Outcome of a booking call: Success, or Failure carrying optional error info.
 */
package com.tortavio.analytics

internal sealed class BookResult {
    internal object Success: BookResult()
    internal class Failure(val error: ErrorInfo? = null): BookResult()
}
