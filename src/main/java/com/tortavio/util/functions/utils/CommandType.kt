/*
 * Tells whether an operation reads or writes.
 */
package com.tortavio.util.functions.utils

enum class CommandType {
    TYPE_READ,
    TYPE_WRITE
}
