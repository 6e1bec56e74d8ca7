package com.tortavio.data.local.localaddress

/*
 * Part of the Country data. State with its code & name.
 */
data class State(
    val Code: String?,
    val Name: String?
)
