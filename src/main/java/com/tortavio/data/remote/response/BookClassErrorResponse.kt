/*
 * Open error body for a class booking; both fields default to empty strings.
 */
package com.tortavio.data.remote.response

open class BookClassErrorResponse (
    val message:String? = "",
    val classId:String? = ""
)
