/*
 * Base type for single-rule string checks; because it is sealed, subclasses are confined to this
 * package and module.
 */
package com.tortavio.util.functions.utils

sealed class StringValidator {
    abstract fun isValid(value: String): Boolean
}
