/*
 * Replaces spaces with underscores, then strips every character other than ASCII letters, digits,
 * '-' and '_'.
 */
package com.tortavio.util.classes

abstract class TagSanitizer {
    companion object {
        @JvmStatic
        fun sanitizeTag(tagString: String): String {
            val withoutSpaces = tagString.replace(" ", "_")
            // For example, "My Studio #1" becomes "My_Studio_1".
            return withoutSpaces.replace("[^A-Za-z\\d-_]".toRegex(), "")
        }
    }
}
