/*
 * Five bar colours, declared in order from gray through blue, green and orange to red.
 */
package com.tortavio.view

enum class BarViewType {
    GRAY,
    BLUE,
    GREEN,
    ORANGE,
    RED
}
