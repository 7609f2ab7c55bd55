// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry here does not
// serve: a renderer stand-in with only the members GraphicsActivity calls, same package and class names.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of a bar chart. It starts empty; callers fill the mutable getDataSets() list.
 */
public class BarData {

    private final List<BarDataSet> dataSets = new ArrayList<>();

    public BarData() {
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
