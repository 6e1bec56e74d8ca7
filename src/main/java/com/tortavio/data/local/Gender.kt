/*
 * Fixed gender choices, each paired with a capitalized string value.
 */
package com.tortavio.data.local

enum class Gender(val value: String) {

    MALE("Male"),
    FEMALE("Female"),
    UNSPECIFIED("Unspecified");
}
