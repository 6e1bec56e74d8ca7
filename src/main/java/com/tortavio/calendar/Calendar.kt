/*
 * Immutable record of one calendar's id, account, owner, names, primary flag and colour.
 */
package com.tortavio.calendar

data class Calendar(
    val id: Int,
    val accountName: String,
    val accountType: String,
    val ownerName: String,
    val isPrimary: Boolean,
    val name: String,
    val displayName: String,
    val color: Int,
)
