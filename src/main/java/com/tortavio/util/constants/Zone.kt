/*
 * Five color-named zones, each carrying its capitalized name as a string value.
 */
package com.tortavio.util.constants

enum class Zone(val value: String) {
    RED("Red"),
    ORANGE("Orange"),
    GREEN("Green"),
    BLUE("Blue"),
    GREY("Grey")
}
