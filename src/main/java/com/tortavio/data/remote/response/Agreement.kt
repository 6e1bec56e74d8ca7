/*
 * Wraps one html string; with no annotation, its field name serves as the JSON key.
 */
package com.tortavio.data.remote.response

data class Agreement(
    val html: String
)
