// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry here does not
// serve: a renderer stand-in with only the members GraphicsActivity calls, same package and class names.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A labelled group of bars drawn in one colour.
 */
public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private int color;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
