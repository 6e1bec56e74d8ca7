/*
 * A CandleEntry subclass whose protected constructor sets all five values to zero.
 */
package com.tortavio.util.classes.charts

import com.github.mikephil.charting.data.CandleEntry

class FloatingBarEntry protected constructor() : CandleEntry( 0f,0f,0f,0f, 0f)
