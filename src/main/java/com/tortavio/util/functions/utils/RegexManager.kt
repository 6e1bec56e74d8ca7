/*
 * Shared patterns that match any digit or any listed punctuation character.
 */
package com.tortavio.util.functions.utils

object RegexManager {
    val numberRegex = """.*\d+.*""".toRegex()
    val symbolRegex = """.*[\^$*.\[\]{}()?\-"!@#%&/,><':;|_~`].*""".toRegex()
}
