/*
 * Draws a bar chart from values written into the code when the screen opens. Each of the seven
 * bars is its own BarDataSet holding one BarEntry, at x positions 1 to 7, so each bar gets its own
 * legend label while all share one color. The sets are wrapped in a single BarData, given to the
 * chart and animated.
 */
package com.welvatra.lhsistemasapp;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class GraphicsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphics);

        BarChart chart = (BarChart) findViewById(R.id.bar_chart_graphics);

        // A new list is made before each set, so every set is built from its own one-entry list.
        // The x value of each entry fixes where its bar sits on the axis, running 1 to 7.
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(1, 100));
        BarDataSet set1 = new BarDataSet(entries, "ALICE SANTOS");
        set1.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(2, 93.88f));
        BarDataSet set2 = new BarDataSet(entries, "BEATRIZ SANTOS");
        set2.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(3, 273.99f));
        BarDataSet set3 = new BarDataSet(entries, "CAMILA PEREIRA");
        set3.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(4, 1500.13f));
        BarDataSet set4 = new BarDataSet(entries, "DANIELA LIMA");
        set4.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(5, 9.99f));
        BarDataSet set5 = new BarDataSet(entries, "ELISA NUNES");
        set5.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(6, 225.75f));
        BarDataSet set6 = new BarDataSet(entries, "FERNANDA SILVA");
        set6.setColor(Color.rgb(104, 241, 175));

        entries = new ArrayList<>();
        entries.add(new BarEntry(7, 93.25f));
        BarDataSet set7 = new BarDataSet(entries, "GABRIELA NUNES");
        set7.setColor(Color.rgb(104, 241, 175));

        // BarData takes the sets in its constructor, which also computes their ranges. The order of
        // set1 to set7 is the order in which the bars are added.
        BarData data = new BarData(set1, set2, set3, set4, set5, set6, set7);

        // Fit bars pads the x axis by half a bar width on each side, so the bars at x 1 and x 7
        // are drawn whole rather than cut at the edges.
        chart.setFitBars(true);
        chart.setData(data);
        chart.getDescription().setText("Bar Chart Example");
        // The bars rise from zero over 2000 milliseconds; setData has already run, so the
        // animation has data to play.
        chart.animateY(2000);
    }
}
