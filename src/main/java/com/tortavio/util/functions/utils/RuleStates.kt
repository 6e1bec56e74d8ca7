/*
 * Password rule display states, drawn as a check mark, an X or a bullet.
 */
package com.tortavio.util.functions.utils

enum class RuleStates {
    VALID, INVALID, NEUTRAL
}
