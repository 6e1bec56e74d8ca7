// Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (not served): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue);

    int getEntryIndex(float xValue);

    String getLabel();

    int getColor();

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();
}
