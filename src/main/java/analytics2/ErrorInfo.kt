/*
 * Holds optional error detail text and an optional numeric status.
 */
package analytics2

data class ErrorInfo(val errorDetails: String?, val errorStatus: Int?)
