/*
 * Accepts a string only if uppercasing it changes it, so all-caps or digit-only input fails.
 */
package com.tortavio.util.functions.utils

import java.util.Locale

internal object LowercaseValidator : StringValidator() {
    override fun isValid(value: String): Boolean = value != value.uppercase(Locale.getDefault())
}
