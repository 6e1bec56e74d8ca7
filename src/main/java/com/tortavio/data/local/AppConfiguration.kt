/*
 * Holds a string key and value, both empty when omitted.
 */
package com.tortavio.data.local

data class AppConfiguration(
    val key: String = "",
    val value: String = "",
)
