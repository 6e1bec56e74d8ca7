// Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (not served): the candle settings of a candle data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

public interface ICandleDataSet {
    float getBarSpace();

    boolean getShowCandleBar();

    float getShadowWidth();

    int getShadowColor();

    int getNeutralColor();

    int getIncreasingColor();

    int getDecreasingColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    boolean getShadowColorSameAsCandle();
}
