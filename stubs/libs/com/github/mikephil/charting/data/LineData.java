// Stand-in for MPAndroidChart LineData: x-axis labels plus one data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<String> xLabels;
    private final LineDataSet dataSet;

    public LineData(List<String> xLabels, LineDataSet dataSet) {
        this.xLabels = xLabels != null ? xLabels : new ArrayList<>();
        this.dataSet = dataSet;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
