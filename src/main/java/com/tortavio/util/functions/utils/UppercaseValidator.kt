/*
 * Passes when lowercasing in the default locale changes the string.
 */
package com.tortavio.util.functions.utils

import java.util.Locale

object UppercaseValidator: StringValidator() {

    override fun isValid(value: String): Boolean {
        return value != value.lowercase(Locale.getDefault())
    }
}
