/*
 * Three colour-mode choices: forced dark, forced light, or following the OS.
 */
package com.tortavio.util.classes

enum class AppColorModeType {
    DARK_MODE,
    LIGHT_MODE,
    OS_DEFAULT
}
