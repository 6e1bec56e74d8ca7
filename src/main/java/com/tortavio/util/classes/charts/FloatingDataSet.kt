/*
 * Supplies the candle settings that a candlestick renderer reads from a data set, on top of a
 * line/scatter/candle/radar base that holds the entries. The settings sit in private fields read
 * through the overridden getters, and only the bar space has a setter, which clamps its input. The
 * y range grows from each entry's low and high values. Copying builds a plain CandleDataSet with
 * deep-copied entries and the same settings.
 */
package com.tortavio.util.classes.charts

import android.graphics.Paint
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.LineScatterCandleRadarDataSet
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet

class FloatingDataSet(yVals: List<FloatingBarEntry>, label: String) :
    LineScatterCandleRadarDataSet<CandleEntry>(yVals as List<CandleEntry>, label), ICandleDataSet {

    /**
     * Nothing in this class changes it, so getShadowColorSameAsCandle always returns false.
     */
    private var mShadowColorSameAsCandle = false
    /** the width of the shadow of the candle */
    private val mShadowWidth = 3f

    /** the space between the candle entries, default 0.1f (10%) */
    private var mBarSpace = 0.1f

    /** should the candle bars show? */
    private val mShowCandleBar = true

    /** the paint style for when CandleStick is increasing */
    private var mIncreasingPaintStyle: Paint.Style = Paint.Style.FILL

    /** the paint style for when CandleStick is decreasing */
    private var mDecreasingPaintStyle: Paint.Style = Paint.Style.FILL

    /** color when open == close */
    private var mNeutralColor = 0x112234

    /**
     * This has the same value as mDecreasingColor, and both paint styles are FILL, so rising and
     * falling candles are drawn alike.
     */
    private var mIncreasingColor = 0x112233

    private var mDecreasingColor = 0x112233

    /** shadow color when open == close */
    private var mShadowColor = 0x112234

    /**
     * Each entry is copied through its own copy(), so the returned set holds separate entry
     * objects. The result is a CandleDataSet, not a FloatingDataSet.
     */
    override fun copy(): DataSet<CandleEntry> {
        val yVals: MutableList<CandleEntry> = mutableListOf()
        var i = 0
        val count = mValues.size
        while (i < count) {
            val e = mValues[i]
            yVals.add(e.copy())
            i++
        }
        val copied = CandleDataSet(yVals, label)
        copy(copied)
        return copied
    }

    /**
     * Base-class settings go through super.copy first. Then each candle setting of this class is
     * written onto the target through its setter.
     */
    private fun copy(candleDataSet: CandleDataSet) {
        super.copy(candleDataSet)
        candleDataSet.shadowWidth = mShadowWidth
        candleDataSet.showCandleBar = mShowCandleBar
        candleDataSet.barSpace = mBarSpace
        candleDataSet.shadowColorSameAsCandle = mShadowColorSameAsCandle
        candleDataSet.highLightColor = mHighLightColor
        candleDataSet.increasingPaintStyle = mIncreasingPaintStyle
        candleDataSet.decreasingPaintStyle = mDecreasingPaintStyle
        candleDataSet.neutralColor = mNeutralColor
        candleDataSet.increasingColor = mIncreasingColor
        candleDataSet.decreasingColor = mDecreasingColor
        candleDataSet.shadowColor = mShadowColor
    }

    /**
     * This only delegates to the base lookup and adds no behavior.
     */
    override fun getEntryIndex(e: CandleEntry): Int {
        return super.getEntryIndex(e)
    }

    override fun getBarSpace(): Float {
        return mBarSpace
    }

    override fun getShowCandleBar(): Boolean {
        return mShowCandleBar
    }

    override fun getShadowWidth(): Float {
        return mShadowWidth
    }

    override fun getShadowColor(): Int {
        return mShadowColor
    }

    override fun getNeutralColor(): Int {
        return mNeutralColor
    }

    override fun getIncreasingColor(): Int {
        return mIncreasingColor
    }

    override fun getDecreasingColor(): Int {
        return mDecreasingColor
    }

    override fun getIncreasingPaintStyle(): Paint.Style? {
        return mIncreasingPaintStyle
    }

    override fun getDecreasingPaintStyle(): Paint.Style? {
        return mDecreasingPaintStyle
    }

    override fun getShadowColorSameAsCandle(): Boolean {
        return mShadowColorSameAsCandle
    }

    /**
     * Only low and high widen the y range, and open and close never do. For example, low 3 and
     * high 9 against bounds 5..7 give 3..9. The x range is then widened by calcMinMaxX.
     */
    override fun calcMinMax(e: CandleEntry) {
        if (e.low < mYMin) {
            mYMin = e.low
        }
        if (e.high > mYMax) {
            mYMax = e.high
        }
        calcMinMaxX(e)
    }

    /**
     * Both high and low are tested against both bounds, so the range stays right even when low
     * exceeds high. For example, high 5 and low 8 against bounds 6..7 give 5..8.
     */
    override fun calcMinMaxY(e: CandleEntry) {
        if (e.high < mYMin) {
            mYMin = e.high
        }
        if (e.high > mYMax) {
            mYMax = e.high
        }
        if (e.low < mYMin) {
            mYMin = e.low
        }
        if (e.low > mYMax) {
            mYMax = e.low
        }
    }


    /**
     * Sets the space that is left out on the left and right side of each
     * candle,
     * default 0.1f (10%), max 0.45f, min 0f
     */
    fun setBarSpace(space: Float) {
        // The input is clamped into 0..0.45, so 0.6 is stored as 0.45 and -0.2 as 0.
        var space = space
        if (space < 0f) space = 0f
        if (space > 0.45f) space = 0.45f
        mBarSpace = space
    }
}
