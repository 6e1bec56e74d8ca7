/*
 * Names six gradient colors. Each pairs a start color resource with an end color resource, in that
 * order, so callers can read first and second for the gradient ends. Grey uses the gray_
 * resources.
 */
package com.tortavio.inbody

import com.tortavio.R

enum class InBodyGradient(val gradientColors: Pair<Int, Int>) {
    Red(Pair(R.color.red_gradient_start, R.color.red_gradient_end)),
    Blue(Pair(R.color.blue_gradient_start, R.color.blue_gradient_end)),
    Green(Pair(R.color.green_gradient_start, R.color.green_gradient_end)),
    Orange(Pair(R.color.orange_gradient_start, R.color.orange_gradient_end)),
    Yellow(Pair(R.color.yellow_gradient_start, R.color.yellow_gradient_end)),
    Grey(Pair(R.color.gray_gradient_start, R.color.gray_gradient_end))
}
