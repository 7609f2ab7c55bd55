// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry here does not
// serve: a renderer stand-in with only the members GraphicsActivity calls, same package and class names.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a bar chart, given to the constructor (or added to the getDataSets() list).
 */
public class BarData {

    private final List<BarDataSet> dataSets = new ArrayList<>();

    public BarData() {
    }

    public BarData(BarDataSet... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
