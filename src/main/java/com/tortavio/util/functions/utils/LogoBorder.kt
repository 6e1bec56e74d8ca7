/*
 * The two logo border shapes: square or circle.
 */
package com.tortavio.util.functions.utils

enum class LogoBorder {
    SQUARE,
    CIRCLE
}
