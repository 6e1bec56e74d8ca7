/*
 * Two unit systems, each with fixed upper-case codes for weight and height that do not depend on
 * locale.
 */
package com.tortavio.util.functions.extensions

enum class UnitLocale {
    IMPERIAL,
    METRIC;

    fun weightUnit(): String {
        return when (this) {
            IMPERIAL -> "LB"
            METRIC -> "KG"
        }
    }

    fun heightUnit(): String {
        return when (this) {
            IMPERIAL -> "IN"
            METRIC -> "CM"
        }
    }
}
