package com.tortavio.otfchartzones

/**
 * One tick of the chart's heart rate axis. position is the tick's x in pixels, known once the axis
 * has been laid out.
 */
class ChartData(val value: Int, val isLarge: Boolean) {
    var position: Int = 0
}
