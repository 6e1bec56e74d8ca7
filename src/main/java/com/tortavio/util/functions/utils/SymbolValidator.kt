/*
 * Reports true when the value contains a match of RegexManager.symbolRegex or a backslash.
 */
package com.tortavio.util.functions.utils

object SymbolValidator: StringValidator() {

    override fun isValid(value: String): Boolean {
        return value.contains(RegexManager.symbolRegex) || value.contains('\\')
    }
}
