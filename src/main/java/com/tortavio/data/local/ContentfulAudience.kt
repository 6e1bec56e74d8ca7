/*
 * Maps each audience to its lowercase audience type string.
 */
package com.tortavio.data.local

enum class ContentfulAudience(val audienceType: String) {
    MALE("male"),
    FEMALE("female")
}
