// Stand-in for com.github.PhilJay:MPAndroidChart v3.1.0 (not served): finds the value nearest to a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends LineDataProvider> {
    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        LineData data = mChart.getLineData();
        if (data == null) return null;
        MPPointD value = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        List<Highlight> closestValues = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Entry e = set.getEntryForXValue((float) value.x);
            if (e == null) continue;
            MPPointD pixel = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            closestValues.add(new Highlight(e.getX(), e.getY(), (float) pixel.x, (float) pixel.y, i, set.getAxisDependency()));
        }
        if (closestValues.isEmpty()) return null;
        // Passes no axis, so values on both y axes compete. MPAndroidChart first picks the axis
        // whose values lie nearest the touch vertically, then compares only values on that axis.
        return getClosestHighlightByPixel(closestValues, x, y, null, mChart.getMaxHighlightDistance());
    }

    protected Highlight getClosestHighlightByPixel(List<Highlight> closestValues, float x, float y,
            YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        float distance = minSelectionDistance;
        for (Highlight high : closestValues) {
            if (axis == null || high.getAxis() == axis) {
                float cDistance = getDistance(x, y, high.getXPx(), high.getYPx());
                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }
        return closest;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
