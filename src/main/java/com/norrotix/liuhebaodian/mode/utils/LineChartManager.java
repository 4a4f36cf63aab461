/*
 * Turns parallel labels and values into one LineData series and applies it to a chart. The series
 * name is shared static state, so setLineName must be called before initSingleLineChart.
 */
package com.norrotix.liuhebaodian.mode.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a single-line chart from labels and values.
 */
public class LineChartManager {
    private static String lineName = "";

    public static void setLineName(String name) {
        lineName = name;
    }

    /**
     * count must not exceed values.length; entry i gets x = i, so count 3 with values {5, 8, 2}
     * gives the points (0,5), (1,8) and (2,2).
     */
    public static LineData initSingleLineChart(Context context, int count, List<String> xValues, float[] values) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(i, values[i]));
        }
        return new LineData(xValues, new LineDataSet(entries, lineName));
    }

    public static void initDataStyle(LineChart lineChart, LineData lineData) {
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
