/*
 * Accepts a string when it contains at least one digit anywhere.
 */
package com.tortavio.util.functions.utils

object NumberValidator : StringValidator() {
    override fun isValid(value: String) = RegexManager.numberRegex.containsMatchIn(value)
}
