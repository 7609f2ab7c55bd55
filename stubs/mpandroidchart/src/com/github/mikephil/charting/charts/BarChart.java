// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry here does not
// serve: a renderer stand-in with only the members GraphicsActivity calls, same package and class names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;

/**
 * The bar chart view. It keeps its data and description; it draws no bars and runs no animation.
 */
public class BarChart extends View {

    private final Description description = new Description();
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }
}
