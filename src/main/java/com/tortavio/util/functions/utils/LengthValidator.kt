/*
 * Accepts strings at least minLength characters long, so a minLength of zero accepts any string.
 */
package com.tortavio.util.functions.utils

internal class LengthValidator(private val minLength: Int): StringValidator() {

    override fun isValid(value: String): Boolean = value.length >= minLength

}
